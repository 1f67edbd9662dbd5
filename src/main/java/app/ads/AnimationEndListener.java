/*
 * When an insets animation ends, sets its progress to complete and has the dispatcher put the
 * view's vertical translation back.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final InsetsListener listener;
    public final InsetsAnimation animation;
    public final View view;

    public AnimationEndListener(InsetsListener listener, InsetsAnimation animation, View view) {
        this.listener = listener;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The fraction is set to 1 no matter what the last update reported.
        animation.animationImpl.setFraction(1f);
        InsetsDispatcher.resetTranslationY(view);
    }
}
