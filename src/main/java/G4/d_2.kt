package G4

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A context made of the element [c] on top of the remaining context [b]. */
class d_2(element: CoroutineContext.Element, left: CoroutineContext) : CoroutineContext, Serializable {
    @JvmField val b: CoroutineContext = left
    @JvmField val c: CoroutineContext.Element = element

    /**
     * Walks the chain in a loop, outermost first, so long chains don't deepen the stack.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var node = this
        while (true) {
            val found = node.c[key]
            if (found != null) return found
            val left = node.b
            if (left !is d_2) return left[key]
            node = left
        }
    }

    /**
     * Adding the empty context returns this. Otherwise the context's elements are folded onto this
     * one by one.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<Any?>(this, c_2.g) as CoroutineContext

    /**
     * Folds the innermost element first and c last. toString relies on this order.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(b.fold(initial, operation), c)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val element = c
        // Once c matches, b is returned without being searched for the key.
        if (element[key] != null) return b
        val left = b.minusKey(key)
        // Reuses this when nothing was removed, and drops the wrapper when only c is left.
        return when {
            left === b -> this
            left === EmptyCoroutineContext -> element
            else -> d_2(element, left)
        }
    }

    private fun size(): Int {
        var node = this
        // Starts at 2 because the innermost b is a single element. d_2(a, d_2(b, c)) gives 3.
        var size = 2
        while (true) {
            node = node.b as? d_2 ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: d_2): Boolean {
        var node = context
        while (true) {
            if (!contains(node.c)) return false
            val left = node.b
            if (left is d_2) node = left
            else return contains(left as CoroutineContext.Element)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Order-independent: equal sizes, and every element of this is found in other.
        if (other !is d_2 || other.size() != size() || !other.containsAll(this)) return false
        return true
    }

    /**
     * A sum of element hashes, so reordering keeps the hash, matching equals.
     */
    override fun hashCode(): Int = b.hashCode() + c.hashCode()

    override fun toString(): String = "[" + (fold<Any?>("", c_2.f) as String) + "]"
}
