package app.menu;

import androidx.appcompat.widget.MenuPopupWindow;

import menu.MenuModel;

/**
 * One open level of a CascadingPopup: its window, its menu (matched by identity) and its position.
 */
public final class CascadingMenuInfo {
    public final MenuPopupWindow window;
    /**
     * Compared with == to find a menu's level, not with equals.
     */
    public final MenuModel menu;
    public final int position;

    public CascadingMenuInfo(MenuPopupWindow window, MenuModel menu, int position) {
        this.window = window;
        this.menu = menu;
        this.position = position;
    }
}
