package app.motion;

import android.view.View;
import android.view.WindowInsets;

import app.ads.AnimationImpl;
import app.ads.InsetsAnimation;
import app.ads.WindowInsetsWrapper;

import java.util.List;

/**
 * Keeps a view where it was while the IME insets animate: the view is offset back to its position
 * before the insets changed, and the offset runs down to zero with the IME animation.
 */
public final class InsetsAnimationState {
    public final View view;
    public WindowInsets appliedInsets;
    public final int[] location = new int[2];
    public int startY;
    public int offsetY;

    public InsetsAnimationState(View view) {
        this.view = view;
    }

    public void onProgress(WindowInsetsWrapper insets, List runningAnimations) {
        for (Object running : runningAnimations) {
            AnimationImpl animation = ((InsetsAnimation) running).animationImpl;
            // Mask bit 8 picks the IME animation; only the first match moves the view.
            if ((animation.typeMask & 8) != 0) {
                // Fraction 0 keeps the full offset and 1 removes it: offset 120 at 0.25 gives 90.
                view.setTranslationY(offsetY - Math.round(animation.getInterpolatedFraction() * offsetY));
                return;
            }
        }
    }
}
