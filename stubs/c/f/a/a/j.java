// Stand-in for the sticker library's TextSticker (an AndroidX-era sticker view library not served
// here): text laid out over a drawable sticker's background, whose size is the sticker's size.
package c.f.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class j extends c_2 {

    public final Context context;
    // The text's paint (colour, typeface, alpha, size).
    public TextPaint m = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    // The text's alignment.
    public Layout.Alignment p = Layout.Alignment.ALIGN_CENTER;
    // The text.
    public String q;
    // The largest text size in px; m() shrinks from it until the text fits.
    public float r;
    // The text as m() last laid it out.
    public StaticLayout layout;

    public j(Context context, Drawable drawable) {
        super(drawable);
        this.context = context;
    }

    // Converts sp to px.
    public float k(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    // Lays the text out to the background's width, shrinking from r until it fits its height.
    public void m() {
        float size = r;
        float minimum = k(6);
        while (true) {
            m.setTextSize(size);
            layout = new StaticLayout(q, m, getWidth(), p, 1f, 0f, false);
            if (layout.getHeight() <= getHeight() || size - 1 < minimum) break;
            size -= 1;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.save();
        canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
