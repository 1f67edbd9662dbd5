package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A pager showing one of itemCount pages; userInputEnabled tells whether the user may change the page.
 */
public class PagerLayout extends FrameLayout {
    public int itemCount;
    public int currentItem;
    public boolean userInputEnabled = true;

    public PagerLayout(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to item, kept within the pages; smooth asks for a scroll animation. */
    public void setCurrentItem(int item, boolean smooth) {
        // With no pages there is nothing to select, so currentItem keeps its old value.
        if (itemCount <= 0) {
            return;
        }
        // Clamped to 0..itemCount-1: with 5 pages, 7 gives 4 and -2 gives 0.
        currentItem = Math.max(0, Math.min(item, itemCount - 1));
    }
}
