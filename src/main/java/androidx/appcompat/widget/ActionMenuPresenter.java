package androidx.appcompat.widget;

import app.menu.PopupHelper;

import menu.MenuPopup;

/**
 * The action menu presenter's popups: the overflow menu's and the action buttons' submenus'.
 */
public class ActionMenuPresenter {
    /**
     * Both popups are null until assigned; either may be absent.
     */
    public MenuPopup overflowPopup;
    public PopupHelper actionButtonPopup;
}
