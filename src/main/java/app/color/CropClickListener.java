/*
 * Handles a tap on one crop item: stores its position as the selection, reports the matching
 * cropRatios string, then rebinds every item so the tint moves.
 */
package app.color;

import android.view.View;

public class CropClickListener implements View.OnClickListener {

    public final CropAdapter adapter;
    public final int position;

    public CropClickListener(CropAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.listener.onCropSelected(adapter.cropRatios[position]);
        adapter.notifyDataSetChanged();
    }
}
