/*
 * Keeps a page index over a PagerAdapter without laying out any pages itself. setAdapter moves the
 * change observer, built on dataSetChanged, from the old adapter to the new one, and
 * dataSetChanged pulls currentItem back into range through setCurrentItem. Touch interception asks
 * the optional InterceptListener before the FrameLayout default.
 */
package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.DataSetChangeObserver;

import tabview.InterceptListener;

/** A horizontal pager over a PagerAdapter's pages, one page at a time. */
public class PagerView extends FrameLayout {
    public PagerAdapter adapter;
    public int currentItem;
    public InterceptListener interceptListener;

    public PagerView(Context context) {
        super(context);
    }

    public void setAdapter(PagerAdapter adapter) {
        // Unhooks the old adapter so that its later changes no longer reach this view.
        if (this.adapter != null) {
            this.adapter.setViewPagerObserver(null);
        }
        this.adapter = adapter;
        this.currentItem = 0;
        if (adapter != null) {
            adapter.setViewPagerObserver(new DataSetChangeObserver(this::dataSetChanged));
        }
    }

    /** Moves to item, kept within the adapter's pages. */
    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getCount();
        // For example, item 5 with 3 pages gives 2; with no adapter or no pages, count - 1 is -1
        // and max lifts the result to 0.
        currentItem = Math.max(0, Math.min(item, count - 1));
    }

    /** The adapter's pages changed: the current page stays within them. */
    public void dataSetChanged() {
        setCurrentItem(currentItem);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (adapter == null) {
            return false;
        }
        // Direction 0 gives false.
        return direction < 0 ? currentItem > 0 : direction > 0 && currentItem < adapter.getCount() - 1;
    }

    public void setOnInterceptTouchEventListener(InterceptListener listener) {
        this.interceptListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return (interceptListener != null && interceptListener.onInterceptTouchEvent(this, event)) || super.onInterceptTouchEvent(event);
    }
}
