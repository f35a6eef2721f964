/*
 * Shows each entry of typefaces as an "Aa" sample in a RecyclerView. Each bound sample gets a
 * FontClickListener with its position, which reads the typeface back from this adapter and hands
 * it to the TextStyleListener.
 */
package app.sticker.text.style;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the system typefaces, each shown as a sample; a tap reports the typeface.
 */
public class FontAdapter extends RecyclerView.Adapter {
    public TextStyleListener listener;

    // The first entry is the font a new text sticker gets.
    public List<Typeface> typefaces = Arrays.asList(
            Typeface.DEFAULT,
            Typeface.DEFAULT_BOLD,
            Typeface.SANS_SERIF,
            Typeface.SERIF,
            Typeface.MONOSPACE);

    public FontAdapter(Context context, TextStyleListener listener) {
        super();
        this.listener = listener;
        setHasStableIds(true);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView sample;

        public FontViewHolder(TextView sample) {
            super(sample);
            this.sample = sample;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView sample = new TextView(parent.getContext());
        sample.setText("Aa");
        // Without a unit, setTextSize takes scaled pixels, so the sample follows the user's font
        // size; setPadding below takes raw pixels.
        sample.setTextSize(22);
        sample.setTextColor(0xFFFFFFFF);
        sample.setPadding(24, 8, 24, 8);
        return new FontViewHolder(sample);
    }

    @Override
    public int getItemCount() {
        // Arrays.asList gives a fixed-size list, so the count changes only if the field itself is
        // replaced.
        return typefaces.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        fontViewHolder.sample.setTypeface(typefaces.get(position));
        fontViewHolder.itemView.setOnClickListener(new FontClickListener(this, position));
        // Holders are not recycled, so every position keeps the view and listener bound here.
        fontViewHolder.setIsRecyclable(false);
    }
}
