/*
 * Drives popup helpers inside a Robolectric activity. The tests cover AttachStateListener kinds 0,
 * 1 and 2, which react to a view leaving the window, and ActionMenuItemForwarder, which turns a
 * drag off an action item into an open popup. Layout callbacks are counted in the shared layouts
 * field, so a zero count after dispatch proves a listener was removed. actionItem wires the item
 * view, presenter, popup helper and invoker, then lays out a 400 by 400 root. touch sends events
 * at x 50 to that item.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPopupCallback;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuPopupWindow;

import com.google.android.material.textfield.EndCompoundLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityManager;

@RunWith(RobolectricTestRunner.class)
public class PopupMenuTest {
    private Activity activity;
    private FrameLayout root;
    private int layouts;
    /**
     * Every removal test registers this same instance, so layouts stays at zero only if that exact
     * listener was taken off.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener counter = () -> layouts++;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        // Giving the root a window lets anchors attach and detach, which is what fires the
        // attach-state listeners.
        activity.setContentView(root);
    }

    @Test
    public void detachingTheAnchorRemovesAStandardPopupsLayoutListener() {
        View anchor = new View(activity);
        root.addView(anchor);
        StandardPopup popup = new StandardPopup(new ListPopupWindow(activity));
        popup.treeObserver = anchor.getViewTreeObserver();
        popup.globalLayoutListener = counter;
        popup.treeObserver.addOnGlobalLayoutListener(counter);
        anchor.addOnAttachStateChangeListener(new AttachStateListener(1, popup));

        // The anchor's own observer is detached after removal, so the dispatch goes through the
        // root's observer, where a leftover listener would still be counted.
        root.removeView(anchor);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, layouts);
    }

    @Test
    public void detachUsesTheLiveObserverWhenTheStoredOneDied() {
        // an observer taken before attaching is merged into the window's and dies
        View anchor = new View(activity);
        CascadingPopup popup = new CascadingPopup();
        popup.treeObserver = anchor.getViewTreeObserver();
        popup.globalLayoutListener = counter;
        popup.treeObserver.addOnGlobalLayoutListener(counter);
        anchor.addOnAttachStateChangeListener(new AttachStateListener(0, popup));
        root.addView(anchor);
        assertFalse(popup.treeObserver.isAlive());

        root.removeView(anchor);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        // Zero layouts means the listener was removed via the window's observer, and the next
        // assert shows the stored field now holds a live observer again.
        assertEquals(0, layouts);
        assertTrue(popup.treeObserver.isAlive());
    }

    @Test
    public void textFieldFollowsTouchExplorationOnlyWhileAttached() {
        List<Boolean> states = new ArrayList<>();
        EndCompoundLayout endLayout = new EndCompoundLayout(activity);
        endLayout.touchExplorationCallback = states::add;
        endLayout.addOnAttachStateChangeListener(new AttachStateListener(2, endLayout));
        ShadowAccessibilityManager manager = Shadow.extract(
                activity.getSystemService(Context.ACCESSIBILITY_SERVICE));

        root.addView(endLayout);
        // Only the change made while attached reaches the callback; the one after removal is not
        // recorded, leaving a single true.
        manager.setTouchExplorationEnabled(true);
        root.removeView(endLayout);
        manager.setTouchExplorationEnabled(false);
        assertEquals(List.of(true), states);
    }

    private ActionMenuItemView itemView;
    private StandardPopup popup;
    private int invocations;

    private void actionItem(boolean invokerAccepts) {
        itemView = new ActionMenuItemView(activity);
        // A 100 by 100 item at the root's origin puts y 50 and 60 inside it and y 300 outside it.
        root.addView(itemView, new FrameLayout.LayoutParams(100, 100));
        popup = new StandardPopup(new MenuPopupWindow(activity));
        popup.popup.anchor = itemView;
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.actionButtonPopup = new PopupHelper(popup);
        itemView.popupCallback = new ActionMenuPopupCallback(presenter);
        itemView.itemData = new RoboMenuItem();
        // The invoker counts calls and, when it accepts, shows the popup itself, so
        // popup.isShowing reflects its answer.
        itemView.itemInvoker = (MenuItem item) -> {
            invocations++;
            if (invokerAccepts) {
                popup.popup.show();
            }
            return invokerAccepts;
        };
        itemView.setOnTouchListener(new ActionMenuItemForwarder(itemView));
        int exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        // Exact 400 measure and layout give the item its 100 by 100 bounds for the inside and
        // outside checks.
        root.measure(exactly, exactly);
        root.layout(0, 0, 400, 400);
    }

    private boolean touch(int action, float y) {
        // Down time and event time are both 0, x is fixed at 50 and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 50, y, 0);
        return itemView.dispatchTouchEvent(event);
    }

    @Test
    public void draggingOffAnActionItemOpensItsMenuAndLiftingClosesIt() {
        actionItem(true);
        touch(MotionEvent.ACTION_DOWN, 50);
        // y 60 is still inside the 100-pixel-tall item, so no menu opens.
        touch(MotionEvent.ACTION_MOVE, 60);
        assertEquals("a move inside the item does not open", 0, invocations);

        // Leaving the bounds invokes the item once and the event is consumed.
        assertTrue(touch(MotionEvent.ACTION_MOVE, 300));
        assertEquals(1, invocations);
        assertTrue(popup.isShowing());
        // Further moves go to the open popup without invoking the item again.
        assertTrue(touch(MotionEvent.ACTION_MOVE, 320));
        assertEquals(1, invocations);

        // Lifting the finger is consumed and closes the popup.
        assertTrue(touch(MotionEvent.ACTION_UP, 320));
        assertFalse(popup.isShowing());
    }

    @Test
    public void aRefusedItemStartsNoForwarding() {
        actionItem(false);
        touch(MotionEvent.ACTION_DOWN, 50);
        // The invoker still runs once, but its false answer leaves the move unconsumed and nothing
        // shown.
        assertFalse(touch(MotionEvent.ACTION_MOVE, 300));
        assertEquals(1, invocations);
        assertFalse(popup.isShowing());
    }
}
