// Stand-in for the data-binding runtime's R (AndroidX is not served here).
package androidx.databinding.library;

public final class R {
    public static final class id {
        /** The tag key under which a binding is kept on its root view. */
        public static final int dataBinding = com.zalmera.squarephoto.R.id.dataBinding;
    }
}
