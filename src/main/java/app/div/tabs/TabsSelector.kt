package app.div.tabs

/** Selects a tab by its index. */
interface TabsSelector {
    /**
     * Nothing here limits index; each implementer decides which values it accepts.
     */
    fun select(index: Int)
}
