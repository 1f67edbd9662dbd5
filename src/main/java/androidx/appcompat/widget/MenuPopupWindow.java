package androidx.appcompat.widget;

import android.content.Context;

/**
 * The popup window of one cascading menu level.
 */
public class MenuPopupWindow extends ListPopupWindow {
    public MenuPopupWindow(Context context) {
        // The list content and popup window come from ListPopupWindow.
        super(context);
    }
}
