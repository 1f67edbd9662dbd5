package app.layout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.widget.FrameLayout;

/**
 * A coordinator layout child's layout params with its behaviour.
 */
public class CoordinatorParams extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
