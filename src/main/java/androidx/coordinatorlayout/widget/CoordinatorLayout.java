package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.WindowInsetsWrapper;

/**
 * A layout whose children's behaviours see the window insets: o holds the last insets, p whether a
 * status bar background is drawn behind the top inset.
 */
public class CoordinatorLayout extends FrameLayout {
    public abstract static class Behavior {
        /** Returns the insets left for the following children. */
        public WindowInsetsWrapper onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsWrapper insets) {
            return insets;
        }
    }

    public WindowInsetsWrapper o;
    public boolean p;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
