// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// AdRequest, made by its builder a.
package c.c.b.a.a;

public class e_2 {

    public static class a {
        /** Builds the request. */
        public e_2 a() {
            return new e_2();
        }
    }
}
