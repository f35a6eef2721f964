package app.core.square.widget.progress;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Removes the badge from its container once it has faded out.
 */
public class HideAnimatorListener extends AnimatorListenerAdapter {

    public final LoadingDialog dialog;

    public HideAnimatorListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.container.removeView(dialog.badge);
    }
}
