/*
 * A FrameLayout that inflates the sticker screen, fills a horizontal picker with sticker
 * thumbnails and acts as the picker's selection listener. A tapped thumbnail reaches
 * onStickerSelected, which adds that drawable to the sticker view as a new sticker.
 * getStickerBitmap stamps the logo drawable onto the same view and returns a mutable copy of the
 * capture area.
 */
package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.editor.ids.EditorDrawables;
import app.editor.ids.EditorLayouts;
import app.editor.ids.databinding.StickerLayoutBinding;
import app.sticker.adapter.StickerAdapter;
import app.sticker.adapter.StickerListener;
import com.xiaopo.flying.sticker.DrawableSticker;

public class StickerLayout extends FrameLayout implements StickerListener {

    public final Context context;
    public Activity activity;
    public Bitmap bitmap;
    public StickerLayoutBinding binding;

    /**
     * Reports the click as handled without running any click listener.
     */
    @Override
    public boolean callOnClick() {
        return true;
    }

    public StickerLayout(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding is attached to this layout (last argument true), so the inflated views
        // become its children.
        binding = DataBindingUtil.inflate(inflater, EditorLayouts.layout_sticker, this, true);
        binding.setHandler(new ContextHolder(context));
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        binding.stickerRecycler.setLayoutManager(linearLayoutManager);

        // Passing this as the listener is how picker taps reach onStickerSelected; the adapter
        // casts it to StickerListener.
        StickerAdapter stickerAdapter = new StickerAdapter(this.context, this);
        binding.stickerRecycler.setAdapter(stickerAdapter);


    }

    // Adds the logo sticker and captures the layout as a bitmap.
    private Bitmap getBitmap(){
        Drawable drawable = ContextCompat.getDrawable(context, EditorDrawables.logo);

        binding.stickerView.addSticker(new DrawableSticker(drawable));
        // Clears the current selection before the layout is drawn into the cache.
        binding.stickerView.clearCurrentSticker();

        binding.captureLayout.setDrawingCacheEnabled(true);
        binding.captureLayout.buildDrawingCache();
        // Copies the cache into a new mutable ARGB_8888 bitmap so the result stays usable after
        // the cache is disabled on the next line.
        Bitmap bitmap = binding.captureLayout.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        binding.captureLayout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onStickerSelected(int stickerId) {
        // stickerId is a drawable resource id taken from the adapter's stickerIds array.
        Drawable drawable = ContextCompat.getDrawable(context, stickerId);
        binding.stickerView.addSticker(new DrawableSticker(drawable));
    }

    /**
     * Each call adds one more logo sticker to the view before capturing.
     */
    public Bitmap getStickerBitmap() {
        return getBitmap();
    }

    public class ContextHolder {

        public Context context;

        public ContextHolder(Context context) {
            this.context = context;
        }
    }
}
