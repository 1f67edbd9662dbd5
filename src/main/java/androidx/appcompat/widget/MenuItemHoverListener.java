package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuModel;

/**
 * Told when the pointer enters or leaves an item of a popup menu.
 */
public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItem item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
