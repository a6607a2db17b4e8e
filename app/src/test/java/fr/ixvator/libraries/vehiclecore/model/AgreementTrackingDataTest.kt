/*
 * Checks the tracking figures built from an Agreement. The price is kept as is, the fee is the
 * price minus what the seller gets, and the total is the price minus the estimated fees.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import org.junit.Assert.assertEquals
import org.junit.Test

class AgreementTrackingDataTest {

    @Test
    fun `the fee is what the seller does not get and the total leaves out the estimated fees`() {
        val agreement = Agreement(
            id = "a1", sellerId = "s", sellerName = "Seller", buyerId = "b", buyerName = "Buyer",
            listId = "42", title = "Car", category = 2, updatedAt = "2024-01-01", status = Agreement.Status.PAYIN,
            sender = "b", adPrice = Price(900_000L), price = Price(1_000_000L), sellerPrice = Price(960_000L),
            orderId = null, paymentType = Agreement.PaymentType.CARD, estimatedFees = Price(15_000L),
            availableWarrantyType = null, selectedWarranty = null,
        )

        // Worked numbers: fee 1_000_000 - 960_000 = 40_000 and total 1_000_000 - 15_000 = 985_000.
        // The ad price of 900_000 plays no part.
        assertEquals(
            AgreementTrackingData(price = Price(1_000_000L), fee = Price(40_000L), totalPrice = Price(985_000L)),
            AgreementTrackingData(agreement),
        )
    }
}
