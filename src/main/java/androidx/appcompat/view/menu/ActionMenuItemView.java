package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import app.menu.ItemInvoker;
import app.menu.ItemPopupCallback;

/**
 * The view of one menu item shown as an action on the bar: i is the item, l runs it and n gives the
 * popup that its submenu opens in.
 */
public class ActionMenuItemView extends TextView {
    public MenuItem i;
    public ItemInvoker l;
    public ItemPopupCallback n;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
