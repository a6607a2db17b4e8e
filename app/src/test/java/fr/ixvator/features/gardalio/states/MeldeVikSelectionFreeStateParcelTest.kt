/*
 * Writes pending free-selection changes into a Parcel and reads them back through the CREATOR,
 * expecting an equal value each time.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pricing.PriceRate

@RunWith(RobolectricTestRunner::class)
class MeldeVikSelectionFreeStateParcelTest {

    @Test
    fun `pending changes come back from their parcel, absent inputs staying absent`() {
        val changes = MeldeVikSelectionFreeState.Changes(
            availabilityInput = MeldeVikSelectionFreeState.Changes.AvailabilityInput(isAvailable = false),
            priceInput = MeldeVikSelectionFreeState.Changes.PriceInput(
                priceRate = PriceRate.WEEKLY, isAvailable = true, price = null, isError = false, isInputFromUser = true,
            ),
        )
        // The second value has both inputs null, so reading must restore their absence rather than
        // a default input.
        for (value in listOf(changes, MeldeVikSelectionFreeState.Changes(null, null))) {
            val parcel = Parcel.obtain()
            value.writeToParcel(parcel, 0)
            // Writing leaves the cursor at the end; rewinding lets the CREATOR read from the first
            // byte.
            parcel.setDataPosition(0)
            assertEquals(value, MeldeVikSelectionFreeState.Changes.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
