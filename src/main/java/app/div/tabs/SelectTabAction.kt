/*
 * Wraps one tab selection as a no-argument action that can be invoked later.
 */
package app.div.tabs

/** Selects [index] in [tabs]. */
class SelectTabAction(
    @JvmField val tabs: TabsSelector,
    @JvmField val index: Int,
) : () -> Unit {

    override fun invoke() {
        tabs.select(index)
    }
}
