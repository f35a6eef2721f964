/*
 * Defines four orientation constants: NORMAL and three named rotations.
 */
package app.image.orientation;

public enum Orientation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
