package androidx.appcompat.widget;

import app.menu.ItemPopupCallback;

/**
 * The action items' popup callback: their submenus open in the presenter's action button popup.
 */
public class ActionMenuPopupCallback extends ItemPopupCallback {
    public final ActionMenuPresenter presenter;

    public ActionMenuPopupCallback(ActionMenuPresenter presenter) {
        // The presenter's actionButtonPopup stays null until assigned, so reads may see null.
        this.presenter = presenter;
    }
}
