package G4

import java.io.Serializable

/** A context made of the element [c] on top of the remaining context [b]. */
class d_2(element: h_2, left: j_2) : j_2, Serializable {
    @JvmField val b: j_2 = left
    @JvmField val c: h_2 = element

    /**
     * Walks the chain in a loop, outermost first, so long chains don't deepen the stack.
     */
    override fun e(key: i_2): h_2? {
        var node = this
        while (true) {
            val found = node.c.e(key)
            if (found != null) return found
            val left = node.b
            if (left !is d_2) return left.e(key)
            node = left
        }
    }

    /**
     * Adding the empty context returns this. Otherwise the context's elements are folded onto this
     * one by one.
     */
    override fun g(context: j_2): j_2 =
        if (context === k_2.b) this else context.j(this, c_2.g) as j_2

    /**
     * Folds the innermost element first and c last. toString relies on this order.
     */
    override fun j(o: Any?, p: (Any?, h_2) -> Any?): Any? = p.invoke(b.j(o, p), c)

    override fun m(key: i_2): j_2 {
        val element = c
        // Once c matches, b is returned without being searched for the key.
        if (element.e(key) != null) return b
        val left = b.m(key)
        // Reuses this when nothing was removed, and drops the wrapper when only c is left.
        return when {
            left === b -> this
            left === k_2.b -> element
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

    private fun contains(element: h_2): Boolean =
        e(element.key) == element

    private fun containsAll(context: d_2): Boolean {
        var node = context
        while (true) {
            if (!contains(node.c)) return false
            val left = node.b
            if (left is d_2) node = left
            else return contains(left as h_2)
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

    override fun toString(): String = "[" + (j("", c_2.f) as String) + "]"
}
