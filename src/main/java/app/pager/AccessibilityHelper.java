/*
 * One accessibility delegate serves four widget kinds, picked by the mode given at construction: 0
 * for a PagerView, 1 for a MaterialButtonToggleGroup, 2 for a CheckableImageButton, and any other
 * value for a NavigationMenuItemView. The stored view is the widget the extra state is read from,
 * cast to the type the mode selects. The view passed to each callback is the host being described;
 * in mode 1 that is a button inside the stored group. Each callback first lets the base delegate
 * fill in its defaults, then adds the mode's own state.
 */
package app.pager;

import nodeinfo.NodeInfo;
import app.ads.AccessibilityDelegateBase;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityHelper extends AccessibilityDelegateBase {
    /**
     * Selects the branch in every callback, so it must agree with the real type of view, which
     * each branch casts.
     */
    public final int mode;
    public final View view;

    public AccessibilityHelper(View view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo nodeInfoCompat) {
        int index;
        boolean z = false;
        // The platform delegate first fills the raw AccessibilityNodeInfo; the wrapper and the raw
        // info are then both used to add the mode's fields.
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.info;
        int i = this.mode;
        View view2 = this.view;
        switch (i) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nodeInfoCompat.setClassName(PagerView.class.getName());
                PagerAdapter pagerAdapter = ((PagerView) view2).adapter;
                // Scrollable only with more than one page; a null adapter or a single page reports
                // not scrollable.
                if (pagerAdapter != null && pagerAdapter.getCount() > 1) {
                    z = true;
                }
                nodeInfoCompat.setScrollable(z);
                PagerView pagerView = (PagerView) view2;
                // Direction 1 asks for a page to the right and -1 for one to the left. Each scroll
                // action is offered only when that move is possible, so at either edge just one of
                // the two appears.
                if (pagerView.canScrollHorizontally(1)) {
                    nodeInfoCompat.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                }
                if (pagerView.canScrollHorizontally(-1)) {
                    nodeInfoCompat.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                    return;
                }
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) view2;
                materialButtonToggleGroup.getClass();
                // Position of the button among the visible buttons, -1 if not found
                if (!(view instanceof MaterialButton)) {
                    index = -1;
                } else {
                    // index2 walks every child, and index3 counts only the visible MaterialButtons
                    // met before the host view, so hidden buttons and other child types don't
                    // shift the position. Example: children [visible button, hidden button, host]
                    // give index 1.
                    int index2 = 0;
                    int index3 = 0;
                    index = -1;
                    while (true) {
                        if (index2 >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(index2) == view) {
                            index = index3;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(index2) instanceof MaterialButton) && materialButtonToggleGroup.isChildVisible(index2)) {
                            ++index3;
                        }
                        ++index2;
                    }
                }
                // Reports the button as one cell of a single row: row 0, column index, both spans
                // 1, not a heading, selected when the button is checked.
                accessibilityNodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, index, 1, false, ((MaterialButton) view).checked));
                return;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) view2;
                // Both flags are read straight from the button's fields each time the node is
                // built.
                accessibilityNodeInfo.setCheckable(checkableImageButton.checkable);
                accessibilityNodeInfo.setChecked(checkableImageButton.checked);
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Menu items report only whether they are checkable; no checked state is set here.
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) view2).checkable);
                return;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Mode 1 and modes above 2 add nothing to events beyond what the base delegate fills in.
        switch (this.mode) {
            case 0:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(PagerView.class.getName());
                PagerAdapter pagerAdapter = ((PagerView) this.view).adapter;
                boolean z = true;
                if (pagerAdapter == null || pagerAdapter.getCount() <= 1) {
                    z = false;
                }
                accessibilityEvent.setScrollable(z);
                // For scroll events, the item range reported is just the current page,
                // used as both the from and the to index.
                if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    PagerView pagerView = (PagerView) this.view;
                    PagerAdapter pagerAdapter2 = pagerView.adapter;
                    // Without an adapter the scroll event keeps no item count or range.
                    if (pagerAdapter2 != null) {
                        accessibilityEvent.setItemCount(pagerAdapter2.getCount());
                        accessibilityEvent.setFromIndex(pagerView.currentItem);
                        accessibilityEvent.setToIndex(pagerView.currentItem);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.view).checked);
                return;
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        boolean z;
        switch (this.mode) {
            case 0:
                z = false;
                // The base delegate gets the first chance; if it handles the action, the result is
                // true and no paging happens.
                if (!super.performAccessibilityAction(view, action, bundle)) {
                    View view2 = this.view;
                    if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
                        PagerView pagerView = (PagerView) view2;
                        if (pagerView.canScrollHorizontally(1)) {
                            // Moves exactly one page, and only after canScrollHorizontally
                            // confirms there is one there, so true means a page change was
                            // requested. Actions other than the two scrolls return false.
                            pagerView.setCurrentItem(pagerView.currentItem + 1);
                            z = true;
                        }
                    } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                        PagerView pagerView2 = (PagerView) view2;
                        if (pagerView2.canScrollHorizontally(-1)) {
                            pagerView2.setCurrentItem(pagerView2.currentItem - 1);
                            z = true;
                        }
                    }
                } else {
                    z = true;
                }
                return z;
            default:
                // All modes except the pager leave actions entirely to the base delegate.
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
