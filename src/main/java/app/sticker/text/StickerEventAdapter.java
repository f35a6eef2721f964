/*
 * Relays sticker view events to the text layout. Adding or clicking a sticker makes it the
 * layout's currentSticker, the shared value that the style handlers, seek bar and edit dialog all
 * act on. A double tap opens an edit dialog whose OK button is a TextEditListener and whose CANCEL
 * button is a KeyboardHideListener.
 */
package app.sticker.text;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import com.xiaopo.flying.sticker.StickerView;

public class StickerEventAdapter implements StickerView.OnStickerOperationListener {

    public final TextStickerLayout listener;

    public StickerEventAdapter(TextStickerLayout listener) {
        this.listener = listener;
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        // openAddTextDialog relies on this to make a newly added sticker current before it resizes
        // it.
        listener.currentSticker = sticker;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        listener.currentSticker = sticker;
    }

    // A double tap on a text sticker opens the edit dialog, holding its text.
    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(listener.context);
        EditText editText = new EditText(listener.context);
        // The cast fails if the double-tapped sticker is not a TextSticker.
        editText.setText(((TextSticker) sticker).text);
        // The dialog is configured by writing the builder's parameter fields directly instead of
        // calling its setters.
        alertDialog.P.mTitle = "Edit Text";
        alertDialog.P.mView = editText;
        alertDialog.P.mPositiveButtonText = "OK";
        // The OK handler writes the edited text into the layout's currentSticker.
        alertDialog.P.mPositiveButtonListener = new TextEditListener(listener, editText);
        alertDialog.P.mNegativeButtonText = "CANCEL";
        alertDialog.P.mNegativeButtonListener = new KeyboardHideListener(listener);

        editText.requestFocus();
        // Each button toggles the keyboard back.
        ((InputMethodManager) listener.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        alertDialog.create().show();
    }
}
