/*
 * Checks how hasPriceChanges on the free-selection state decides for a given rate. The fixture
 * stores a single nightly price, so with no pending input, nightly reports true and weekly reports
 * false. A pending input for the asked rate overrides the stored range with its availability flag.
 * An input for another rate leaves the stored answer in place.
 */
package app.paging

import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.entities.DatesSelection
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel.Availability
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel.PriceRange
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState.Changes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pricing.PriceRate
import java.time.LocalDate

class MeldeVikChangesTest {

    /**
     * Only the pending price input varies. Every other field is fixed, including a nightly
     * availability of one price.
     */
    private fun state(priceInput: Changes.PriceInput?) = MeldeVikSelectionFreeState(
        selection = MeldeVikSelectionDetailsFreeModel(
            listId = "1",
            calendarId = "c",
            isCalendarImported = false,
            dayPriceInfoList = emptyList(),
            datesSelection = DatesSelection(LocalDate.of(2024, 7, 1), null),
            weeklyDatesInSelectedRange = null,
            weeklyDatesInExtendedRange = null,
            availability = Availability.Available.Nightly(PriceRange.Single(Price(5000L))),
        ),
        isSheetExpanded = false,
        currentPage = MeldeVikSelectionFreeState.Page.Main,
        currentChanges = Changes(availabilityInput = null, priceInput = priceInput),
        isChangesUploadInProgress = false,
    )

    /**
     * Only the rate and the availability flag change between cases; the last three arguments stay
     * fixed.
     */
    private fun input(rate: PriceRate, available: Boolean) = Changes.PriceInput(rate, available, null, false, true)

    @Test
    fun `a pending input for the same rate decides, otherwise the stored range does`() {
        assertTrue(state(null).hasPriceChanges(PriceRate.NIGHTLY))
        assertFalse(state(null).hasPriceChanges(PriceRate.WEEKLY))
        // The input's false outweighs the stored nightly price.
        assertFalse(state(input(PriceRate.NIGHTLY, available = false)).hasPriceChanges(PriceRate.NIGHTLY))
        assertTrue(state(input(PriceRate.WEEKLY, available = true)).hasPriceChanges(PriceRate.WEEKLY))
        // A weekly input does not hide the stored nightly price.
        assertTrue(state(input(PriceRate.WEEKLY, available = false)).hasPriceChanges(PriceRate.NIGHTLY))
    }
}
