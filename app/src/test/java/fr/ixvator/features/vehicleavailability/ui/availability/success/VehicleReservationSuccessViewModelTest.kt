/*
 * Checks that the reservation success view model picks its confirm navigation from saved state.
 * With an Agreement stored under "extra:agreement" it emits ShowConversation built from that
 * agreement; with an empty SavedStateHandle it emits Close. Each case has its own view model, so
 * the two confirm clicks cannot affect each other.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessViewModel.VehicleReservationSuccessEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleReservationSuccessViewModelTest {

    @Test
    fun `confirm opens the conversation of the saved agreement's ad, or closes without one`() {
        // Positional arguments: "ad-42" is the sixth value and "seller" the second, and these two
        // are what the conversation event is expected to carry.
        val agreement = Agreement(
            "agr", "seller", "Seller", "buyer", "Buyer", "ad-42", "Car", 2, "2024-01-01",
            Agreement.Status.ACCEPTED, "buyer", Price(1000), Price(900), Price(900), null,
            Agreement.PaymentType.CARD, Price(0), null, null,
        )
        val withAgreement = VehicleReservationSuccessViewModel(SavedStateHandle(mapOf("extra:agreement" to agreement)))
        val without = VehicleReservationSuccessViewModel(SavedStateHandle())

        withAgreement.onConfirmClick()
        without.onConfirmClick()

        // A reorder of Agreement's constructor parameters would change which values land here and
        // fail this check.
        assertEquals(VehicleReservationSuccessEvent.ShowConversation("ad-42", "seller"), withAgreement.navigationEvents.value)
        assertEquals(VehicleReservationSuccessEvent.Close, without.navigationEvents.value)
    }
}
