/*
 * Exposes four colour resource ids from the app's generated R class under this package, so editor
 * code can use them without that import.
 */
package app.editor.ids;

import com.zalmera.squarephoto.R;

/**
 * The editor's colour ids.
 */
public final class EditorColors {
    public static final int editor_icon_textColor = R.color.editor_icon_textColor;
    public static final int editor_selection = R.color.editor_selection;
    public static final int editor_backgroundColor = R.color.editor_backgroundColor;
    public static final int editor_fade_iconColor = R.color.editor_fade_iconColor;
}
