/*
 * Reports one swatch's colour on tap. The colour is read from adapter.colors by position at click
 * time, not copied at bind time, and goes to the adapter's listener.
 */
package app.sticker.text.style;

import android.view.View;

public class ColorClickListener implements View.OnClickListener {

    public final ColorAdapter adapter;
    public final int position;

    public ColorClickListener(ColorAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.setTextColor(adapter.colors[position]);
    }
}
