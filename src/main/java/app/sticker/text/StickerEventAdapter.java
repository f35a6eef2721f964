package app.sticker.text;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Keeps the owning TextStickerLayout. The TextStickerLayout constructor installs it on the sticker
 * view.
 */
public class StickerEventAdapter implements StickerView.a {

    public final TextStickerLayout listener;

    public StickerEventAdapter(TextStickerLayout listener) {
        this.listener = listener;
    }
}
