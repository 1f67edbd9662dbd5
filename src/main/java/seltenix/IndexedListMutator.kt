package seltenix

/**
 * Kind 0 inserts [element] into the given list at [index];
 * kind 1 passes [index] to the callback stored in [element].
 */
class IndexedListMutator private constructor(
    val kind: Int,
    val index: Int,
    val element: Any?,
) : (Any?) -> Unit {
    constructor(index: Int, element: Any?) : this(0, index, element)
    constructor(index: Int, block: IndexAction) : this(1, index, block)

    override fun invoke(collection: Any?) {
        when (kind) {
            // Index may range from 0 to the list's size inclusive; passing the size appends at the
            // end.
            0 -> (collection as MutableList<Any?>).add(index, element)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (element as (Int) -> Unit)(index)
            }
        }
    }
}
