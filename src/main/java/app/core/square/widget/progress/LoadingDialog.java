package app.core.square.widget.progress;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * The "Saving..." badge over the activity's content view, and where its show and hide stand.
 */
public class LoadingDialog {
    public ProgressBadge badge;
    public ViewGroup container;
    public String text;
    public int topOffset;
    public boolean started;
    // the badge is up or coming in, and not yet on its way out
    public boolean showing;
    // the show animation has ended
    public boolean shown;
    // the work ended before the badge had shown: hide it as soon as it has
    public boolean dismissPending;

    public LoadingDialog(Context context) {
        badge = new ProgressBadge(context);
        container = ((Activity) context).findViewById(android.R.id.content);
    }

    /**
     * Back to the start of a show: nothing shown or pending, the spinner not completing.
     */
    public void prepare() {
        shown = false;
        dismissPending = false;
        badge.completing = false;
        badge.progress = 0F;
    }
}
