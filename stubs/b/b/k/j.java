// Stand-in for an AndroidX AppCompat helper (AndroidX is not served here): a null check.
package b.b.k;

public class j {

    public static class i {
        public static void p(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
