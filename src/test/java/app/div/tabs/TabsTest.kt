package app.div.tabs

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import expressions.Expression
import model.FontWeight
import model.TabsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.VariableProvider
import tabview.DivTabsAdapter
import tabview.DivTabsLayout
import widget.TabTitleView

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val tabs = DivTabsLayout(context)
    private val titles = List(3) { TabTitleView(context).also { tabs.titleLayout.addView(it) } }
    private var pages = 3
    private val adapter = object : DivTabsAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, page: ViewGroup) {}
        override fun getCount(): Int = pages
    }

    @Test
    fun callbacksRestyleTheTabs() {
        TabsCallback(tabs, 0).invoke(null) // no adapter yet: nothing to refresh
        tabs.divTabsAdapter = adapter
        tabs.viewPager.setAdapter(adapter)
        tabs.viewPager.setCurrentItem(2)
        pages = 1
        TabsCallback(tabs, 0).invoke(null)
        assertEquals(0, tabs.viewPager.currentItem)

        TabsCallback(tabs, 1).invoke(Color.RED)
        assertEquals(Color.RED, (tabs.divider.background as ColorDrawable).color)
        TabsCallback(tabs, 2).invoke(false)
        assertEquals(View.GONE, tabs.divider.visibility)
        TabsCallback(tabs, 3).invoke(true)
        assertNotNull(tabs.viewPager.interceptListener)
        TabsCallback(tabs, 3).invoke(false)
        assertNull(tabs.viewPager.interceptListener)

        val style = TabsModel(TabsModel.Style(Expression.constant(Color.BLUE)), TabsModel.Style(Expression.constant(Color.GREEN)))
        DividerStyleCallback(tabs, style, VariableProvider(), 0).invoke(null)
        DividerStyleCallback(tabs, style, VariableProvider(), 1).invoke(null)
        assertEquals(Color.BLUE, (tabs.divider.background as ColorDrawable).color)
        assertEquals(Color.GREEN, titles[1].currentTextColor)

        FontWeightCallback(titles[0], 0).invoke(FontWeight.REGULAR)
        FontWeightCallback(titles[0], 1).invoke(FontWeight.BOLD)
        assertSame(Typeface.DEFAULT, titles[0].typeface)
        titles[0].isSelected = true
        assertSame(Typeface.DEFAULT_BOLD, titles[0].typeface)
    }

    @Test
    fun selectTabActionSelectsItsTab() {
        tabs.viewPager.setAdapter(adapter)
        SelectTabAction(tabs, 1).invoke()
        assertEquals(1, tabs.viewPager.currentItem)
        assertEquals(listOf(false, true, false), titles.map { it.isSelected })
    }
}
