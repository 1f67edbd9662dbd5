/*
 * Checks CombinedContext against the CoroutineContext contract: lookup by key, replacement by
 * plus, removal down to a bare element and then to EmptyCoroutineContext, and printing. It also
 * checks that an interceptor prints last, that equality and hashing ignore element order, and that
 * JOIN_TO_STRING joins with a comma.
 */
package G4

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ContextAlgebraTest {
    /**
     * Key is not a data class, so keys compare by identity and a and b stay distinct.
     */
    private class Key(val name: String) : CoroutineContext.Key<Item>

    /**
     * As a data class, two Items are equal when key and value match, and toString gives only the
     * value that the printed contexts show.
     */
    private data class Item(override val key: CoroutineContext.Key<*>, val value: String) : CoroutineContext.Element {
        override fun toString() = value
    }

    private data class Interceptor(val value: String) : ContinuationInterceptor {
        /**
         * Uses the ContinuationInterceptor key, which the second test expects to print last.
         */
        override val key: CoroutineContext.Key<*> get() = ContinuationInterceptor
        /**
         * Returns the continuation unchanged; only the interceptor's key and name matter here.
         */
        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = continuation
        override fun toString() = value
    }

    private val a = Key("a")
    private val b = Key("b")

    @Test
    fun combinesLooksUpRemovesAndPrints() {
        val ctx = CombinedContext(Item(b, "b1"), Item(a, "a1"))
        // The printed form lists a1 before b1, although b1 was passed first.
        assertEquals("[a1, b1]", ctx.toString())
        assertEquals(Item(b, "b1"), ctx[b])
        // An element under the same key replaces the old one.
        val replaced = ctx + Item(a, "a2")
        // a2 replaces a1 under key a and is expected after b1.
        assertEquals("[b1, a2]", replaced.toString())
        // Removing one of two elements leaves the bare element; removing it again gives the empty context.
        assertEquals(Item(a, "a2"), replaced.minusKey(b))
        assertSame(EmptyCoroutineContext, replaced.minusKey(b).minusKey(a))
        // Adding the empty context gives back the same instance.
        assertSame(ctx, ctx + EmptyCoroutineContext)
    }

    @Test
    fun interceptorStaysOutermostAndEqualityIgnoresOrder() {
        // b1 is added after ADD_ELEMENT has combined the interceptor with a1, yet b1 still prints
        // before i.
        val ctx = (ContextFoldStep.ADD_ELEMENT(Interceptor("i"), Item(a, "a1")) as CoroutineContext) + Item(b, "b1")
        assertEquals("[a1, b1, i]", ctx.toString())
        assertEquals(CombinedContext(Item(b, "b1"), Item(a, "a1")), CombinedContext(Item(a, "a1"), Item(b, "b1")))
        // The two orders must also hash alike, as equals requires.
        assertEquals(CombinedContext(Item(b, "b1"), Item(a, "a1")).hashCode(), CombinedContext(Item(a, "a1"), Item(b, "b1")).hashCode())
        // A different value under the same key breaks equality.
        assertNotEquals(CombinedContext(Item(b, "b1"), Item(a, "a1")), CombinedContext(Item(b, "b2"), Item(a, "a1")))
        // The accumulated text and the element's text are joined by ", ", so "x" and an element
        // printing "y" give "x, y".
        assertEquals("x, y", ContextFoldStep.JOIN_TO_STRING.invoke("x", Item(a, "y")))
    }
}
