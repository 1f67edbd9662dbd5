package tabview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Keeps the parents from taking a touch the view can scroll itself along its direction
 * (1 horizontal, else vertical); the view still gets the touch.
 */
public final class InterceptListener {
    public final int direction;

    public InterceptListener(int direction) {
        this.direction = direction;
    }

    public boolean onInterceptTouchEvent(View target, MotionEvent event) {
        ViewParent parent = target.getParent();
        // Either sign counts, so a view that can scroll only back or only forward still keeps the
        // touch.
        boolean canScroll = direction == 1
                ? target.canScrollHorizontally(1) || target.canScrollHorizontally(-1)
                : target.canScrollVertically(1) || target.canScrollVertically(-1);
        // Set once on the down event: ViewGroups clear this flag at the start of each gesture, so
        // it holds until the gesture ends.
        if (parent != null && canScroll && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // False, so the touch still goes on to the target.
        return false;
    }
}
