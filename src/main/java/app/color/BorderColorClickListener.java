/*
 * Handles a tap on one border item: stores its position as the selection, parses that entry's hex
 * string into a colour int for the listener, then rebinds every item so the marker moves.
 */
package app.color;

import android.graphics.Color;
import android.view.View;

public class BorderColorClickListener implements View.OnClickListener {

    public final BorderColorAdapter adapter;
    public final int position;

    public BorderColorClickListener(BorderColorAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.listener.onColorSelected(position, Color.parseColor(adapter.colorHexes[position]));
        adapter.notifyDataSetChanged();
    }
}
