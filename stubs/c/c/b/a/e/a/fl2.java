// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// Makes the native ad loader builder for an ad unit.
package c.c.b.a.e.a;

import android.content.Context;

public class fl2 {

    public fl2(zk2 factory, Context context, String adUnitId, cb adapterCreator) {
    }

    public tl2 b(Context context, boolean unused) {
        return new tl2();
    }
}
