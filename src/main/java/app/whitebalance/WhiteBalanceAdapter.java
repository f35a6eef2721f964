/*
 * Feeds a RecyclerView of option icons and reports taps through the OnOptionSelectedListener that
 * the passed FrameLayout must implement. SelectionClickListener toggles selectedPosition and
 * rebinds all items; each bind shows the selected icon in its own colours and fades the rest with
 * a tint from the editor colour resources.
 */
package app.whitebalance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.ids.EditorColors;
import app.editor.ids.EditorDrawables;
import app.editor.ids.EditorLayouts;
import app.editor.ids.databinding.WhiteBalanceItemBinding;

import androidx.databinding.DataBindingUtil;

public class WhiteBalanceAdapter extends RecyclerView.Adapter {


    public Context context;
    public OnOptionSelectedListener listener;

    /**
     * -1 means nothing is selected, so every icon starts faded; it is never a valid index into
     * icons.
     */
    public int selectedPosition = -1;

    public WhiteBalanceAdapter(Context baseContext, FrameLayout whiteBalanceLayout) {
        super();
        // The listener is the layout passed in, not the Context; a FrameLayout that lacks
        // OnOptionSelectedListener throws ClassCastException here.
        listener = (OnOptionSelectedListener) whiteBalanceLayout;
        this.context = baseContext;
        setHasStableIds(true);
    }

    public class WhiteBalanceViewHolder extends RecyclerView.ViewHolder {
        public WhiteBalanceItemBinding binding;

        public WhiteBalanceViewHolder(WhiteBalanceItemBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    /**
     * One item per entry; a selection index reported to the listener is a position in this array.
     */
    public int[] icons = {
            EditorDrawables.e_candle,
            EditorDrawables.e_ic_tungsten_bulb,
            EditorDrawables.e_fluorescent_lamp,
            EditorDrawables.e_daylight,
            EditorDrawables.e_moderately,
            EditorDrawables.e_shade};

    @Override
    public int getItemCount() {
        return icons.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WhiteBalanceViewHolder whiteBalanceHolder = (WhiteBalanceViewHolder) holder;
        whiteBalanceHolder.binding.ivIcon.setImageResource(icons[position]);
        whiteBalanceHolder.setIsRecyclable(false);
        whiteBalanceHolder.itemView.setOnClickListener(new SelectionClickListener(this, position));
        if (selectedPosition == position) {
            // Clearing the filter shows the icon's own colours; unselected items are tinted again
            // on every bind, so the old selection fades once another is picked.
            whiteBalanceHolder.binding.ivIcon.setColorFilter(null);
        } else {
            whiteBalanceHolder.binding.ivIcon.setColorFilter(context.getResources().getColor(EditorColors.editor_fade_iconColor));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        WhiteBalanceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), EditorLayouts.layout_wb_adapter, parent, false);
        return new WhiteBalanceViewHolder(binding);
    }
}
