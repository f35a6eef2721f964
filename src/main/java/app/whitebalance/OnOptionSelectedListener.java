/*
 * Receives a chosen option index, or -1 when the selection clears.
 */
package app.whitebalance;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, String view);
}
