package G4

/** A context: a set of elements, each under its own key. */
interface j_2 {
    /** The element under [key], or null. */
    fun e(key: i_2): h_2?

    /** This context with the elements of [context] added; an element replaces one under the same key. */
    fun g(context: j_2): j_2 = if (context === k_2.b) this else context.j(this, c_2.g) as j_2

    /** Folds the elements into [o] with [p]. */
    fun j(o: Any?, p: (Any?, h_2) -> Any?): Any?

    /** This context without the element under [key]. */
    fun m(key: i_2): j_2
}
