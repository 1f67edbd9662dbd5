package app.menu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import menu.MenuPopup;

/**
 * A menu whose submenus open beside it, each level in its own window. showingMenus holds one
 * CascadingMenuInfo per open level, the root first; handler runs the delayed submenu hover tasks.
 */
public class CascadingPopup extends MenuPopup {
    /**
     * Bound to the main looper, so hover tasks run on the UI thread whichever thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<CascadingMenuInfo> showingMenus = new ArrayList<>();
    public View shownAnchorView;
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /** Set while a submenu is closed to make room for another, so it closes without animating. */
    public boolean shouldCloseImmediately;

    @Override
    public boolean isShowing() {
        // Only the root window counts; with no level open it is not showing.
        return showingMenus.size() > 0 && showingMenus.get(0).window.isShowing();
    }

    @Override
    public void dismiss() {
        // Closes the deepest level first, so submenus go before the menus they open from.
        for (int i = showingMenus.size() - 1; i >= 0; i--) {
            CascadingMenuInfo info = showingMenus.get(i);
            if (info.window.isShowing()) {
                info.window.dismiss();
            }
        }
    }
}
