package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuCallback;

/** AppCompat's action menu view with its item click listener, its menu's callback and its presenter. */
public class ActionMenuView extends LinearLayout {
    /**
     * All three are null until assigned after construction; the constructor sets none, so readers
     * may see null.
     */
    public OnMenuItemClickListener menuItemClickListener;
    public MenuCallback menuCallback;
    public ActionMenuPresenter presenter;

    public ActionMenuView(Context context) {
        super(context);
    }

    /** ActionMenuView's item click listener (the toolbar's is a toolbarsupport.ToolbarMenuListener). */
    public interface OnMenuItemClickListener {
    }
}
