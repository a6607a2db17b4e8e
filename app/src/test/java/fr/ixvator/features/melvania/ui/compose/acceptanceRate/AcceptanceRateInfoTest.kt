/*
 * Checks that among all AcceptanceRateLevel values exactly LevelLow, LevelMedium and LevelHigh are
 * displayable, and that filtering values() keeps them in declaration order.
 */
package fr.ixvator.features.melvania.ui.compose.acceptanceRate

import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel
import org.junit.Assert.assertEquals
import org.junit.Test

class AcceptanceRateInfoTest {

    @Test
    fun `only a low, medium or high acceptance rate is shown`() {
        assertEquals(
            listOf(AcceptanceRateLevel.LevelLow, AcceptanceRateLevel.LevelMedium, AcceptanceRateLevel.LevelHigh),
            AcceptanceRateLevel.values().filter { it.isDisplayable() },
        )
    }
}
