/*
 * Round-trips a MeldeVikSelectionEventState holding an Imported selection through a Parcel and
 * expects an equal state, so the selection's concrete type and both progress flags must survive.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import fr.ixvator.features.gardalio.entities.DatesSelection
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeldeVikSelectionEventStateTest {

    @Test
    fun `the state comes back from a parcel with its selection type and both progress flags`() {
        // The two flags hold different values, so swapping them while writing or reading would
        // break equality.
        val state = MeldeVikSelectionEventState(
            selection = MeldeVikSelectionDetailsEventModel.Imported(
                listId = "42",
                datesSelection = DatesSelection(LocalDate.of(2026, 7, 1), LocalDate.of(2026, 7, 8)),
                externalCalendarProvider = "airbnb",
            ),
            isBookingActionComputeInProgress = false,
            isBookingActionUploadInProgress = true,
        )
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            // Rewinds so reading starts where writing began.
            parcel.setDataPosition(0)

            assertEquals(state, MeldeVikSelectionEventState.CREATOR.createFromParcel(parcel))
        } finally {
            // In finally, so the parcel is recycled even when the assertion fails.
            parcel.recycle()
        }
    }
}
