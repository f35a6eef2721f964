/*
 * Hosts the text-sticker editor: it inflates the layout, fills horizontal font and colour pickers,
 * and wires the sticker view, its event adapter and the opacity seek bar back to this object.
 * currentSticker is shared state: StickerEventAdapter sets it when a sticker is added or clicked,
 * and the style callbacks, AlphaSeekListener and TextEditListener cast it to TextSticker and
 * change it. While nothing is current, the toolbar actions and style callbacks open the add-text
 * dialog instead. That dialog's OK button builds a TextSticker, appends it to stickers, adds it to
 * the view and opens the font panel.
 */
package app.sticker.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.editor.ids.EditorColors;
import app.editor.ids.EditorDrawables;
import app.editor.ids.EditorLayouts;
import app.editor.ids.databinding.TextLayoutBinding;
import app.sticker.text.style.ColorAdapter;
import app.sticker.text.style.FontAdapter;
import app.sticker.text.style.TextStyleListener;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

public class TextStickerLayout extends FrameLayout implements TextStyleListener {

    public final Context context;
    public Activity activity;
    public Bitmap bitmap;
    public TextLayoutBinding binding;
    /**
     * Stays null until the first OK in the add-text dialog creates it.
     */
    public ArrayList<Sticker> stickers;
    public Sticker currentSticker = null;

    @Override
    public boolean callOnClick() {
        return true;
    }

    public TextStickerLayout(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, EditorLayouts.layout_text, this, true);
        // The helper is stored on the binding, and the add dialog later calls binding.handler to
        // open the font panel.
        binding.setHandler(new TextToolbarHelper(context));
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;

        LinearLayoutManager fontLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        binding.fontRecycler.setLayoutManager(fontLayoutManager);

        FontAdapter fontAdapter = new FontAdapter(this.context, this);
        binding.fontRecycler.setAdapter(fontAdapter);

        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        binding.colorRecycler.setLayoutManager(colorLayoutManager);

        ColorAdapter colorAdapter = new ColorAdapter(this.context, this);
        binding.colorRecycler.setAdapter(colorAdapter);

        StickerView stickerView = binding.stickerView;
        // Unlocks the sticker view and sets constrained, the library's flag for keeping stickers
        // within the view's bounds.
        stickerView.locked = false;
        stickerView.invalidate();
        stickerView.constrained = true;
        stickerView.postInvalidate();

        // Must be in place before any sticker is added, because onStickerAdded is what sets
        // currentSticker for the add dialog's OK handler.
        binding.stickerView.onStickerOperationListener = new StickerEventAdapter(this);

        binding.alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
    }

    // Hides every option panel and resets all toolbar icons to the default tint.
    public static void resetToolbar(TextStickerLayout owner) {

        owner.binding.fontRecycler.setVisibility(View.INVISIBLE);
        owner.binding.colorRecycler.setVisibility(View.INVISIBLE);
        owner.binding.colorPanel.setVisibility(View.INVISIBLE);
        owner.binding.opacityPanel.setVisibility(View.INVISIBLE);
        owner.binding.fontPanel.setVisibility(View.INVISIBLE);
        owner.binding.fontIcon.setColorFilter(owner.context.getResources().getColor(EditorColors.editor_icon_textColor), PorterDuff.Mode.SRC_IN);
        owner.binding.colorIcon.setColorFilter(owner.context.getResources().getColor(EditorColors.editor_icon_textColor), PorterDuff.Mode.SRC_IN);
        owner.binding.opacityIcon.setColorFilter(owner.context.getResources().getColor(EditorColors.editor_icon_textColor), PorterDuff.Mode.SRC_IN);
        owner.binding.editIcon.setColorFilter(owner.context.getResources().getColor(EditorColors.editor_icon_textColor), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setTextColor(int color) {

        if (currentSticker != null) {
            // The cast assumes only text stickers become current here.
            TextSticker tempSticker = (TextSticker) currentSticker;
            tempSticker.textPaint.setColor(color);
            binding.stickerView.invalidate();
        } else openAddTextDialog();
    }

    @Override
    public void setTextTypeface(Typeface typeface) {

        if (currentSticker != null) {
            TextSticker tempSticker = (TextSticker) currentSticker;
            tempSticker.textPaint.setTypeface(typeface);
            // A new typeface changes glyph widths, so the text size is recomputed before the
            // redraw.
            tempSticker.resizeText();
            binding.stickerView.invalidate();
        } else openAddTextDialog();

    }

    /**
     * An inner class, so it reads the outer layout's binding and currentSticker directly. Each
     * panel method resets the toolbar, then shows one panel and tints its icon with the selection
     * colour.
     */
    public class TextToolbarHelper {
        public Context context;

        public TextToolbarHelper(Context context) {
            this.context = context;
        }

        public void onTextSelectionChanged() {

            if (currentSticker != null) {

                resetToolbar(TextStickerLayout.this);
                binding.fontPanel.setVisibility(View.VISIBLE);
                binding.fontIcon.setColorFilter(context.getResources().getColor(EditorColors.editor_selection), PorterDuff.Mode.SRC_IN);
                binding.fontRecycler.setVisibility(View.VISIBLE);

            } else TextStickerLayout.this.openAddTextDialog();
        }

        public void onColorSelectionChanged() {

            if (currentSticker != null) {

                resetToolbar(TextStickerLayout.this);
                binding.colorPanel.setVisibility(View.VISIBLE);
                binding.colorIcon.setColorFilter(context.getResources().getColor(EditorColors.editor_selection), PorterDuff.Mode.SRC_IN);
                binding.colorRecycler.setVisibility(View.VISIBLE);

            } else TextStickerLayout.this.openAddTextDialog();
        }

        public void onOpacitySelectionChanged() {

            if (currentSticker != null) {

                resetToolbar(TextStickerLayout.this);
                binding.opacityPanel.setVisibility(View.VISIBLE);
                // The opacity panel has no recycler to show; it holds the alpha seek bar.
                binding.opacityIcon.setColorFilter(context.getResources().getColor(EditorColors.editor_selection), PorterDuff.Mode.SRC_IN);

            } else TextStickerLayout.this.openAddTextDialog();
        }

        public void onEditSelectionChanged() {
            // Always opens the add dialog, so this adds another sticker rather than editing the
            // current one.
            TextStickerLayout.this.openAddTextDialog();
        }
    }

    public final void openAddTextDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // The dialog cannot be dismissed by back or outside taps; only its two buttons close it.
        alertDialog.P.mCancelable = false;

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        EditText editText = new EditText(context);
        editText.setTextColor(context.getResources().getColor(EditorColors.editor_icon_textColor));
        linearLayout.addView(editText);

        Spanned title = Html.fromHtml("<font color='#2196F3'>Add Text</font>");
        alertDialog.P.mTitle = title;
        alertDialog.P.mView = linearLayout;
        alertDialog.P.mViewLayoutResId = 0;
        alertDialog.P.mViewSpacingSpecified = false;
        alertDialog.P.mNegativeButtonText = "CANCEL";
        alertDialog.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                // Resets the toolbar only when no sticker exists yet, so the open panel stays
                // visible while a sticker is being edited.
                if (stickers == null || stickers.size() == 0) resetToolbar(TextStickerLayout.this);
            }
        };
        alertDialog.P.mPositiveButtonText = "OK";
        alertDialog.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String newText;
                // Trimmed blank input becomes the placeholder "Double tap here", which can later
                // be changed through the double-tap dialog; "  hi " becomes "hi".
                if (editText.getText().toString().trim() == "" || editText.getText().toString().trim().equals("") || editText.getText().toString().trim().equals(null))
                    newText = "Double tap here";
                else newText = editText.getText().toString().trim();

                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                if (stickers == null) stickers = new ArrayList<>();

                Drawable iconSticker = ContextCompat.getDrawable(context, EditorDrawables.e_sticker_wh_background);

                // setTextDetails returns the same sticker, configured with the text, centred
                // alignment, first font and base size.
                stickers.add(setTextDetails(new TextSticker(context, iconSticker), newText));

                // Adds the element just appended, which is the last one in the list.
                binding.stickerView.addSticker(stickers.get(stickers.size() - 1));

                ((TextSticker) currentSticker).resizeText();
                binding.stickerView.invalidate();
                // Moves straight to the font panel for the new sticker.
                binding.handler.onTextSelectionChanged();
            }
        };

        editText.requestFocus();

        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        Dialog dialog = alertDialog.create();
        dialog.show();
        // The window exists once the dialog is created, so its background can be replaced after
        // show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(EditorColors.editor_backgroundColor)));
    }

    /**
     * Sets up a new text sticker: the given text, centred alignment, the first listed font and
     * size 18 through convertSpToPx. It returns the same object.
     */
    private Sticker setTextDetails(TextSticker textSticker, String text) {

        textSticker.text = text;
        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        // Needs the font adapter set in the constructor and a non-empty typefaces list.
        Typeface tempFont = ((FontAdapter) binding.fontRecycler.getAdapter()).typefaces.get(0);
        textSticker.textPaint.setTypeface(tempFont);
        // Converts 18 sp to pixels for the current screen density.
        float size = textSticker.convertSpToPx(18);
        textSticker.textPaint.setTextSize(size);
        // maxTextSizePixels keeps the text size that results from the size set on the line above.
        textSticker.maxTextSizePixels = textSticker.textPaint.getTextSize();
        textSticker.resizeText();

        return textSticker;
    }

    public static void showAddTextDialog(TextStickerLayout layout) {
        layout.openAddTextDialog();
    }

    // Adds the logo sticker and captures the layout as a bitmap.
    private Bitmap getBitmap() {
        // Each call adds one more logo sticker to the view before capturing.
        Drawable drawable = ContextCompat.getDrawable(context, EditorDrawables.logo);

        binding.stickerView.addSticker(new DrawableSticker(drawable));
        binding.stickerView.clearCurrentSticker();

        binding.captureLayout.setDrawingCacheEnabled(true);
        binding.captureLayout.buildDrawingCache();
        // Copies the cache into a new mutable ARGB_8888 bitmap so the result outlives the cache
        // disabled on the next line.
        Bitmap bitmap = binding.captureLayout.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        binding.captureLayout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public Bitmap getStickerBitmap() {
        return getBitmap();
    }
}
