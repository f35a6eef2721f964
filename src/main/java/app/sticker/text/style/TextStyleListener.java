package app.sticker.text.style;

import android.graphics.Typeface;

/**
 * Implemented by TextStickerLayout: receives the colour or font tapped in the text panel.
 */
public interface TextStyleListener {
    void setTextColor(int color);

    void setTextTypeface(Typeface typeface);
}
