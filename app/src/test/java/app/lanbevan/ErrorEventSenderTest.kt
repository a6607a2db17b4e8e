/*
 * Checks that ErrorEventSender.sendRedirect makes DaltaDorErrorViewModel emit a
 * RedirectToMessaging. The event is built from the agreement stored under the view model's
 * saved-state key, taking its ad id and seller id.
 */
package app.lanbevan

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorEventSenderTest {

    /**
     * The assertion reads only ad-42 and seller-7 from this agreement.
     */
    private val agreement = Agreement(
        "agr", "seller-7", "Seller", "buyer", "Buyer", "ad-42", "Car", 2, "2024-01-01",
        Agreement.Status.ACCEPTED, "buyer", Price(1000), Price(900), Price(900), null,
        Agreement.PaymentType.CARD, Price(0), null, null,
    )

    @Test
    fun `the redirect leads to the engaged agreement's ad and seller`() = runBlocking {
        val model = DaltaDorErrorViewModel(SavedStateHandle(mapOf("extra:engaged_agreement" to agreement)))
        // Started undispatched so that first() is already waiting on eventChannel before the event
        // is sent.
        val event = async(start = CoroutineStart.UNDISPATCHED) { model.eventChannel.first() }

        ErrorEventSender(model).sendRedirect()

        assertEquals(RedirectToMessaging(adId = "ad-42", sellerId = "seller-7"), event.await())
    }
}
