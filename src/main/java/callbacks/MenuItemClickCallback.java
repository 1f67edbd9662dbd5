package callbacks;

import android.view.MenuItem;

/** Told of a click on a menu item; true when it handled the click. */
public interface MenuItemClickCallback {
    /**
     * Return false to leave the click to other handlers.
     */
    boolean onMenuItemClick(MenuItem item);
}
