package app.menu;

import android.view.MenuItem;

/**
 * Runs a menu item on behalf of the view that shows it.
 */
public interface ItemInvoker {
    boolean invokeItem(MenuItem item);
}
