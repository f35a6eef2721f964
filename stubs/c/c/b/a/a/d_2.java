// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// AdLoader: loading brings nothing.
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.tl2;

public class d_2 {

    public d_2(Context context, tl2 loader) {
    }

    /** Load: no ad arrives. */
    public void a(e_2 request) {
    }
}
