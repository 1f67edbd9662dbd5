package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuModel;

/**
 * Told when the pointer enters (a) or leaves (e) an item of a popup menu.
 */
public interface t0_2 {
    void a(MenuModel menu, MenuItem item);

    void e(MenuModel menu, MenuItem item);
}
