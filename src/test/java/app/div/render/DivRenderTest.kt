/*
 * Robolectric tests for three render pieces. VisibleDivAdapter lists only divs that are not GONE
 * and updates as their visibility expressions change. EdgeScrollListener moves a horizontal list
 * from one end toward the other. RecyclerPagerView handles orientation changes and a replacement
 * view pool. Views are laid out at a fixed 100 by 100 pixels so layout managers can report visible
 * positions.
 */
package app.div.render

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.Validators
import expressions.Expression
import model.Div
import model.Visibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.VariableProvider
import ui.pager.RecyclerPagerView
import views.ActionHolder

@RunWith(RobolectricTestRunner::class)
class DivRenderTest {
    private val context = RuntimeEnvironment.getApplication()

    private class Holder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Adapter of count blank pages that match the parent's size, so a 100-pixel list shows one
     * page at a time.
     */
    private fun pages(count: Int) = object : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, type: Int) =
            Holder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) })
        override fun onBindViewHolder(holder: Holder, position: Int) {}
        override fun getItemCount() = count
    }

    private fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 100)
    }

    @Test
    fun visibleDivAdapterKeepsDivsThatAreNotGoneAndFollowsChanges() {
        val vars = VariableProvider().apply { set("v", "gone") }
        // Visibility comes from variable v, upper-cased into a Visibility name, and starts as
        // gone.
        val visibility = Expression.Mutable<Visibility>("visibility", "@{v}", { Visibility.valueOf((it as String).uppercase()) },
            Validators.ALWAYS, null, null, null)
        val divs = listOf(Div(Expression.constant(Visibility.VISIBLE)), Div(visibility),
            Div(Expression.constant(Visibility.INVISIBLE)), Div(Expression.constant(Visibility.GONE)))
        // Only the list logic is exercised, so creating a view holder throws and the item count
        // follows visibleDivList.
        val adapter = object : VisibleDivAdapter(divs, ActionHolder(vars, "log")) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = visibleDivList.size
        }
        val events = ArrayList<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { events += "+$start" }
            override fun onItemRangeRemoved(start: Int, count: Int) { events += "-$start" }
        })
        // INVISIBLE still counts as shown; only GONE divs, the mutable one included, are left out.
        assertEquals(listOf(divs[0], divs[2]), adapter.visibleDivList.toList())
        adapter.observeVisibility()
        // Making div 1 visible inserts it at index 1 among the shown divs, which produces the "+1"
        // event.
        vars.set("v", "visible")
        assertEquals(listOf(divs[0], divs[1], divs[2]), adapter.visibleDivList.toList())
        // invisible keeps div 1 shown, so no event fires; gone then removes it and produces "-1".
        vars.set("v", "invisible")
        vars.set("v", "gone")
        // After release, setting v back to visible sends no event, and visibilityMap still holds
        // false for div 1.
        adapter.release()
        vars.set("v", "visible")
        assertEquals(listOf("+1", "-1"), events)
        assertEquals(false, adapter.visibilityMap[divs[1]])
    }

    @Test
    fun edgeScrollListenerWrapsAroundTheEnds() {
        val list = RecyclerView(context)
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.layoutManager = manager
        list.adapter = pages(5)
        // Worked cases on 5 pages: at page 4 a forward scroll lands on page 1, and at page 0 a
        // backward scroll lands on page 3; scrolling away from an edge or from the middle stays
        // put.
        val listener = EdgeScrollListener(manager, 5)
        // Scrolls to a position, lays out, reports a scroll of dx and lays out again, so the first
        // visible position reflects any jump.
        fun scrolledAt(position: Int, dx: Int): Int {
            list.scrollToPosition(position)
            lay(list)
            listener.onScrolled(list, dx, 0)
            lay(list)
            return manager.findFirstVisibleItemPosition()
        }
        assertEquals(1, scrolledAt(4, 1))
        assertEquals(3, scrolledAt(0, -1))
        assertEquals(4, scrolledAt(4, -1))
        assertEquals(2, scrolledAt(2, 1))
    }

    @Test
    fun recyclerPagerViewChangesOrientationAndTakesAViewPool() {
        val view = object : RecyclerPagerView(context, null, 0) {}
        view.viewPager.adapter = pages(2)
        lay(view)
        val list = view.recyclerView!!
        val page = list.getChildAt(0)
        // A shifted page and a pooled holder make visible what a real orientation change resets.
        page.translationX = 5f
        list.recycledViewPool.putRecycledView(Holder(View(context)))
        // ViewPager2 starts horizontal, so setting horizontal again keeps the pooled holder.
        view.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        assertEquals(1, list.recycledViewPool.getRecycledViewCount(-1))
        // Switching to vertical empties the pool and resets the page's translation.
        view.orientation = ViewPager2.ORIENTATION_VERTICAL
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, view.orientation)
        assertEquals(0, list.recycledViewPool.getRecycledViewCount(-1))
        assertEquals(0f, page.translationX)

        val pool = RecyclerView.RecycledViewPool()
        // The pool handed to the view becomes the inner RecyclerView's pool.
        view.setRecycledViewPool(pool)
        assertSame(pool, list.recycledViewPool)
    }
}
