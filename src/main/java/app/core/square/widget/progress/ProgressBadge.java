/*
 * Draws a white rounded pill with a border, a circular arc near its left end and a line of text
 * after it, all sized from the screen density. The arc's sweep grows with progress, which
 * animation listeners set each frame. The colour setters invalidate; setText also requests layout,
 * since the measured width depends on the text.
 */
package app.core.square.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * A pill with a spinner arc and a text. The done animation (progress 0 to 1) closes the arc into
 * a ring.
 */
public class ProgressBadge extends View {
    public boolean completing;
    public ValueAnimator progressAnimator;
    public float progress;
    public String text = "";
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressBadge(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(16 * density);
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 40dp and width is the text plus 1.5 heights: at density 2, height is 80px and
        // a 200px text gives a width of 320.
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension((int) (textPaint.measureText(text) + height * 1.5F), height);
    }

    // centred across its container
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Centring uses a translation, not the layout position; with a 1080px parent and a 320px
        // badge, X shifts by 380.
        setTranslationX((((View) getParent()).getWidth() - getWidth()) / 2F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float inset = borderPaint.getStrokeWidth();
        RectF pill = new RectF(inset, inset, getWidth() - inset, h - inset);
        canvas.drawRoundRect(pill, h / 2, h / 2, fillPaint);
        canvas.drawRoundRect(pill, h / 2, h / 2, borderPaint);
        // Starting at the top, the arc sweeps 270 degrees at progress 0 and a full 360 at progress
        // 1, inside a square spanning 30% to 70% of the height.
        canvas.drawArc(new RectF(h * 0.3F, h * 0.3F, h * 0.7F, h * 0.7F), -90F, 270F + 90F * progress, false, progressPaint);
        canvas.drawText(text, h, h / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
