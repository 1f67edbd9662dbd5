package menu;

import android.view.MenuItem;

/** Menu events; each defaults to doing nothing, so a callback overrides only those it needs. */
public interface MenuCallback {
    default void onMenuClosed(MenuModel menu, boolean allMenusClosed) {
    }

    /**
     * False by default, meaning this callback did not handle the submenu.
     */
    default boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }

    default void onMenuModeChange(MenuModel menu) {
    }

    /** True when the selection was handled. */
    default boolean onItemSelected(MenuItem item) {
        return false;
    }
}
