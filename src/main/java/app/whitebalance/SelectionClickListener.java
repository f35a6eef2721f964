/*
 * Toggles selection in WhiteBalanceAdapter: a tap on a new item selects it, while a tap on the
 * selected item clears the selection to -1.
 */
package app.whitebalance;

import android.view.View;

public class SelectionClickListener implements View.OnClickListener {

    public final WhiteBalanceAdapter adapter;
    public final int position;

    public SelectionClickListener(WhiteBalanceAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Tapping the already selected option clears the selection
        if (adapter.selectedPosition == position) {
            // The listener runs before selectedPosition is updated, so during the callback the
            // adapter still holds the previous selection.
            adapter.listener.onOptionSelected(-1, "");
            adapter.selectedPosition = -1;
        } else {
            adapter.listener.onOptionSelected(position, "");
            adapter.selectedPosition = position;
        }
        adapter.notifyDataSetChanged();
    }
}
