package G4

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ContextAlgebraTest {
    private class Key(val name: String) : i_2

    private data class Item(override val key: i_2, val value: String) : h_2 {
        override fun toString() = value
    }

    private data class Interceptor(val value: String) : g_2 {
        override val key: i_2 get() = f_2.b
        override fun toString() = value
    }

    private val a = Key("a")
    private val b = Key("b")

    @Test
    fun combinesLooksUpRemovesAndPrints() {
        val ctx = Item(a, "a1").g(Item(b, "b1"))
        assertEquals("[a1, b1]", ctx.toString())
        assertEquals(Item(b, "b1"), ctx.e(b))
        // An element under the same key replaces the old one.
        val replaced = ctx.g(Item(a, "a2"))
        assertEquals("[b1, a2]", replaced.toString())
        // Removing one of two elements leaves the bare element; removing it again gives the empty context.
        assertEquals(Item(a, "a2"), replaced.m(b))
        assertSame(k_2.b, replaced.m(b).m(a))
        assertNull(k_2.b.e(a))
        assertSame(ctx, ctx.g(k_2.b))
    }

    @Test
    fun interceptorStaysOutermostAndEqualityIgnoresOrder() {
        val ctx = Interceptor("i").g(Item(a, "a1")).g(Item(b, "b1"))
        assertEquals("[a1, b1, i]", ctx.toString())
        assertEquals(Item(a, "a1").g(Item(b, "b1")), Item(b, "b1").g(Item(a, "a1")))
        assertEquals(Item(a, "a1").g(Item(b, "b1")).hashCode(), Item(b, "b1").g(Item(a, "a1")).hashCode())
        assertNotEquals(Item(a, "a1").g(Item(b, "b1")), Item(a, "a1").g(Item(b, "b2")))
        assertEquals("x, y", c_2.f.invoke("x", Item(a, "y")))
    }
}
