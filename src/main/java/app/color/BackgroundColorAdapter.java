/*
 * Feeds a RecyclerView of background swatches, each painted from a two-colour row of colors
 * through a linear ColorGradientDrawable. The hosting Context must implement ColorListener, since
 * the constructor casts it. Each bound item gets a BackgroundColorClickListener that writes
 * selectedPosition, reports the tapped row and then asks the adapter to rebind everything, which
 * is how the selection marker moves between items. Holders are marked non-recyclable, so each bind
 * sets every visual state from scratch.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BackgroundItemBindingBase;
import app.photo.main.drawable.ColorGradientDrawable;

import androidx.databinding.DataBindingUtil;

import com.zalmera.squarephoto.R;

public class BackgroundColorAdapter extends RecyclerView.Adapter {
    public BackgroundColorAdapter.ColorListener listener;

    public BackgroundColorAdapter(Context context) {
        super();
        // The cast fails with ClassCastException at construction if the Context does not implement
        // ColorListener, rather than on the first tap.
        this.listener = (BackgroundColorAdapter.ColorListener) context;
        // Stable-id mode can only be switched while the adapter has no registered observers, so it
        // is set here before any RecyclerView attaches.
        setHasStableIds(true);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public BackgroundItemBindingBase binding;

        public ColorViewHolder(BackgroundItemBindingBase binding) {
            super(binding.mRoot);
            this.binding = binding;
        }

    }

    /**
     * Index into colors of the highlighted item; starting at 0 marks the first row as chosen
     * before any tap, and only BackgroundColorClickListener changes it.
     */
    public int selectedPosition = 0;

    public interface ColorListener {

        /**
         * colors receives the row stored in the adapter's table itself, not a copy, so writing
         * into it changes what later binds draw for that position.
         */
        void onColorSelected(int colorPosition, int[] colors);

    }

    /**
     * Each row holds two colour ints that become the stops of one item's gradient; a row whose two
     * values match draws as a flat colour. Parsing runs once per adapter instance, when this field
     * initialiser executes during construction.
     */
    public int[][] colors = {
            {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")},

            {Color.parseColor("#eef2f3"), Color.parseColor("#8e9eab")},
            {Color.parseColor("#ffdde1"), Color.parseColor("#ee9ca7")},
            {Color.parseColor("#c6ffdd"), Color.parseColor("#fbd786")},
            {Color.parseColor("#ffffff"), Color.parseColor("#6dd5fa")},
            {Color.parseColor("#ffffff"), Color.parseColor("#ffefba")},
            {Color.parseColor("#fffde4"), Color.parseColor("#00faa7")},
            {Color.parseColor("#fffbd5"), Color.parseColor("#d84d6a")},
            {Color.parseColor("#e9e4f0"), Color.parseColor("#d3cce3")},
            {Color.parseColor("#ffc0cb"), Color.parseColor("#c759a2")},
            {Color.parseColor("#f2f2f2"), Color.parseColor("#ada996")},
            {Color.parseColor("#e2e2e2"), Color.parseColor("#c9d6ff")},
            {Color.parseColor("#fffcdc"), Color.parseColor("#d9a7c7")},
            {Color.parseColor("#f2fcfb"), Color.parseColor("#1c92d2")},
            {Color.parseColor("#ffffff"), Color.parseColor("#ef3b36")},
            {Color.parseColor("#bdfff3"), Color.parseColor("#4ac29a")},
            {Color.parseColor("#dbe6f6"), Color.parseColor("#c5796d")},
            {Color.parseColor("#f4c4f3"), Color.parseColor("#fc67fa")},
            {Color.parseColor("#ffffff"), Color.parseColor("#fffc00")},
            {Color.parseColor("#faffd1"), Color.parseColor("#a1ffce")},
            {Color.parseColor("#fceabb"), Color.parseColor("#f8b500")},
            {Color.parseColor("#f4e2d8"), Color.parseColor("#ba5370")},
            {Color.parseColor("#e0eafc"), Color.parseColor("#cfdef3")},
            {Color.parseColor("#ffdde1"), Color.parseColor("#ee9ca7")},
            {Color.parseColor("#ffffff"), Color.parseColor("#abbaab")},
            {Color.parseColor("#b6fbff"), Color.parseColor("#83a4d4")},
            {Color.parseColor("#ffafbd"), Color.parseColor("#c9ffbf")},
            {Color.parseColor("#e6dada"), Color.parseColor("#274046")},
            {Color.parseColor("#ddd6f3"), Color.parseColor("#faaca8")},
            {Color.parseColor("#e4e4d9"), Color.parseColor("#215f00")},
            {Color.parseColor("#ffeeee"), Color.parseColor("#ddefbb")},
            {Color.parseColor("#ffffff"), Color.parseColor("#ece9e6")},
            {Color.parseColor("#dae2f8"), Color.parseColor("#d6a4a4")},
            {Color.parseColor("#ffedbc"), Color.parseColor("#ed4264")},
            {Color.parseColor("#d7dde8"), Color.parseColor("#757f9a")},
            {Color.parseColor("#eaecc6"), Color.parseColor("#2bc0e4")},
            {Color.parseColor("#f8cdda"), Color.parseColor("#1d2b64")},
            {Color.parseColor("#e1f5c4"), Color.parseColor("#ede574")},
            {Color.parseColor("#bfe9ff"), Color.parseColor("#ff6e7f")},
            {Color.parseColor("#ffffff"), Color.parseColor("#076585")},
            {Color.parseColor("#fbc7d4"), Color.parseColor("#9796f0")},
            {Color.parseColor("#f7f8f8"), Color.parseColor("#acbb78")},

            {Color.parseColor("#000000"), Color.parseColor("#000000")},

            {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")},
            {Color.parseColor("#E57373"), Color.parseColor("#E57373")},

            {Color.parseColor("#F06292"), Color.parseColor("#F06292")},


            {Color.parseColor("#BA68C8"), Color.parseColor("#BA68C8")},


            {Color.parseColor("#9575CD"), Color.parseColor("#9575CD")},


            {Color.parseColor("#7986CB"), Color.parseColor("#7986CB")},


            {Color.parseColor("#64B5F6"), Color.parseColor("#64B5F6")},


            {Color.parseColor("#4FC3F7"), Color.parseColor("#4FC3F7")},


            {Color.parseColor("#4DD0E1"), Color.parseColor("#4DD0E1")},


            {Color.parseColor("#4DB6AC"), Color.parseColor("#4DB6AC")},


            {Color.parseColor("#81C784"), Color.parseColor("#81C784")},


            {Color.parseColor("#AED581"), Color.parseColor("#AED581")},


            {Color.parseColor("#DCE775"), Color.parseColor("#DCE775")},


            {Color.parseColor("#FFF176"), Color.parseColor("#FFF176")},


            {Color.parseColor("#FFD54F"), Color.parseColor("#FFD54F")},


            {Color.parseColor("#FFB74D"), Color.parseColor("#FFB74D")},


            {Color.parseColor("#FF8A65"), Color.parseColor("#FF8A65")}

    };

    @Override
    public int getItemCount() {
        // One item per row of colors, so adding or removing a row changes the list length with no
        // other edits.
        return colors.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the item's layout params resolve against it.
        BackgroundItemBindingBase backgroundItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_background_color, parent, false);
        return new BackgroundColorAdapter.ColorViewHolder(backgroundItemBinding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundColorAdapter.ColorViewHolder colorViewHolder = (BackgroundColorAdapter.ColorViewHolder) holder;
        colorViewHolder.binding.itemBackgroundColor.setBackgroundDrawable(new ColorGradientDrawable((colors[position]), GradientDrawable.LINEAR_GRADIENT));
        // The listener captures the bind-time position, which stays correct because every tap ends
        // in notifyDataSetChanged and rebinds each visible item.
        colorViewHolder.itemView.setOnClickListener(new BackgroundColorClickListener(this, position));
        // Non-recyclable holders are never handed to another position, so no stale marker or blur
        // state can carry over.
        colorViewHolder.setIsRecyclable(false);
        // Only the item matching selectedPosition shows the marker; the rest use INVISIBLE, which
        // keeps their space in the layout.
        if (selectedPosition == position) {
            colorViewHolder.binding.itemSelection.setVisibility(View.VISIBLE);
        } else {
            colorViewHolder.binding.itemSelection.setVisibility(View.INVISIBLE);
        }
        // The blur overlay belongs to the first item whatever is selected: after tapping position
        // 5, item 0 still shows its overlay while item 5 shows the marker.
        if (position == 0) {
            colorViewHolder.binding.itemBlur.setVisibility(View.VISIBLE);
        } else {
            colorViewHolder.binding.itemBlur.setVisibility(View.INVISIBLE);
        }
    }
}
