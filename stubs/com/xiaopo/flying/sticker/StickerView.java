// Stand-in for the sticker library's StickerView (an AndroidX-era sticker view library not served
// here): a FrameLayout that draws its stickers over its children; a tap selects a sticker, a drag
// moves it, a double tap reports it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class StickerView extends FrameLayout {

    // What the view tells its listener.
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    // Locked: stickers cannot be dragged.
    public boolean locked;
    // Constrained: a moved sticker keeps its centre inside the view.
    public boolean constrained;
    public OnStickerOperationListener onStickerOperationListener;
    public ArrayList<Sticker> stickers = new ArrayList<>();
    // The selected sticker, framed; null when none is.
    public Sticker currentSticker;
    public Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float lastX, lastY, downX, downY;
    private boolean dragging;
    private Sticker touched;
    private Sticker lastTapped;
    private long lastTapTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.GRAY);
        framePaint.setStrokeWidth(2);
    }

    // Adds a sticker centred in the view and makes it the current one.
    public void addSticker(Sticker sticker) {
        place(sticker);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
    }

    // Clears the selection, so the next drawing shows no frame.
    public void clearCurrentSticker() {
        currentSticker = null;
        invalidate();
    }

    // Centres the sticker, scaled down if it is larger than the view.
    private void place(Sticker sticker) {
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (currentSticker != null) {
            float[] c = currentSticker.getCorners();
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[4], c[5],
                    c[4], c[5], c[6], c[7], c[6], c[7], c[0], c[1]}, framePaint);
        }
    }

    // The topmost sticker under the point, or null.
    public Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                touched = findSticker(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())
                    dragging = true;
                if (dragging && !locked && touched != null) {
                    // Dragging a sticker selects it first.
                    if (touched != currentSticker) select(touched);
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    if (constrained) keepInside(currentSticker);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && touched != null) {
                    if (touched == lastTapped && event.getDownTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        lastTapped = null;
                        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDoubleTapped(touched);
                    } else {
                        lastTapped = touched;
                        lastTapTime = event.getEventTime();
                        select(touched);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerClicked(sticker);
    }

    // Moves the sticker back so its centre lies inside the view.
    private void keepInside(Sticker sticker) {
        float[] center = sticker.getCenter();
        float dx = Math.max(0, Math.min(getWidth(), center[0])) - center[0];
        float dy = Math.max(0, Math.min(getHeight(), center[1])) - center[1];
        sticker.matrix.postTranslate(dx, dy);
    }
}
