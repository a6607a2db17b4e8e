/*
 * Checks the DaltaDor error view model. With an engaged agreement in its SavedStateHandle,
 * redirecting gives a messaging event built from that agreement's ad and seller ids, and close
 * gives Dismiss. Without the agreement, redirecting throws IllegalStateException.
 */
package fr.ixvator.features.daltador.ui.error

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.features.daltador.ui.error.DaltaDorErrorViewModel.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaltaDorErrorViewModelTest {

    /**
     * The assertions read only the ad id and seller id from this agreement; the other positional
     * values just fill the constructor.
     */
    private val agreement = Agreement(
        "agr", "seller-7", "Seller", "buyer", "Buyer", "ad-42", "Car", 2, "2024-01-01",
        Agreement.Status.ACCEPTED, "buyer", Price(1000), Price(900), Price(900), null,
        Agreement.PaymentType.CARD, Price(0), null, null,
    )

    @Test
    fun `the engaged agreement leads to its conversation and close dismisses`() {
        // This key string must match the one the view model reads, or the redirect would throw
        // here as it does in the second test.
        val viewModel = DaltaDorErrorViewModel(SavedStateHandle(mapOf("extra:engaged_agreement" to agreement)))

        viewModel.redirectToEngagedAgreement()
        assertEquals(NavigationEvent.RedirectToMessaging(adId = "ad-42", sellerId = "seller-7"), viewModel.navigationEvents.value)

        viewModel.close()
        assertEquals(NavigationEvent.Dismiss, viewModel.navigationEvents.value)
    }

    @Test
    fun `redirecting without an engaged agreement fails`() {
        val viewModel = DaltaDorErrorViewModel(SavedStateHandle())

        assertThrows(IllegalStateException::class.java) { viewModel.redirectToEngagedAgreement() }
    }
}
