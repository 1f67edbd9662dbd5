package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.WindowInsetsWrapper;
import app.layout.CoordinatorParams;
import app.menu.ResultHolder;

/**
 * A layout whose children's behaviours see the window insets: lastInsets holds the last insets,
 * drawStatusBarBackground whether a status bar background is drawn behind the top inset. Its children get CoordinatorParams.
 */
public class CoordinatorLayout extends FrameLayout {
    public abstract static class Behavior {
        /** Returns the insets left for the following children. */
        public WindowInsetsWrapper onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsWrapper insets) {
            // The default consumes nothing and passes the insets on unchanged.
            return insets;
        }
    }

    public WindowInsetsWrapper lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
        // The platform's insets dispatch reaches the behaviours through ResultHolder kind 0.
        ResultHolder insetsListener = new ResultHolder(0, this);
        setOnApplyWindowInsetsListener((view, insets) ->
                insetsListener.onApplyInsets(view, WindowInsetsWrapper.wrap(view, insets)).toWindowInsets());
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content params of the coordinator's own type.
        return new CoordinatorParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CoordinatorParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new CoordinatorParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Any other params type fails this check, so the layout converts it through
        // generateLayoutParams.
        return params instanceof CoordinatorParams;
    }
}
