/*
 * Stores raw progress that callers set, and turns it into eased progress through the optional
 * interpolator each time it is read.
 */
package app.ads;

import android.view.animation.Interpolator;

/**
 * The state of one insets animation: the inset types it moves, its progress and duration.
 */
public class AnimationImpl {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    /**
     * Raw progress, 0 until setFraction is first called.
     */
    public float fraction;

    public AnimationImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        // With no interpolator the raw value passes through unchanged: a fraction of 0.5 reads as
        // 0.5.
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
