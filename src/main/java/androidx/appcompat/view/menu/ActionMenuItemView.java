package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import app.menu.ItemInvoker;
import app.menu.ItemPopupCallback;

/**
 * The view of one menu item shown as an action on the bar: itemData is the item, itemInvoker runs it
 * and popupCallback gives the popup that its submenu opens in.
 */
public class ActionMenuItemView extends TextView {
    /**
     * All three fields are null until assigned after construction; the constructor sets none of
     * them.
     */
    public MenuItem itemData;
    public ItemInvoker itemInvoker;
    public ItemPopupCallback popupCallback;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
