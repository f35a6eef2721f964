// Stand-in for the sticker library's TextSticker (an AndroidX-era sticker view library not served
// here): text laid out over a drawable sticker's background, whose size is the sticker's size.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends DrawableSticker {

    public final Context context;
    // The text's paint (colour, typeface, alpha, size).
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    // The text's alignment.
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    // The text.
    public String text;
    // The largest text size in px; resizeText() shrinks from it until the text fits.
    public float maxTextSizePixels;
    // The text as resizeText() last laid it out.
    public StaticLayout layout;

    public TextSticker(Context context, Drawable drawable) {
        super(drawable);
        this.context = context;
    }

    // Converts sp to px.
    public float convertSpToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    // Lays the text out to the background's width, shrinking from maxTextSizePixels until it fits its height.
    public void resizeText() {
        float size = maxTextSizePixels;
        float minimum = convertSpToPx(6);
        while (true) {
            textPaint.setTextSize(size);
            layout = new StaticLayout(text, textPaint, getWidth(), alignment, 1f, 0f, false);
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
