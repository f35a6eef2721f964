// Stand-in for AndroidX RecyclerView's LinearLayoutManager (AndroidX is not served here): the
// direction a RecyclerView lays its rows out in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
