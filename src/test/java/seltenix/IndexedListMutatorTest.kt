/*
 * Checks that IndexedListMutator inserts its value at its index, where 3 is the list's end, and
 * hands its index to an IndexAction without needing a list.
 */
package seltenix

import org.junit.Assert.assertEquals
import org.junit.Test

class IndexedListMutatorTest {
    @Test
    fun insertsAtIndexOrHandsIndexToCallback() {
        val list = mutableListOf<Any?>("a", "c")
        IndexedListMutator(1, "b").invoke(list)
        IndexedListMutator(3, "d").invoke(list)
        assertEquals(listOf("a", "b", "c", "d"), list)

        var seen = -1
        IndexedListMutator(5, IndexAction { seen = it }).invoke(null)
        assertEquals(5, seen)
    }
}
