// Stand-in for AndroidX Core's ContextCompat (AndroidX is not served here).
package b.i.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {

    public static Drawable d(Context context, int id) {
        return context.getDrawable(id);
    }
}
