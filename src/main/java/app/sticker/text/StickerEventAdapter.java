package app.sticker.text;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import c.f.a.a.g;
import c.f.a.a.j;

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

    @Override
    public void onStickerAdded(g sticker) {
        listener.currentSticker = sticker;
    }

    @Override
    public void onStickerClicked(g sticker) {
        listener.currentSticker = sticker;
    }

    // A double tap on a text sticker opens the edit dialog, holding its text.
    @Override
    public void onStickerDoubleTapped(g sticker) {
        b.b.k.g.a alertDialog = new b.b.k.g.a(listener.context);
        EditText editText = new EditText(listener.context);
        editText.setText(((j) sticker).q);
        alertDialog.a.f = "Edit Text";
        alertDialog.a.t = editText;
        alertDialog.a.i = "OK";
        alertDialog.a.j = new TextEditListener(listener, editText);
        alertDialog.a.k = "CANCEL";
        alertDialog.a.l = new KeyboardHideListener(listener);

        editText.requestFocus();
        // Each button toggles the keyboard back.
        ((InputMethodManager) listener.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        alertDialog.a().show();
    }
}
