package fr.ixvator.features.adview.verticals.holidays.titleprice

import org.junit.Assert.assertThrows
import org.junit.Test

class EltaVanInfoStateTest {

    @Test
    fun `a rating is kept from 0 to 5 stars with at least one review and refused otherwise`() {
        EltaVanInfoState.HolidaysRating(0f, 1)
        EltaVanInfoState.HolidaysRating(5f, 12)

        assertThrows(IllegalArgumentException::class.java) { EltaVanInfoState.HolidaysRating(5.5f, 12) }
        assertThrows(IllegalArgumentException::class.java) { EltaVanInfoState.HolidaysRating(-0.5f, 12) }
        assertThrows(IllegalArgumentException::class.java) { EltaVanInfoState.HolidaysRating(4f, 0) }
    }
}
