/*
 * Reports one sample's typeface on tap. The typeface is looked up in adapter.typefaces by the
 * stored position when clicked and passed to the adapter's listener.
 */
package app.sticker.text.style;

import android.view.View;

public class FontClickListener implements View.OnClickListener {

    public final FontAdapter adapter;
    public final int position;

    public FontClickListener(FontAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.setTextTypeface(adapter.typefaces.get(position));
    }
}
