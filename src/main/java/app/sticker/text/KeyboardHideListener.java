/*
 * Dialog button handler that toggles the soft keyboard; because toggleSoftInput flips the
 * keyboard's state, it closes a keyboard the dialog forced open.
 */
package app.sticker.text;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHideListener implements DialogInterface.OnClickListener {

    public final TextStickerLayout owner;

    public KeyboardHideListener(TextStickerLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((InputMethodManager) owner.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
