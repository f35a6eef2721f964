/*
 * Completes the edit dialog opened by a double tap: it copies the field's text into the current
 * sticker, resizes and redraws it, then toggles the keyboard the dialog opened.
 */
package app.sticker.text;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.xiaopo.flying.sticker.TextSticker;

/**
 * Dialog button handler that puts the dialog's text into the current sticker. The current sticker
 * must be a TextSticker.
 */
public class TextEditListener implements DialogInterface.OnClickListener {

    public final EditText editText;
    public final TextStickerLayout owner;

    public TextEditListener(TextStickerLayout owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        // Text is used as typed, with no trimming and no placeholder for empty input.
        String newText = editText.getText().toString();
        TextSticker tempSticker = (TextSticker) owner.currentSticker;
        tempSticker.text = newText;
        // Recomputes the text size for the new string before the redraw.
        tempSticker.resizeText();
        owner.binding.stickerView.invalidate();

        ((InputMethodManager) owner.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
