// Stand-in for the sticker library's DrawableSticker (an AndroidX-era sticker view library not
// served here): a drawable shown at its intrinsic size.
package c.f.a.a;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class c_2 extends g {

    public Drawable drawable;

    public c_2(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
