/*
 * Handles a tap on one background item: records its position as the adapter's selection, passes
 * that index and its colour row to the listener, then rebinds every item so the marker moves.
 */
package app.color;

import android.view.View;

public class BackgroundColorClickListener implements View.OnClickListener {

    public final BackgroundColorAdapter adapter;
    public final int position;

    public BackgroundColorClickListener(BackgroundColorAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.listener.onColorSelected(position, adapter.colors[position]);
        adapter.notifyDataSetChanged();
    }
}
