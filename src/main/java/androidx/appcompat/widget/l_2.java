package androidx.appcompat.widget;

import app.menu.PopupHelper;

import menu.MenuPopup;

/**
 * The action menu presenter's popups: s is the overflow menu's, t the action buttons' submenus'.
 */
public class l_2 {
    public MenuPopup s;
    public PopupHelper t;
}
