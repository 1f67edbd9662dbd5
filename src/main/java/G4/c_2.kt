package G4

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Folding steps for [CombinedContext]: 0 joins the elements into a string, 1 adds an element to a context. */
class ContextFoldStep(@JvmField val kind: Int) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(o: Any?, o1: CoroutineContext.Element): Any? = when (kind) {
        0 -> {
            // Joins with ", " and no leading separator: "" then "a" gives "a", then "a, b".
            val acc = o as String
            if (acc.isEmpty()) o1.toString() else "$acc, $o1"
        }
        else -> {
            val acc = o as CoroutineContext
            val element = o1
            // Removing element.key first makes a new element replace one with the same key.
            val left = acc.minusKey(element.key)
            val empty = EmptyCoroutineContext
            // An empty remainder yields the bare element rather than a wrapper.
            if (left === empty) element
            else {
                // The ContinuationInterceptor is kept outermost, and the new element goes just beneath
                // it.
                val interceptorKey = ContinuationInterceptor
                val interceptor = left[interceptorKey]
                if (interceptor == null) CombinedContext(element, left)
                else {
                    val withoutInterceptor = left.minusKey(interceptorKey)
                    if (withoutInterceptor === empty) CombinedContext(interceptor, element)
                    else CombinedContext(interceptor, CombinedContext(element, withoutInterceptor))
                }
            }
        }
    }

    companion object {
        @JvmField val JOIN_TO_STRING = ContextFoldStep(0)
        @JvmField val ADD_ELEMENT = ContextFoldStep(1)
    }
}
