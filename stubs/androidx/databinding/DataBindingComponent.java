// Stand-in for the data-binding runtime's DataBindingComponent (AndroidX is not served here).
package androidx.databinding;

public interface DataBindingComponent {
}
