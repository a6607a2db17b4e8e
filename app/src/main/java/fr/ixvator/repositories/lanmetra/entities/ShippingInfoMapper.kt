/*
 * Converts a shipping info response into the purchase domain's PurchaseShippingInfo. It copies the
 * payment, delivery mode and item fields one to one and wraps amounts in Price.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo.DeliveryMode
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo.Item
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo.Payment

/**
 * The payout amount is wrapped as cents. The item list keeps its order and size, so an empty
 * response list gives an empty items list.
 */
fun ShippingInfoResponse.toPurchaseShippingInfo() = PurchaseShippingInfo(
    payment = Payment(
        sellerPayoutAmount = Price(cents = payment.sellerPayoutAmount),
        delivery = payment.delivery,
        shippingLabel = payment.shippingLabel,
    ),
    deliveryMode = DeliveryMode(
        shippingType = deliveryMode.shippingType,
        displayName = deliveryMode.displayName,
        description = deliveryMode.description,
    ),
    items = items.map { item ->
        Item(
            title = item.title,
            thumbUrl = item.thumbUrl,
            price = Price(item.price),
        )
    },
)
