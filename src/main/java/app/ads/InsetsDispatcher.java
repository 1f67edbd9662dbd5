package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.anim.HideInterpolator;
import app.motion.InsetsAnimationState;

import com.google.android.gms.internal.measurement.InsetsAnimationBounds;
import com.melrerex.code.R;

import java.util.List;

/**
 * Walks the view tree and forwards inset animation events to the views that registered an
 * {@link InsetsListener}.
 */
public final class InsetsDispatcher extends AnimationImpl {

    public static final HideInterpolator hideImeInterpolator = new HideInterpolator ();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * The first control point's y of 1.1 lets the curve rise slightly above 1 near the end before
     * settling.
     */
    public static final PathInterpolator showImeInterpolator =
            new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    /**
     * Recursion stops at the first view with a listener state; its descendants are not visited.
     */
    public static void resetTranslationY(View view) {
        InsetsAnimationState animState = getListenerState(view);
        if (animState != null) {
            animState.view.setTranslationY(0f);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                resetTranslationY(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Stores the insets in each animation state of the view tree.
     */
    public static void dispatchInsets(View view, WindowInsets insets, boolean wasInAnimation) {
        // Unlike the other walks, this one continues below a state. Descendants get wasInAnimation
        // true, so only the outermost state takes a position snapshot.
        InsetsAnimationState animState = getListenerState(view);
        if (animState != null) {
            animState.appliedInsets = insets;
            if (!wasInAnimation) {
                // Take a snapshot of the start position
                animState.view.getLocationOnScreen(animState.location);
                animState.startY = animState.location[1];
            }
            wasInAnimation = true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchInsets(viewGroup.getChildAt(i), insets, wasInAnimation);
            }
        }
    }

    /**
     * Dispatches the {@code runningAnimations} to the animation state associated with
     * {@code view}, or to those of its children if it has none.
     */
    public static void dispatchProgress(
            View view, WindowInsetsWrapper insets, List runningAnimations) {
        // A view with a state receives the progress; its children do not.
        InsetsAnimationState animState = getListenerState(view);
        if (animState != null) {
            animState.onProgress(insets, runningAnimations);
            return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    /**
     * Translates the view back to the position it had when the snapshot was taken.
     */
    public static void applyTranslation(View view, InsetsAnimationBounds values) {
        InsetsAnimationState animState = getListenerState(view);
        if (animState != null) {
            View listenerView = animState.view;
            listenerView.getLocationOnScreen(animState.location);
            // offsetY is the snapshot y minus the current y: a view snapshotted at 800 and laid
            // out at 500 gets 300, which puts it back at 800.
            listenerView.setTranslationY(animState.offsetY = animState.startY - animState.location[1]);
            return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTranslation(viewGroup.getChildAt(i), values);
            }
        }
    }

    /**
     * Applies the insets to the view unless it has its own apply-insets listener.
     */
    public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        // A view tagged with its own apply-insets listener gets the insets back unchanged, and its
        // default handling is skipped.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }

        return view.onApplyWindowInsets(windowInsets);
    }

    public static InsetsAnimationState getListenerState(View view) {
        // Only an InsetsListener under this tag counts; any other tag value gives null.
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        return (listener instanceof InsetsListener)
                ? ((InsetsListener) listener).animState
                : null;
    }

    /**
     * Instantiate with the fields of the parent class.
     */
    public InsetsDispatcher(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

}
