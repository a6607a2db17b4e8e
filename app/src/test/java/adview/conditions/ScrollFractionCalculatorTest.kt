/*
 * Checks that the fraction is the scroll offset over the threshold, capped at 1: 50 of 200 gives
 * 0.25, and 200 or 500 give 1.
 */
package adview.conditions

import androidx.compose.runtime.mutableFloatStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollFractionCalculatorTest {

    @Test
    fun `progress is the scrolled share of the threshold, capped at 1 once it is reached`() {
        val scroll = mutableFloatStateOf(50f)
        val fraction = ScrollFractionCalculator(200f, scroll)
        // invoke returns an untyped value, so the result is cast to Float; the delta of 0 demands
        // exact values.
        assertEquals(0.25f, fraction.invoke() as Float, 0f)

        scroll.floatValue = 200f
        assertEquals(1f, fraction.invoke() as Float, 0f)
        scroll.floatValue = 500f
        assertEquals(1f, fraction.invoke() as Float, 0f)
    }
}
