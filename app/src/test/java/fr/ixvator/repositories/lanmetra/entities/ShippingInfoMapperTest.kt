package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class ShippingInfoMapperTest {

    @Test
    fun `raw cent amounts become prices and the delivery mode and items are carried over`() {
        val response = ShippingInfoResponse(
            payment = ShippingInfoResponse.Payment(sellerPayoutAmount = 1250, delivery = Price(390), shippingLabel = null),
            deliveryMode = ShippingInfoResponse.DeliveryMode("colissimo", "Colissimo", "Home delivery"),
            items = listOf(ShippingInfoResponse.Item(title = "Lamp", thumbUrl = "https://t/1.jpg", price = 1500)),
        )

        assertEquals(
            PurchaseShippingInfo(
                payment = PurchaseShippingInfo.Payment(Price(1250), Price(390), null),
                deliveryMode = PurchaseShippingInfo.DeliveryMode("colissimo", "Colissimo", "Home delivery"),
                items = listOf(PurchaseShippingInfo.Item("Lamp", "https://t/1.jpg", Price(1500))),
            ),
            response.toPurchaseShippingInfo(),
        )
    }
}
