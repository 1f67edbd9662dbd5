/*
 * Tests, under Robolectric, how a cascading menu popup reacts to hover and to global layout
 * passes. For the hover tests, each menu's performItemAction and close add a line to calls that
 * also records the popup's shouldCloseImmediately at that moment, so the tests can check both the
 * order of calls and the flag's state. Items are dynamic proxies, and the main looper is advanced
 * by hand so the hover delay can be checked to the millisecond. For the layout tests, an anchor
 * view is put in the activity's content and PopupLayoutListener.onGlobalLayout is called directly,
 * then the test checks whether the popup stayed shown, was shown again or was dismissed.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuPopupWindow;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import menu.MenuModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubMenuHoverTest {
    /**
     * Shared log in the form "name.action args closeImmediately=flag". The hover assertions
     * compare it whole, so entries must appear in call order.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private CascadingPopup popup;

    private MenuModel menu(String name) {
        return new MenuModel() {
            @Override
            public boolean performItemAction(MenuItem item, Object presenter, int flags) {
                // Reads popup when the action runs, not when the menu is built, so setUp must
                // assign popup before any menu action fires.
                calls.add(name + ".perform " + flags + " closeImmediately=" + popup.shouldCloseImmediately);
                return true;
            }

            @Override
            public void close(boolean allMenusClosed) {
                calls.add(name + ".close " + allMenusClosed + " closeImmediately=" + popup.shouldCloseImmediately);
            }
        };
    }

    /**
     * The proxy answers isEnabled and hasSubMenu with the given flags and returns null for every
     * other method, so the code under test may query only those two.
     */
    private static MenuItem item(boolean enabled, boolean hasSubMenu) {
        return (MenuItem) Proxy.newProxyInstance(MenuItem.class.getClassLoader(), new Class<?>[] {MenuItem.class},
                (proxy, method, args) -> method.getName().equals("isEnabled") ? enabled
                        : method.getName().equals("hasSubMenu") ? hasSubMenu : null);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        popup = new CascadingPopup();
    }

    /**
     * idleFor runs only the main-looper tasks due within the given span, so a test can stop just
     * short of a delay and then step across it.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hoveringAnItemOpensItsSubMenuAfterTheDelayClosingTheOpenOne() {
        MenuModel root = menu("root");
        // Root sits at level 0 and its sub menu is already showing at level 1, so opening a new
        // sub menu from root must first close the one at level 1.
        popup.showingMenus.add(new CascadingMenuInfo(new MenuPopupWindow(activity), root, 0));
        popup.showingMenus.add(new CascadingMenuInfo(new MenuPopupWindow(activity), menu("sub"), 1));
        ResultHolder hover = new ResultHolder(0, popup);

        hover.onItemHoverEnter(root, item(true, true));
        // At 199 ms the delayed open has not run; the next 1 ms brings the total to 200 ms, which
        // fires it.
        idle(199);
        assertTrue(calls.isEmpty());
        idle(1);
        // The sub menu is closed with false while shouldCloseImmediately is true, and root then
        // performs the item with flags 4 after the flag is back to false.
        assertEquals(List.of("sub.close false closeImmediately=true", "root.perform 4 closeImmediately=false"), calls);
    }

    @Test
    public void nothingOpensForALeftDisabledOrSubMenuLessItemOrAnUnknownMenu() {
        MenuModel root = menu("root");
        popup.showingMenus.add(new CascadingMenuInfo(new MenuPopupWindow(activity), root, 0));
        ResultHolder hover = new ResultHolder(0, popup);
        MenuItem item = item(true, true);

        hover.onItemHoverEnter(root, item);
        // Leaving the item before the delay ends cancels the pending open, so nothing runs even
        // after 500 ms.
        hover.onItemHoverExit(root, item);
        idle(500);
        // Each remaining case gets the full 200 ms delay: a disabled item, an item with no sub
        // menu, and a menu that is not in showingMenus.
        hover.onItemHoverEnter(root, item(false, true));
        idle(200);
        hover.onItemHoverEnter(root, item(true, false));
        idle(200);
        hover.onItemHoverEnter(menu("unknown"), item);
        idle(200);
        assertTrue(calls.isEmpty());
    }

    /**
     * Gives the anchor a fixed 100 by 40 size inside the activity's content, so it takes part in
     * layout and can later be hidden or removed.
     */
    private View anchor(FrameLayout root) {
        View anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 40));
        return anchor;
    }

    @Test
    public void aShownPopupFollowsItsAnchorOrIsDismissedWhenTheAnchorIsHidden() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View anchor = anchor(root);
        StandardPopup standard = new StandardPopup(new ListPopupWindow(activity));
        standard.popup.anchor = anchor;
        standard.shownAnchorView = anchor;
        // The window is shown before the listener exists, so the first layout pass starts from a
        // popup that is already showing.
        standard.popup.show();
        // The leading int differs between the two layout tests: 1 with a StandardPopup here and 0
        // with a CascadingPopup below.
        PopupLayoutListener listener = new PopupLayoutListener(1, standard);

        listener.onGlobalLayout();
        assertTrue(standard.isShowing());
        anchor.setVisibility(View.GONE);
        // After the anchor is set to GONE, a single layout pass is enough to dismiss the popup.
        listener.onGlobalLayout();
        assertFalse(standard.isShowing());
    }

    @Test
    public void aCascadingPopupReshowsEveryLevelUnlessModal() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View anchor = anchor(root);
        // A one-element array lets the anonymous window subclasses increment a shared count.
        int[] shows = new int[1];
        for (int i = 0; i < 2; i++) {
            MenuPopupWindow window = new MenuPopupWindow(activity) {
                @Override
                public void show() {
                    shows[0]++;
                    super.show();
                }
            };
            window.anchor = anchor;
            // Each of the two levels is shown once here, so the count is 2 before the listener
            // runs.
            window.show();
            popup.showingMenus.add(new CascadingMenuInfo(window, menu("level" + i), i));
        }
        popup.shownAnchorView = anchor;
        PopupLayoutListener listener = new PopupLayoutListener(0, popup);

        listener.onGlobalLayout();
        // One layout pass shows both levels again: 2 initial shows plus 2 more gives 4.
        assertEquals(4, shows[0]);
        popup.showingMenus.get(0).window.modal = true;
        listener.onGlobalLayout();
        // With the first level modal, the pass shows no level again, so the count stays at 4.
        assertEquals(4, shows[0]);
        popup.showingMenus.get(0).window.modal = false;
        // Removing the anchor from the view tree, rather than hiding it, also dismisses the whole
        // cascade.
        root.removeView(anchor);
        listener.onGlobalLayout();
        assertFalse(popup.isShowing());
    }
}
