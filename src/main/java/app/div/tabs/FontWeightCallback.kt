package app.div.tabs

import bindings.DivBindings
import model.FontWeight
import widget.TabTitleView

/** Binds a font weight to the inactive (kind 0) or active (other kinds) typeface of the tab titles. */
class FontWeightCallback(
    @JvmField val holder: TabTitleView,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        // o must be a FontWeight or the cast throws. Any kind other than 0 sets the active
        // typeface.
        val weight = o as FontWeight
        if (kind == 0) {
            holder.setInactiveTypefaceType(DivBindings.toTypefaceType(weight))
        } else {
            holder.setActiveTypefaceType(DivBindings.toTypefaceType(weight))
        }
    }
}
