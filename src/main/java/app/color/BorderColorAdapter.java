/*
 * Feeds a RecyclerView of border colour swatches built from the hex strings in colorHexes, tinting
 * each item's image with its colour. The hosting Context must implement BorderColorListener, since
 * the constructor casts it. Each bound item gets a BorderColorClickListener that stores
 * selectedPosition, sends the parsed colour to the listener and rebinds all items; the strings are
 * parsed again on every bind and tap rather than cached.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BorderItemBindingBase;

import androidx.databinding.DataBindingUtil;

import com.zalmera.squarephoto.R;

public class BorderColorAdapter extends RecyclerView.Adapter {
    public BorderColorAdapter.BorderColorListener listener;

    public BorderColorAdapter(Context context) {
        super();
        // Throws ClassCastException at construction if the Context does not implement
        // BorderColorListener.
        this.listener = (BorderColorAdapter.BorderColorListener) context;
        setHasStableIds(true);
    }

    public interface BorderColorListener {
        /**
         * color is one colour int parsed from colorHexes.
         */
        void onColorSelected(int colorPosition, int color);
    }

    public class BorderColorViewHolder extends RecyclerView.ViewHolder {
        public BorderItemBindingBase binding;

        public BorderColorViewHolder(BorderItemBindingBase binding) {
            super(binding.mRoot);
            this.binding = binding;
        }

    }

    /**
     * Starts at 0, so the first entry is marked as chosen before any tap; only
     * BorderColorClickListener changes it.
     */
    public int selectedPosition = 0;

    /**
     * Every entry must be a form Color.parseColor accepts, or binding or tapping that item throws
     * IllegalArgumentException.
     */
    public String[] colorHexes = {
            "#000000",
            "#000000",
            "#FFFFFF",
            "#EF5350",
            "#B71C1C",
            "#EC407A",
            "#880E4F",
            "#AB47BC",
            "#4A148C",
            "#7E57C2",
            "#311B92",
            "#5C6BC0",
            "#1A237E",
            "#E3F2FD",
            "#42A5F5",
            "#0D47A1",
            "#81D4FA",
            "#03A9F4",
            "#0277BD",
            "#26A69A",
            "#00695C",
            "#A5D6A7",
            "#4CAF50",
            "#1B5E20",
            "#AED581",
            "#33691E",
            "#E6EE9C",
            "#C0CA33",
            "#827717",
            "#FFF59D",
            "#FFEB3B",
            "#F57F17",
            "#FFC107",
            "#FF6F00",
            "#FFA726",
            "#F57C00",
            "#E65100",
            "#D7CCC8",
            "#795548",
            "#3E2723",
            "#EEEEEE",
            "#757575",
            "#212121",

            "#2E178B",
            "#3C317F",
            "#3C1011",
            "#4A6433",
            "#4E3F20",
            "#4E311D",
            "#5D3825",
            "#6B2144",
            "#7E3E1A",
            "#8D7287",
            "#8E516F",
            "#9B9B9A",

            "#9D7834",
            "#9F601D",

            "#44B7A9",
            "#59AEA1",

            "#69A1B5",
            "#72D4B8",
            "#73B555",
            "#91AD98",
            "#B9493F",

            "#261C1B",
            "#280A02",
            "#290B09",
            "#415C40",
            "#421C22",
            "#422E27",
            "#451A13",
            "#692E42",
            "#802D2E",
            "#873E8A",
            "#87130B",
            "#87231F",
            "#87532C",
            "#231717",
            "#332553",
            "#469849",
            "#724632",
            "#733856",
            "#774353",

            "#FFC73C", "#F6D19A", "#F3E6BA", "#E4BE75", "#D4926F", "#D00202",
            "#D5B148", "#CFA86C", "#CE92A0", "#CD60AD", "#B9483F", "#B8834B",
            "#B08550", "#B9BF4C", "#B5BA2C", "#AF668B", "#AE7838", "#854850",

    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BorderItemBindingBase borderItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_border_color, parent, false);
        return new BorderColorAdapter.BorderColorViewHolder(borderItemBinding);
    }

    @Override
    public int getItemCount() {
        // Driven by colorHexes alone, so adding a string adds an item.
        return colorHexes.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BorderColorAdapter.BorderColorViewHolder colorViewHolder = (BorderColorViewHolder) holder;
        // SRC_IN keeps the image's alpha and replaces its colour, so the swatch takes the icon's
        // shape filled with this entry's colour.
        colorViewHolder.binding.itemBorderColor.setColorFilter(Color.parseColor(colorHexes[position]), PorterDuff.Mode.SRC_IN);
        colorViewHolder.itemView.setOnClickListener(new BorderColorClickListener(this, position));
        // Non-recyclable holders never carry another position's marker or overlay state into this
        // one.
        colorViewHolder.setIsRecyclable(false);
        if (selectedPosition == position) {
            colorViewHolder.binding.itemSelection.setVisibility(View.VISIBLE);
        } else {
            colorViewHolder.binding.itemSelection.setVisibility(View.INVISIBLE);
        }
        // Position 0 also shows the itemNoSelection overlay on its swatch, regardless of which
        // item is selected.
        if (position == 0) {
            colorViewHolder.binding.itemNoSelection.setVisibility(View.VISIBLE);
        } else {
            colorViewHolder.binding.itemNoSelection.setVisibility(View.INVISIBLE);
        }
    }
}
