package menu;

import android.view.MenuItem;

/** A menu that MenuCallback is told about and the popups show (AppCompat's MenuBuilder role). */
public interface MenuModel {
    /** Runs the item's action; flags 4 opens its submenu in place. */
    boolean performItemAction(MenuItem item, Object presenter, int flags);

    /** Closes the menu and, unless allMenusClosed is false, the whole chain. */
    void close(boolean allMenusClosed);
}
