/*
 * Listens for the end of an animation on a ProgressBadge, then clears the badge's completing flag
 * and invalidates it so it redraws.
 */
package app.core.square.widget.progress;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Ends the badge's done animation: the ring stays closed.
 */
public class BadgeAnimatorListener extends AnimatorListenerAdapter {

    public final ProgressBadge badge;

    public BadgeAnimatorListener(ProgressBadge badge) {
        this.badge = badge;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        badge.completing = false;
        badge.invalidate();
    }
}
