/*
 * Backs the horizontal sticker picker: creates an item view per thumbnail, binds its image and
 * attaches a click listener that carries the item's position. On a tap that listener reads the
 * matching sticker id from this adapter and hands it to the listener, so the adapter itself only
 * supplies views, the two id arrays and the listener reference.
 */
package app.sticker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.editor.ids.EditorDrawables;
import app.editor.ids.EditorLayouts;
import app.editor.ids.databinding.StickerItemBinding;

/**
 * Lists sticker thumbnails. Item i shows thumbnailIds[i], and a click adds stickerIds[i], so
 * both arrays must keep the same length and order (17 each).
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    /**
     * Receives the drawable id of each chosen sticker; StickerClickListener reads it from here.
     */
    public StickerListener listener;

    public class StickerViewHolder extends RecyclerView.ViewHolder {

        public StickerItemBinding binding;

        public StickerViewHolder(StickerItemBinding binding) {
            // mRoot is the inflated item's root view and becomes the holder's itemView.
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    public StickerAdapter(Context context, FrameLayout listener) {
        // The caller must pass a FrameLayout that also implements StickerListener, as
        // StickerLayout does, or this cast throws ClassCastException.
        this.listener = (StickerListener) listener;
        setHasStableIds(true);
    }

    // Thumbnails shown in the list.
    public int[] thumbnailIds = new int[]{

            EditorDrawables.e_stickert1,
            EditorDrawables.e_stickert2,
            EditorDrawables.e_stickert3,
            EditorDrawables.e_stickert4,
            EditorDrawables.e_stickert5,
            EditorDrawables.e_stickert6,
            EditorDrawables.e_stickert7,
            EditorDrawables.e_stickert8,
            EditorDrawables.e_stickert9,
            EditorDrawables.e_stickert10,
            EditorDrawables.e_stickert11,
            EditorDrawables.e_stickert12,
            EditorDrawables.e_stickert13,
            EditorDrawables.e_stickert14,
            EditorDrawables.e_stickert15,
            EditorDrawables.e_stickert16,
            EditorDrawables.e_stickert17

    };
    // Stickers added when the matching thumbnail is clicked.
    public int[] stickerIds = new int[]{

            EditorDrawables.e_sticker1,
            EditorDrawables.e_sticker2,
            EditorDrawables.e_sticker3,
            EditorDrawables.e_sticker4,
            EditorDrawables.e_sticker5,
            EditorDrawables.e_sticker6,
            EditorDrawables.e_sticker7,
            EditorDrawables.e_sticker8,
            EditorDrawables.e_sticker9,
            EditorDrawables.e_sticker10,
            EditorDrawables.e_sticker11,
            EditorDrawables.e_sticker12,
            EditorDrawables.e_sticker13,
            EditorDrawables.e_sticker14,
            EditorDrawables.e_sticker15,
            EditorDrawables.e_sticker16,
            EditorDrawables.e_sticker17
    };


    @Override
    public int getItemCount() {
        // The count comes from thumbnailIds alone, so stickerIds must be at least as long or a
        // click on a late item indexes past its end.
        return thumbnailIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {

        holder.binding.stickerImage.setImageResource(thumbnailIds[position]);
        // Keeps each holder out of the recycled pool, so scrolling back creates a fresh holder
        // rather than rebinding an old one.
        holder.setIsRecyclable(false);
        // A new listener is created on every bind and captures this position, e.g. binding
        // position 4 makes a tap add stickerIds[4].
        holder.itemView.setOnClickListener(new StickerClickListener(this, position));
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        StickerItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                EditorLayouts.layout_sticker_adapter,
                parent,
                false);
        return new StickerViewHolder(binding);
    }
}
