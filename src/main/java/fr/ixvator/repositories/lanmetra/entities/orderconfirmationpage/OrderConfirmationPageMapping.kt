/*
 * Turns a decoded order confirmation response into the delivery model. The delivery_method string
 * picks which carrier block supplies the pickup address, and that address is converted to a
 * DeliveryAddress.
 */
package fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage

import delivery.DeliveryAddress
import delivery.MondialRelayDelivery
import delivery.PickupDelivery
import delivery.RelaisColisDelivery
import delivery.Shop2ShopDelivery

/**
 * requireNotNull throws IllegalArgumentException if deliveryMethod is null, or if the chosen
 * block, its pickup address or a required address field is missing. A method string not matched
 * here gives a null deliveryMethod instead.
 */
fun OrderConfirmationPageResponse.toPickupDelivery(purchaseId: String) = PickupDelivery(
    purchaseId = purchaseId,
    deliveryMethod = when (requireNotNull(deliveryMethod)) {
        "shop2shop" -> Shop2ShopDelivery(
            address = requireNotNull(shop2shop?.pickupAddress?.toDeliveryAddress())
        )

        "relais_colis_dropoff" -> RelaisColisDelivery(
            address = requireNotNull(relaisColisDropOff?.pickupAddress?.toDeliveryAddress())
        )

        "mondial_relay" -> MondialRelayDelivery(
            address = requireNotNull(mondialRelay?.pickupAddress?.toDeliveryAddress())
        )

        else -> null
    },
)

/**
 * complement is the only field allowed to stay null here. A missing street, zipcode, city or
 * country code throws.
 */
fun OrderConfirmationPageResponse.PickupAddress.toDeliveryAddress() = DeliveryAddress(
    street = requireNotNull(street),
    complement = complement,
    zipcode = requireNotNull(zipcode),
    city = requireNotNull(city),
    countryIsocode = requireNotNull(countryIsocode),
)
