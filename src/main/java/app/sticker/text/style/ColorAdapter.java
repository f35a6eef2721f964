/*
 * Shows the entries of colors as square swatches in a RecyclerView. Each bound swatch gets a
 * ColorClickListener holding its position, which reads the colour back from this adapter and
 * passes it to the TextStyleListener given at construction.
 */
package app.sticker.text.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists text colour swatches; a tap reports the swatch's colour.
 */
public class ColorAdapter extends RecyclerView.Adapter {
    public Context context;
    public TextStyleListener listener;

    /**
     * ARGB values with full alpha. The array length sets getItemCount, and positions index
     * straight into it.
     */
    public int[] colors = {
            0xFFFFFFFF,
            0xFF000000,
            0xFFF44336,
            0xFFFF9800,
            0xFFFFEB3B,
            0xFF4CAF50,
            0xFF2196F3,
            0xFF9C27B0};

    public ColorAdapter(Context context, TextStyleListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        setHasStableIds(true);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public View swatch;

        public ColorViewHolder(View swatch) {
            super(swatch);
            this.swatch = swatch;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is 40 dp converted to pixels and truncated. At density 2.0 a swatch is 80 px
        // square, with margins of size / 5, or 16 px, on each side.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 5, size / 5, size / 5, size / 5);
        View swatch = new View(parent.getContext());
        swatch.setLayoutParams(params);
        return new ColorViewHolder(swatch);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        colorViewHolder.swatch.setBackgroundColor(colors[position]);
        colorViewHolder.itemView.setOnClickListener(new ColorClickListener(this, position));
        // Holders are kept out of the recycle pool, so each position gets its own view and
        // listener.
        colorViewHolder.setIsRecyclable(false);
    }
}
