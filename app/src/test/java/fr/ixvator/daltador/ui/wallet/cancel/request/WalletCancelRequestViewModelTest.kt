/*
 * Checks the three buttons of WalletCancelRequestViewModel. The agreement is set on the Factory
 * before create, and when the user says no wire was done, the view model carries it into
 * ShowCancelConfirmation. Saying a wire was done leads to ShowWaitForWire, and close gives
 * Dismiss. Each click replaces the previous value of navigationEvents.
 */
package fr.ixvator.daltador.ui.wallet.cancel.request

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.daltador.ui.wallet.cancel.request.WalletCancelRequestViewModel.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletCancelRequestViewModelTest {

    /**
     * The constructor is positional. Only equality matters here, since the same agreement must
     * come back inside the confirmation event.
     */
    private val agreement = Agreement(
        "agr", "seller-7", "Seller", "buyer", "Buyer", "ad-42", "Car", 2, "2024-01-01",
        Agreement.Status.ACCEPTED, "buyer", Price(1000), Price(900), Price(900), null,
        Agreement.PaymentType.CARD, Price(0), null, null,
    )

    @Test
    fun `without a wire the factory's agreement goes to confirmation, a wire waits, close dismisses`() {
        val factory = WalletCancelRequestViewModel.Factory().apply { agreement = this@WalletCancelRequestViewModelTest.agreement }
        val viewModel = factory.create(WalletCancelRequestViewModel::class.java)

        viewModel.onNoWireDoneClick()
        assertEquals(NavigationEvent.ShowCancelConfirmation(agreement), viewModel.navigationEvents.value)

        viewModel.onWireDoneClick()
        assertEquals(NavigationEvent.ShowWaitForWire, viewModel.navigationEvents.value)

        viewModel.onCloseClick()
        assertEquals(NavigationEvent.Dismiss, viewModel.navigationEvents.value)
    }
}
