package app.menu;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ListPopupWindow;

import menu.MenuPopup;

/**
 * A menu shown in one list popup under its anchor. While shown, globalLayoutListener is registered
 * on treeObserver (the anchor's observer) to follow the anchor.
 */
public class StandardPopup extends MenuPopup {
    public final ListPopupWindow popup;
    public View shownAnchorView;
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Once set, isShowing stays false even if the window reports showing.
     */
    public boolean wasDismissed;

    public StandardPopup(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean isShowing() {
        return !wasDismissed && popup.isShowing();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            // Set before popup.dismiss(), so code it triggers already sees this popup as not
            // showing.
            wasDismissed = true;
            popup.dismiss();
        }
    }
}
