package app.menu;

import menu.MenuPopup;

/**
 * Holds the popup that a submenu is shown in.
 */
public class PopupHelper {
    public MenuPopup popup;

    public PopupHelper(MenuPopup popup) {
        this.popup = popup;
    }

    public MenuPopup getPopup() {
        return popup;
    }
}
