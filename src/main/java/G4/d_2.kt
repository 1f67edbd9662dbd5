package G4

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A context made of the element [element] on top of the remaining context [left]. */
class CombinedContext(element: CoroutineContext.Element, left: CoroutineContext) : CoroutineContext, Serializable {
    @JvmField val left: CoroutineContext = left
    @JvmField val element: CoroutineContext.Element = element

    /**
     * Walks the chain in a loop, outermost first, so long chains don't deepen the stack.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var node = this
        while (true) {
            val found = node.element[key]
            if (found != null) return found
            val left = node.left
            if (left !is CombinedContext) return left[key]
            node = left
        }
    }

    /**
     * Adding the empty context returns this. Otherwise the context's elements are folded onto this
     * one by one.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<Any?>(this, ContextFoldStep.ADD_ELEMENT) as CoroutineContext

    /**
     * Folds the innermost element first and element last. toString relies on this order.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Once element matches, left is returned without being searched for the key.
        if (element[key] != null) return this.left
        val left = this.left.minusKey(key)
        // Reuses this when nothing was removed, and drops the wrapper when only element is left.
        return when {
            left === this.left -> this
            left === EmptyCoroutineContext -> element
            else -> CombinedContext(element, left)
        }
    }

    private fun size(): Int {
        var node = this
        // Starts at 2 because the innermost left is a single element, so a over (b over c) gives 3.
        var size = 2
        while (true) {
            node = node.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var node = context
        while (true) {
            if (!contains(node.element)) return false
            val left = node.left
            if (left is CombinedContext) node = left
            else return contains(left as CoroutineContext.Element)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Order-independent: equal sizes, and every element of this is found in other.
        if (other !is CombinedContext || other.size() != size() || !other.containsAll(this)) return false
        return true
    }

    /**
     * A sum of element hashes, so reordering keeps the hash, matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + (fold<Any?>("", ContextFoldStep.JOIN_TO_STRING) as String) + "]"
}
