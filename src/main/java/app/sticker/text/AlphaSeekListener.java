/*
 * Applies the opacity seek bar to the current text sticker, or opens the add-text dialog when no
 * sticker is current.
 */
package app.sticker.text;

import android.widget.SeekBar;

import com.xiaopo.flying.sticker.TextSticker;

public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TextStickerLayout owner;

    public AlphaSeekListener(TextStickerLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (owner.currentSticker != null) {
            // Maps the 0-100 progress onto the 0-255 alpha range.
            float alpha = progress * 2.55f;
            // The current sticker must be a TextSticker, or this cast fails.
            TextSticker tempSticker = (TextSticker) owner.currentSticker;
            // The cast truncates, e.g. progress 50 gives 127.5 and alpha 127.
            tempSticker.textPaint.setAlpha((int) alpha);
            owner.binding.stickerView.invalidate();
            // The label shows the 0-100 progress, not the alpha value.
            owner.binding.alphaValueText.setText(progress + "");
        } else owner.openAddTextDialog();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
