/*
 * Tests two numeric helpers behind the radius slider: snapping a 0 to 1 position to a tick index,
 * and the step count given for a number of radius values.
 */
package fr.ixvator.features.searchlocation.ui.compose

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchLocationRadiusSliderTest {

    @Test
    fun `a slider position rounds to the nearest radius tick and stays within the ends`() {
        // Five radius values put a tick every 0.25.
        assertEquals(
            listOf(0, 1, 2, 4, 4, 0),
            listOf(0f, 0.36f, 0.4f, 0.9f, 1.2f, -0.2f).map { it.getNearestTickIndex(stepCount = 5) },
        )
    }

    @Test
    fun `the slider steps count only the ticks between its two ends`() {
        // The ends are not steps, so 5 values leave 3 and 2 or 1 leave none.
        assertEquals(listOf(3, 0, 0), listOf(5, 2, 1).map { it.getRangeSteps() })
    }
}
