package app.core.square.widget.progress;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewPropertyAnimator;

/**
 * Fades and slides the badge in to topOffset. Once in, it counts as shown, and goes at once if
 * the work ended meanwhile.
 */
public class ShowRunnable extends AnimatorListenerAdapter implements Runnable {

    public final LoadingDialog dialog;

    public ShowRunnable(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.badge.setTranslationY(dialog.topOffset - dialog.badge.getHeight());
        ViewPropertyAnimator.animate(dialog.badge).alpha(1F).translationY(dialog.topOffset)
                .setDuration(300L).setListener(this).start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.shown = true;
        if (dialog.dismissPending) {
            dialog.showing = false;
            dialog.container.removeView(dialog.badge);
        }
    }
}
