package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A list popup window dropped down from its anchor.
 */
public class ListPopupWindow {
    public final PopupWindow window;
    public View anchor;
    /** Modal popups take focus and are not moved by the anchor's layout. */
    public boolean modal;

    public ListPopupWindow(Context context) {
        window = new PopupWindow(context);
        window.setContentView(new ListView(context));
    }

    /** Shows the popup under its anchor, or moves it there when it is already showing. */
    public void show() {
        // Set before show or update; a showing window picks up the change on update().
        window.setFocusable(modal);
        if (window.isShowing()) {
            // Width and height of -1 keep the current size; only the position follows the anchor.
            window.update(anchor, -1, -1);
        } else {
            window.showAsDropDown(anchor);
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
