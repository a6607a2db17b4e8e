/*
 * Checks that findCardFor returns the card that lists an option, and throws NoSuchElementException
 * for an option that no card lists.
 */
package adoptions2

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AdOptionsCardLookupTest {

    @Test
    fun `an option resolves to the card that lists it`() {
        // Examples: DailyBump30 is on Bump, TopAd30 on TopAd and VacationRentalsPack on Vacation.
        assertEquals(AdOptionsCardId.Bump, AdOptionsCardLookup.findCardFor(AdOptionsId.DailyBump30))
        assertEquals(AdOptionsCardId.TopAd, AdOptionsCardLookup.findCardFor(AdOptionsId.TopAd30))
        assertEquals(AdOptionsCardId.Vacation, AdOptionsCardLookup.findCardFor(AdOptionsId.VacationRentalsPack))
    }

    @Test
    fun `an option on no card throws`() {
        // AdInsertion is on no card.
        assertThrows(NoSuchElementException::class.java) { AdOptionsCardLookup.findCardFor(AdOptionsId.AdInsertion) }
    }
}
