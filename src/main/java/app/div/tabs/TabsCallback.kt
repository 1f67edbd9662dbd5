/*
 * Each kind handles one value: 0 refreshes the adapter if there is one, 1 sets the divider color
 * from a number, and 2 or any other kind passes a Boolean to applyFlag.
 */
package app.div.tabs

import android.view.View
import tabview.DivTabsLayout
import tabview.InterceptListener

/** Binds tabs-widget properties (adapter refresh, divider color/visibility, swipe interception). */
class TabsCallback(
    @JvmField val holder: DivTabsLayout,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> holder.divTabsAdapter?.refresh()
            1 -> holder.divider.setBackgroundColor((o as Number).toInt())
            2 -> applyFlag(o as Boolean)
            else -> applyFlag(o as Boolean)
        }
    }

    /**
     * Kind 2 shows or hides the divider, and every other kind sets or clears the view pager's
     * touch-intercept listener.
     */
    fun applyFlag(enabled: Boolean) {
        if (kind == 2) {
            holder.divider.setVisibility(if (enabled) View.VISIBLE else View.GONE)
        } else {
            holder.viewPager.setOnInterceptTouchEventListener(
                if (enabled) InterceptListener(1) else null,
            )
        }
    }
}
