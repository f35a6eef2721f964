/*
 * Callback that receives the drawable id of the sticker chosen in the picker.
 */
package app.sticker.adapter;

public interface StickerListener {
    void onStickerSelected(int stickerId);
}
