// Stand-in for the sticker library's Sticker (an AndroidX-era sticker view library not served
// here): a drawing placed on the sticker view by its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {

    // Maps the sticker's own bounds (0, 0, width, height) onto the view.
    public Matrix matrix = new Matrix();

    // Draws in the sticker's own coordinates; the view applies the matrix.
    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    // The corners of the sticker in view coordinates: x0, y0, ... x3, y3.
    public float[] getCorners() {
        float[] points = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    // The centre of the sticker in view coordinates.
    public float[] getCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    // Whether the view point (x, y) falls on the sticker.
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
