/*
 * Pairs a view with its global layout listener and a flag that starts true; stopTracking only
 * clears the flag and touches neither the view nor the listener.
 */
package app.actions;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows a view's layout passes while the view is attached.
 */
public class LayoutTracker {
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean tracking = true;

    public LayoutTracker(View view, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.view = view;
        this.layoutListener = layoutListener;
    }

    public void stopTracking() {
        tracking = false;
    }
}
