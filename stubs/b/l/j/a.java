// Stand-in for the data-binding runtime's R.id (AndroidX is not served here).
package b.l.j;

public class a {
    /** The tag key under which a binding is kept on its root view. */
    public static final int dataBinding = com.zalmera.squarephoto.R.id.dataBinding;
}
