package app.ads;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import app.graphics.InsetValues;
import app.motion.InsetsAnimationState;

import com.google.android.gms.internal.measurement.InsetsAnimationBounds;

import java.util.Objects;

/**
 * A listener for applying window insets to a view. When the insets change, the change between the
 * previous insets and the new insets is animated.
 *
 * This class keeps the latest window insets to compare them with the next ones.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    public final InsetsAnimationState animState;
    /**
     * Null until root insets can be read; onApplyWindowInsets retries once and otherwise falls
     * back to the new insets.
     */
    public WindowInsetsWrapper lastInsets;

    /**
     * Instantiate a listener for a view, with its corresponding inset animation state
     */
    public InsetsListener(View view, InsetsAnimationState animState) {
        this.animState = animState;
        // Root insets come from the API 23 helper or the API 21 fallback; the copy uses the API
        // 30, 29 or 20 builder.
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsWrapper rootInsets;
        if (sdk >= 23) {
            rootInsets = RootInsetsApi23.getRootWindowInsets(view);
        } else {
            rootInsets = RootInsetsApi21.readRootWindowInsets(view);
        }
        // Keep a copy of the current root insets
        lastInsets = rootInsets != null
                ? (sdk >= 30 ? new InsetsBuilderApi30(rootInsets)
                        : sdk >= 29 ? new InsetsBuilderApi29(rootInsets)
                        : new InsetsBuilderApi20(rootInsets)).build()
                : null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(final View view, WindowInsets windowInsets) {
        // Before the first layout there is no on-screen position to animate from.
        if (!view.isLaidOut()) {
            // Keep the latest insets and dispatch them without animation.
            lastInsets = WindowInsetsWrapper.wrap(view, windowInsets);
            return InsetsDispatcher.onApplyInsets(view, windowInsets);
        }

        // Only move the view for the change between the previous insets and the new insets.
        final WindowInsetsWrapper newInsets =
                WindowInsetsWrapper.wrap(view, windowInsets);

        if (null == lastInsets) {
            // A rare case—try to get the insets again
            lastInsets =
                    (Build.VERSION.SDK_INT >= 23) ? RootInsetsApi23.getRootWindowInsets(view) : RootInsetsApi21.readRootWindowInsets(view);
        }
        if (null == lastInsets) {
            // No old insets, value-based animation not possible
            lastInsets = newInsets;
            return InsetsDispatcher.onApplyInsets(view, windowInsets);
        }

        final InsetsAnimationState animState = InsetsDispatcher.getListenerState(view);
        // Skips a second animation when this state already holds these exact insets.
        if (null != animState && Objects.equals(animState.appliedInsets, windowInsets)) {
            // These insets were already dispatched to this state
            return InsetsDispatcher.onApplyInsets(view, windowInsets);
        }

        // Bit mask of the inset types whose values changed; zero means there is nothing to
        // animate.
        final int diff = getDiffMask(newInsets, lastInsets);
        if (0 == diff) {
            return InsetsDispatcher.onApplyInsets(view, windowInsets);
        }

        // Type 8 is the IME: a growing IME uses the show interpolator, a shrinking one the hide
        // interpolator. All other changes decelerate.
        Interpolator interpolator = InsetsDispatcher.decelerateInterpolator;
        if (0 != (diff & 8)) {
            interpolator =
                    newInsets.insetsImpl.getInsets(8).bottom
                            > lastInsets.insetsImpl.getInsets(8).bottom
                            ? InsetsDispatcher.showImeInterpolator
                            : InsetsDispatcher.hideImeInterpolator;
        }

        // Fixed 160 ms duration; the animator reads it back from the animation, so both always
        // agree.
        final InsetsAnimation animation =
                new InsetsAnimation(diff, interpolator, 160L);
        // Start the animation at the previous view state.
        animation.animationImpl.setFraction(0.f);

        // Construct the inset animator that dispatches the progress value.
        final ValueAnimator animator =
                ValueAnimator.ofFloat(0.f, 1.f)
                        .setDuration(animation.animationImpl.getDurationMillis());

        // Bounds of the inset change
        final WindowInsetsWrapper oldInsets = lastInsets;
        final InsetValues oldInsetValues = oldInsets.insetsImpl.getInsets(diff);
        final InsetValues newInsetValues = newInsets.insetsImpl.getInsets(diff);
        // Per-edge min and max bound the change in either direction: an old bottom of 0 and a new
        // one of 300 give bounds 0 and 300, whether the inset grows or shrinks.
        final InsetValues minInset =
                InsetValues.of(
                        Math.min(newInsetValues.left, oldInsetValues.left),
                        Math.min(newInsetValues.top, oldInsetValues.top),
                        Math.min(newInsetValues.right, oldInsetValues.right),
                        Math.min(newInsetValues.bottom, oldInsetValues.bottom));
        final InsetValues maxInset =
                InsetValues.of(
                        Math.max(newInsetValues.left, oldInsetValues.left),
                        Math.max(newInsetValues.top, oldInsetValues.top),
                        Math.max(newInsetValues.right, oldInsetValues.right),
                        Math.max(newInsetValues.bottom, oldInsetValues.bottom));
        final InsetsAnimationBounds values = new InsetsAnimationBounds(minInset, 6, maxInset);

        // Snapshots start positions (wasInAnimation false) before the new layout moves the views;
        // the pre-draw task later offsets them back.
        InsetsDispatcher.dispatchInsets(view, windowInsets, false);

        animator.addUpdateListener(
                new ProgressUpdateListener(
                        animation, newInsets, oldInsets, diff, view));
        animator.addListener(new AnimationEndListener (this, animation, view));
        // Translation and animator start are deferred to the next pre-draw, after layout with the
        // new insets.
        PreDrawAction.add(
                view, new TaskRunnable(this, view, animation, values, animator, 0));

        // Stored only after the animation is built, because oldInsets must still hold the previous
        // value.
        lastInsets = newInsets;
        return InsetsDispatcher.onApplyInsets(view, windowInsets);
    }

    private static int getDiffMask(WindowInsetsWrapper newInsets, WindowInsetsWrapper oldInsets) {
        int diff = 0;
        // Compare every inset type bit up to 256 and collect the ones that changed
        for (int mask = 1; mask <= 256; mask <<= 1) {
            if (!newInsets.insetsImpl.getInsets(mask).equals(oldInsets.insetsImpl.getInsets(mask))) {
                diff |= mask;
            }
        }

        return diff;
    }

}
