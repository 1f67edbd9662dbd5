package G4

/** Folding steps for [d_2]: 0 joins the elements into a string, 1 adds an element to a context. */
class c_2(@JvmField val e: Int) : (Any?, h_2) -> Any? {
    override fun invoke(o: Any?, o1: h_2): Any? = when (e) {
        0 -> {
            // Joins with ", " and no leading separator: "" then "a" gives "a", then "a, b".
            val acc = o as String
            if (acc.isEmpty()) o1.toString() else "$acc, $o1"
        }
        else -> {
            val acc = o as j_2
            val element = o1
            // Removing element.key first makes a new element replace one with the same key.
            val left = acc.m(element.key)
            val empty = k_2.b
            // An empty remainder yields the bare element rather than a wrapper.
            if (left === empty) element
            else {
                // The element under f_2.b is kept outermost, and the new element goes just beneath
                // it.
                val interceptorKey = f_2.b
                val interceptor = left.e(interceptorKey) as g_2?
                if (interceptor == null) d_2(element, left)
                else {
                    val withoutInterceptor = left.m(interceptorKey)
                    if (withoutInterceptor === empty) d_2(interceptor, element)
                    else d_2(interceptor, d_2(element, withoutInterceptor))
                }
            }
        }
    }

    companion object {
        @JvmField val f = c_2(0)
        @JvmField val g = c_2(1)
    }
}
