/*
 * Wraps a ViewPager2 in a FrameLayout, adding it as the first child during construction, and
 * exposes the pager's internal RecyclerView for orientation changes and view-pool setup.
 */
package ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewGroupKt;
import androidx.viewpager2.widget.ViewPager2;

import dispatch.DispatchLambda;
import util.Checks;

import java.util.Iterator;

public abstract class RecyclerPagerView extends FrameLayout {

    public final ViewPager2 viewPager;

    public RecyclerPagerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Checks.checkNotNullParameter(context, "context");
        ViewPager2 pager = new ViewPager2(context);
        // Children inside the pager never take focus.
        pager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.viewPager = pager;
        super.addView(getViewPager());
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
    }

    public final int getOrientation() {
        return getViewPager().getOrientation();
    }

    public final RecyclerView getRecyclerView() {
        // The pager is expected to hold its RecyclerView at index 0; any other child there yields
        // null, and callers then skip their work.
        View childView = getViewPager().getChildAt(0);
        return childView instanceof RecyclerView ? (RecyclerView) childView : null;
    }

    public ViewPager2 getViewPager() {
        return this.viewPager;
    }

    public final void setOrientation(int orientation) {
        // The same orientation returns early, keeping cached views and their translations intact.
        if (getViewPager().getOrientation() == orientation) return;
        getViewPager().setOrientation(orientation);
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // Recycled views were laid out for the old axis, so the pool is emptied and
            // translation on both axes is reset for attached children. For example, a page shifted
            // 300px along X is put back at 0.
            recyclerView.getRecycledViewPool().clear();
            Iterator<View> iterator = ViewGroupKt.getChildren(recyclerView).iterator();
            while (iterator.hasNext()) {
                View view = iterator.next();
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
            }
        }
    }

    public final void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
        Checks.checkNotNullParameter(pool, "viewPool");
        // The lambda is built with the pool but only invoked when the RecyclerView exists;
        // otherwise the call does nothing.
        DispatchLambda lambda = new DispatchLambda(14, pool);
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            lambda.invoke(recyclerView);
        }
    }
}
