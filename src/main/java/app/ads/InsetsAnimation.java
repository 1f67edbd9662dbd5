/*
 * Holds the animation state, built as an InsetsDispatcher, which is the AnimationImpl that the
 * listeners update.
 */
package app.ads;

import android.view.animation.Interpolator;

public final class InsetsAnimation {
    public final AnimationImpl animationImpl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        animationImpl = new InsetsDispatcher(typeMask, interpolator, durationMillis);
    }
}
