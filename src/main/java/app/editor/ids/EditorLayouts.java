/*
 * Gives four layout resource ids from the app's R class as constants in this package, each equal
 * to its R.layout id.
 */
package app.editor.ids;

import com.zalmera.squarephoto.R;

/**
 * The editor's layout ids.
 */
public final class EditorLayouts {
    public static final int layout_sticker = R.layout.layout_sticker;
    public static final int layout_sticker_adapter = R.layout.layout_sticker_adapter;
    public static final int layout_text = R.layout.layout_text;
    public static final int layout_wb_adapter = R.layout.layout_wb_adapter;
}
