/*
 * Keeps a showing, non-modal popup in step with layout passes of its window. If the anchor view is
 * still shown, the popup windows are shown again; otherwise the popup is dismissed. The default
 * kind does nothing but unregister itself from the banner view's observer, so it reacts to a
 * single layout pass.
 */
package app.menu;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ListPopupWindow;

import ads.BannerController;

import java.util.Iterator;

/**
 * The kind field picks the target type: 0 is a CascadingPopup and 1 is a StandardPopup. Any other
 * value ignores the target and serves BannerController.bannerView.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public PopupLayoutListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            default:
                BannerController.bannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            case 1: {
                StandardPopup popupMenu = (StandardPopup) this.target;
                if (popupMenu.isShowing()) {
                    ListPopupWindow dropDownListView = popupMenu.popup;
                    // Modal popups are left untouched on every layout pass.
                    if (!dropDownListView.modal) {
                        View anchor = popupMenu.shownAnchorView;
                        if (anchor != null && anchor.isShown()) {
                            dropDownListView.show();
                        } else {
                            popupMenu.dismiss();
                        }
                    }
                }
                return;
            }
            case 0: {
                CascadingPopup popupMenu = (CascadingPopup) this.target;

                // The size check guards get(0) on an empty list. Only the first showing menu's
                // modal flag decides for all of them.
                if (popupMenu.isShowing() && popupMenu.showingMenus.size() > 0 && !popupMenu.showingMenus.get(0).window.modal) {
                    View anchor = popupMenu.shownAnchorView;
                    // A missing or hidden anchor dismisses the whole cascade rather than
                    // re-showing any menu.
                    if (anchor == null || !anchor.isShown()) {
                        popupMenu.dismiss();
                        return;
                    }

                    // Every showing window is shown again, in list order.
                    Iterator<CascadingMenuInfo> it = popupMenu.showingMenus.iterator();
                    while (it.hasNext()) {
                        it.next().window.show();
                    }
                }
            }
        }
    }
}
