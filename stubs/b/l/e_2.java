// Stand-in for the data-binding runtime's DataBindingComponent (AndroidX is not served here).
package b.l;

public interface e_2 {
}
