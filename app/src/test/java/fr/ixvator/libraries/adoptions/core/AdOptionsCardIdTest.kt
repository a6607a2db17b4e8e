/*
 * Pins AdOptionsCardId.all to the exact options of every card, card by card and in order, so any
 * added, removed or reordered option makes this test fail.
 */
package fr.ixvator.libraries.adoptions.core

import org.junit.Assert.assertEquals
import org.junit.Test

class AdOptionsCardIdTest {

    @Test
    fun `all lists each card's options in card order`() {
        assertEquals(
            listOf(
                AdOptionsId.TopAd, AdOptionsId.TopAd30, AdOptionsId.ImmediateBump, AdOptionsId.DailyBump7,
                AdOptionsId.DailyBump30, AdOptionsId.WeeklyBump60, AdOptionsId.Urgent,
                AdOptionsId.VacationRentalsPack, AdOptionsId.Highlight
            ),
            AdOptionsCardId.all
        )
    }
}
