/*
 * Checks toPurchaseShippingInfo on a full ShippingInfoResponse. The seller payout, given as a
 * plain number, becomes a Price in cents, while the delivery and shipping-label prices pass
 * through. The delivery mode is copied field for field, and each item keeps its order with its
 * price wrapped in a Price.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class ShippingInfoMapperTest {

    @Test
    fun mapsPaymentDeliveryModeAndItemsWithAmountsInCents() {
        // The second item, Chair, has no thumbUrl, so its mapped item expects null in that place.
        val response = ShippingInfoResponse(
            payment = ShippingInfoResponse.Payment(
                sellerPayoutAmount = 2450,
                delivery = Price(399L),
                shippingLabel = Price(150L),
            ),
            deliveryMode = ShippingInfoResponse.DeliveryMode("mondial_relay", "Relay point", "3 to 5 days"),
            items = listOf(
                ShippingInfoResponse.Item(title = "Lamp", thumbUrl = "https://img/1", price = 1200),
                ShippingInfoResponse.Item(title = "Chair", price = 3500),
            ),
        )

        assertEquals(
            PurchaseShippingInfo(
                payment = PurchaseShippingInfo.Payment(Price(2450L), Price(399L), Price(150L)),
                deliveryMode = PurchaseShippingInfo.DeliveryMode("mondial_relay", "Relay point", "3 to 5 days"),
                items = listOf(
                    PurchaseShippingInfo.Item("Lamp", "https://img/1", Price(1200L)),
                    PurchaseShippingInfo.Item("Chair", null, Price(3500L)),
                ),
            ),
            response.toPurchaseShippingInfo(),
        )
    }
}
