/*
 * Maps animation progress along a cubic curve from (0,0) to (1,1) that starts flat and speeds up
 * toward the end.
 */
package app.anim;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Fast out, linear in: the cubic Bezier curve (0.4, 0) (1, 1).
 */
public final class HideInterpolator implements Interpolator {
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 1f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
