/*
 * On each animator frame, stores the animator's fraction, reads back the eased value and builds
 * new insets from the target. Types outside typeMask keep their target values, while animated
 * types move from the starting insets toward the target. The result goes to the dispatcher with
 * this animation as the only running one.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.view.View;

import app.graphics.InsetValues;

import java.util.Collections;

/**
 * Moves the animation to the animator's fraction and dispatches the insets between the starting
 * and the target insets for the animated types.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final WindowInsetsWrapper target;
    public final WindowInsetsWrapper starting;
    public final int typeMask;
    public final View view;

    public ProgressUpdateListener(InsetsAnimation animation, WindowInsetsWrapper target,
            WindowInsetsWrapper starting, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.starting = starting;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.animationImpl.setFraction(animator.getAnimatedFraction());
        // remaining is the part of the move not yet done: 1 when eased progress is 0, and 0 when
        // it reaches 1.
        float remaining = 1f - animation.animationImpl.getInterpolatedFraction();
        InsetsBuilder builder = InsetsBuilder.of(target);
        // Walks the nine type bits from 1 to 256; before API 30 the builder keeps only bits 1 and
        // 2 and merges them with max.
        for (int type = 1; type <= 256; type <<= 1) {
            InsetValues end = target.insetsImpl.getInsets(type);
            if ((typeMask & type) == 0) {
                builder.setInsets(type, end);
                continue;
            }
            InsetValues start = starting.insetsImpl.getInsets(type);
            // Each edge is end minus the rounded remaining difference, clamped at 0: end.top 100,
            // start.top 0 and remaining 0.25 give 100 - 25 = 75.
            builder.setInsets(type, InsetValues.of(
                    Math.max(0, end.left - (int) (0.5 + (end.left - start.left) * remaining)),
                    Math.max(0, end.top - (int) (0.5 + (end.top - start.top) * remaining)),
                    Math.max(0, end.right - (int) (0.5 + (end.right - start.right) * remaining)),
                    Math.max(0, end.bottom - (int) (0.5 + (end.bottom - start.bottom) * remaining))));
        }
        InsetsDispatcher.dispatchProgress(view, builder.build(), Collections.singletonList(animation));
    }
}
