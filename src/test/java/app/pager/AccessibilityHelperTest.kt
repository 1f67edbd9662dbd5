/*
 * Tests AccessibilityHelper as the accessibility delegate for four kinds of host view, with the
 * second constructor argument chosen per host: 0 for a pager, 1 for a toggle group, 2 for a
 * checkable image button and 3 for a navigation item. The pager's adapter reads its page count
 * from the mutable pages field, so a test can shrink the data set and notify the adapter's
 * observer. The info helper fills a fresh node straight through the helper, bypassing the view.
 */
package app.pager

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.appcompat.widget.DataSetChangeObserver
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.internal.NavigationMenuItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessibilityHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * getCount reads this on every call, so changing it and notifying the observer is how the
     * adapter shrinks.
     */
    private var pages = 3
    private val adapter = object : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, page: ViewGroup) {}
        override fun getCount(): Int = pages
    }

    private fun info(helper: AccessibilityHelper, host: View) =
        AccessibilityNodeInfo().also { helper.onInitializeAccessibilityNodeInfo(host, nodeinfo.NodeInfo(it)) }

    @Test
    fun pagerNodeEventsAndScrollActions() {
        val pager = PagerView(context)
        pager.setAdapter(adapter)
        val helper = AccessibilityHelper(pager, 0)
        // Installing the helper's bridge as the pager's delegate sends the view's own
        // accessibility calls to the helper.
        pager.accessibilityDelegate = helper.bridge
        val node = pager.createAccessibilityNodeInfo()
        assertEquals(PagerView::class.java.name, node.className)
        assertTrue(node.isScrollable)
        // With 3 pages on page 0, action 4096 is offered and 8192 is not.
        assertEquals(listOf(true, false), listOf(4096, 8192).map { id -> node.actionList.any { it.id == id } })

        // Action 8192 is refused on the first page. Action 4096, performed through the view, moves
        // the pager to page 1.
        assertFalse(helper.performAccessibilityAction(pager, 8192, null))
        assertTrue(pager.performAccessibilityAction(4096, null))
        assertEquals(1, pager.currentItem)
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED)
        helper.onPopulateAccessibilityEvent(pager, event)
        // The scroll event reports 3 items, with both the from and to index at the current page,
        // 1.
        assertEquals(listOf(3, 1, 1), listOf(event.itemCount, event.fromIndex, event.toIndex))

        // the adapter's observer keeps the page within a shrunk adapter
        assertTrue(adapter.observer is DataSetChangeObserver)
        // Dropping to 1 page moves the current item back to 0, and the node is no longer
        // scrollable.
        pages = 1
        adapter.observer.onChanged()
        assertEquals(0, pager.currentItem)
        assertFalse(info(helper, pager).isScrollable)
    }

    @Test
    fun toggleButtonCheckableButtonAndNavigationItem() {
        val group = MaterialButtonToggleGroup(context)
        val buttons = List(3) { MaterialButton(context).also { group.addView(it) } }
        buttons[1].visibility = View.GONE
        // Children are now button 0, hidden button 1, the TextView and button 2. The checked
        // button's column is 1 because the hidden button and the non-button child are not counted.
        group.addView(TextView(context), 2)
        buttons[2].checked = true
        val item = info(AccessibilityHelper(group, 1), buttons[2]).collectionItemInfo
        assertEquals(1, item.columnIndex)
        assertTrue(item.isSelected)

        val image = CheckableImageButton(context).apply { checked = true }
        val imageHelper = AccessibilityHelper(image, 2)
        // The checked state shows up both in the node info and in a populated event.
        assertTrue(info(imageHelper, image).isChecked)
        val event = AccessibilityEvent.obtain()
        imageHelper.onPopulateAccessibilityEvent(image, event)
        assertTrue(event.isChecked)

        val nav = NavigationMenuItemView(context)
        // The navigation item reports checkable only after its checkable flag is set; a new helper
        // is built for each check.
        assertFalse(info(AccessibilityHelper(nav, 3), nav).isCheckable)
        nav.checkable = true
        assertTrue(info(AccessibilityHelper(nav, 3), nav).isCheckable)
    }
}
