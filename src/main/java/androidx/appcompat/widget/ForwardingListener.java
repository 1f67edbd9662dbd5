package androidx.appcompat.widget;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.menu.ShowableMenu;

/**
 * Turns a drag that starts on a view and leaves it into a gesture on that view's popup: once the
 * pointer moves out of the view by more than the touch slop, onForwardingStarted() is asked to open
 * the popup; the gesture then belongs to the popup until the pointer is lifted, which closes it.
 */
public abstract class ForwardingListener implements View.OnTouchListener {
    public final View src;
    public final float touchSlop;
    public boolean forwarding;
    public int activePointerId;

    public ForwardingListener(View src) {
        this.src = src;
        // The slop is read once, from the view's context, at construction.
        this.touchSlop = ViewConfiguration.get(src.getContext()).getScaledTouchSlop();
    }

    /** The popup this view forwards to, or null. */
    public abstract ShowableMenu getPopup();

    /** Opens the popup; true when forwarding should start. */
    public abstract boolean onForwardingStarted();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = forwarding;
        boolean now;
        if (wasForwarding) {
            // While forwarding, a lift, cancel or closed popup ends it; onForwardingStopped
            // dismisses and returns true, so forwarding stops.
            now = onTouchForwarded(event) || !onForwardingStopped();
        } else {
            // Short-circuit: onForwardingStarted is asked only once the pointer has left the slop
            // area.
            now = onTouchObserved(event) && onForwardingStarted();
            if (now) {
                // the view's own gesture (press state, click) is cancelled
                long time = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                // The synthetic cancel clears the view's pressed state so lifting fires no click.
                src.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        forwarding = now;
        // The event that ends forwarding is still consumed, since wasForwarding is true.
        return now || wasForwarding;
    }

    private boolean onTouchObserved(MotionEvent event) {
        if (!src.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the gesture's first pointer is tracked.
                activePointerId = event.getPointerId(0);
                return false;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointerId);
                // A negative index means the tracked pointer is gone, so nothing starts.
                if (index >= 0) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    // Bounds widened by the slop on each side; e.g. width 100, slop 8 accepts x
                    // from -8 to below 108.
                    boolean inside = x >= -touchSlop && y >= -touchSlop
                            && x < src.getWidth() + touchSlop && y < src.getHeight() + touchSlop;
                    if (!inside) {
                        if (src.getParent() != null) {
                            // Keeps parents such as scrolling containers from taking the gesture
                            // once it heads for the popup.
                            src.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    private boolean onTouchForwarded(MotionEvent event) {
        ShowableMenu popup = getPopup();
        int action = event.getActionMasked();
        return popup != null && popup.isShowing()
                && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }

    private boolean onForwardingStopped() {
        ShowableMenu popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }
}
