/*
 * Checks that SolidColor, RadialGradient and the dimension types compare by content, that equal
 * values share hash codes, and the text form of SolidColor.
 */
package app.div.render

import model.RelativeRadius
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class BackgroundValuesTest {
    @Test
    fun valuesAreEqualByContentWithMatchingHashes() {
        assertEquals(SolidColor(5), SolidColor(5))
        assertNotEquals(SolidColor(5), SolidColor(6))
        assertEquals("Solid(color=5)", SolidColor(5).toString())
        val a = RadialGradient(FixedDimension(1f), RelativeDimension(RelativeRadius.NEAREST_SIDE), listOf(1, 2), FixedDimension(3f))
        val b = RadialGradient(FixedDimension(1f), RelativeDimension(RelativeRadius.NEAREST_SIDE), listOf(1, 2), FixedDimension(3f))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, RadialGradient(FixedDimension(1f), RelativeDimension(RelativeRadius.FARTHEST_SIDE), listOf(1, 2), FixedDimension(3f)))
        // Float fields compare as Float.equals does: NaN equals NaN, while 0f and -0f differ in
        // both equality and hash.
        assertEquals(FixedDimension(Float.NaN), FixedDimension(Float.NaN))
        assertNotEquals(FixedDimension(0f), FixedDimension(-0f))
        assertNotEquals(FixedDimension(0f).hashCode(), FixedDimension(-0f).hashCode())
    }
}
