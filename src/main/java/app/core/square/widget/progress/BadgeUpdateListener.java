package app.core.square.widget.progress;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Each frame of the done animation moves the badge's arc towards a closed ring.
 */
public class BadgeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressBadge badge;

    public BadgeUpdateListener(ProgressBadge badge) {
        this.badge = badge;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        badge.progress = (Float) animation.getAnimatedValue();
        badge.invalidate();
    }
}
