package androidx.appcompat.widget;

import app.menu.ItemPopupCallback;

/**
 * The action items' popup callback: their submenus open in the presenter's action button popup.
 */
public class g_2 extends ItemPopupCallback {
    public final l_2 a;

    public g_2(l_2 presenter) {
        this.a = presenter;
    }
}
