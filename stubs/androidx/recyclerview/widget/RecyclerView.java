// Stand-in for AndroidX RecyclerView (AndroidX is not served here): creates and binds one holder per
// position and shows them in a scrollable row or column; nothing is recycled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Nothing is recycled here. */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        public RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rows are never reordered here, so ids play no part. */
        public void setHasStableIds(boolean hasStableIds) {
        }

        /** Binds every shown row again. */
        public final void notifyDataSetChanged() {
            // Only the existing holders are bound again, so a changed item count never adds or
            // drops rows; RecyclerView lays out again with the new count.
            if (recyclerView != null) {
                recyclerView.rebind();
            }
        }
    }

    public Adapter adapter;
    public LinearLayoutManager layoutManager;
    public final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        fill();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Holders for off-screen positions are returned too, unlike RecyclerView, which gives null
        // for positions it has not laid out.
        return position < holders.size() ? holders.get(position) : null;
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        removeAllViews();
        holders.clear();
        boolean horizontal = layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        FrameLayout scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.addView(list);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adapter == null) {
            return;
        }
        // RecyclerView builds holders only for rows that fit on screen; here every position gets
        // one up front, however many items there are.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            list.addView(holder.itemView);
        }
    }

    @SuppressWarnings("unchecked")
    private void rebind() {
        for (int position = 0; position < holders.size(); position++) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }
}
