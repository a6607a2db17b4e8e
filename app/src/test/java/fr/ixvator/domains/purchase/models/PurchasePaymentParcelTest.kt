/*
 * Round-trips a PurchasePayment with nested PurchasePrices through an Android Parcel under
 * Robolectric. The copy equals the original only if the fields are read back in the order they
 * were written.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchasePaymentParcelTest {

    @Test
    fun `the amounts and the nested prices come back from the parcel in order`() {
        val payment = PurchasePayment(
            orderId = "order-1",
            buyerPayinAmount = Price(2590L),
            sellerPayoutAmount = Price(2300L),
            prices = PurchasePrices(adPrice = Price(2300L), fees = Price(290L)),
        )

        val parcel = Parcel.obtain()
        payment.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Read through the companion's createFromParcel after the position was rewound to 0.
        val read = PurchasePayment.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(payment, read)
    }
}
