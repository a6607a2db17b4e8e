/*
 * Binds a PaymentCardPreview twice, first with an expired card and then with a valid one. The
 * name, masked number and expiry date must be exposed through the view's properties. The expired
 * icon must switch from VISIBLE to GONE when the second card is bound.
 */
package fr.ixvator.design.paymentcard

import android.view.View
import fr.ixvator.design.R
import fr.ixvator.design.paymentcard.model.PaymentCardPreviewUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentCardPreviewTest {

    @Test
    fun `a card shows its details and the expired icon only while it is expired`() {
        val preview = PaymentCardPreview(RuntimeEnvironment.getApplication())
        // Written as a lambda so the icon's visibility is read again after each bind instead of
        // being captured once.
        val icon = { preview.findViewById<View>(R.id.paymentCardPreviewExpiredIcon)!!.visibility }

        preview.bind(PaymentCardPreviewUi("Jane Doe", "**** 4242", "01/24", isExpired = true))
        assertEquals(listOf("Jane Doe", "**** 4242", "01/24"), listOf(preview.cardName, preview.cardNumber, preview.cardExpirationDate))
        assertEquals(View.VISIBLE, icon())

        // Rebinding the same view with a card that is not expired must hide the icon that the
        // previous bind showed.
        preview.bind(PaymentCardPreviewUi("Jane Doe", "**** 4242", "01/30", isExpired = false))
        assertEquals(View.GONE, icon())
        assertEquals("01/30", preview.cardExpirationDate)
    }
}
