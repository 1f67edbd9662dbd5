package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuCallback;

/** AppCompat's action menu view: A its item click listener, v its menu's callback, t its presenter. */
public class ActionMenuView extends LinearLayout {
    public o_2 A;
    public MenuCallback v;
    public l_2 t;

    public ActionMenuView(Context context) {
        super(context);
    }
}
