/*
 * Checks SpacerWeight.build, which turns a position and a component width into left and right
 * spacer weights. Both inputs are fractions of the full width.
 */
package fr.ixvator.features.adview.verticals.realestate.profitability.scale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SpacerWeightTest {

    @Test
    fun `the component is centred on its position and pushed back inside at the edges`() {
        val centred = SpacerWeight.build(positionInPercent = 0.5f, componentWidthInPercent = 0.2f)
        // Centred at 0.5 with width 0.2: left is 0.5 − 0.1 = 0.4 and right is 1 − 0.5 − 0.1 = 0.4.
        assertEquals(0.4f, centred.left, 1e-6f)
        assertEquals(0.4f, centred.right, 1e-6f)

        val atStart = SpacerWeight.build(positionInPercent = 0.05f, componentWidthInPercent = 0.2f)
        assertFalse(atStart.canLeftSpacerBeDisplayed())
        // At 0.05 the left spacer would be −0.05, so the component starts at the edge and the
        // right spacer takes 1 − 0.2 = 0.8.
        assertEquals(0.8f, atStart.right, 1e-6f)

        val atEnd = SpacerWeight.build(positionInPercent = 1f, componentWidthInPercent = 0.2f)
        // At 1 the left weight is 1 − 0.1 = 0.9, leaving the right spacer nothing to show.
        assertEquals(0.9f, atEnd.left, 1e-6f)
        assertFalse(atEnd.canRightSpacerBeDisplayed())
    }
}
