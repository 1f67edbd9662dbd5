package app.div.tabs

import bindings.DivBindings
import expressions.ExpressionResolver
import model.TabsModel
import tabview.DivTabsLayout

/** Re-applies a tabs style to the holder's divider (kind 0) or to its title layout (other kinds). */
class DividerStyleCallback(
    @JvmField val holder: DivTabsLayout,
    @JvmField val style: TabsModel,
    @JvmField val resolver: ExpressionResolver,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * o is unused and style is re-read on each call. Kind 0 restyles the divider and any other
     * kind restyles the title layout.
     */
    override fun invoke(o: Any?) {
        if (kind == 0) {
            DivBindings.bindDividerStyle(holder.divider, style.dividerStyle, resolver)
        } else {
            DivBindings.bindTitleLayoutStyle(holder.titleLayout, style.titleStyle, resolver)
        }
    }
}
