/*
 * Turns a tap on a picker item into a selection by reading stickerIds at the stored position and
 * passing it to the adapter's listener.
 */
package app.sticker.adapter;

import android.view.View;

public class StickerClickListener implements View.OnClickListener {

    public final int position;
    public final StickerAdapter adapter;

    public StickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View place) {
        adapter.listener.onStickerSelected(adapter.stickerIds[position]);
    }
}
