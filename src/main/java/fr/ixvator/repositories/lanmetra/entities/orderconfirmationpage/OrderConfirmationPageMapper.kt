/*
 * Maps an order confirmation page response to BdCOrderConfirmation. It picks the delivery method
 * by its string tag and converts the matching address block with the two address mappers below.
 */
package fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage

import fr.ixvator.usecases.purchase.models.BdCOrderConfirmation

/**
 * A null deliveryMethod throws IllegalArgumentException. An unknown tag such as "ups" gives a null
 * deliveryMethod, while a known tag whose block or address is missing throws.
 */
fun OrderConfirmationPageResponse.toBdCOrderConfirmation(purchaseId: String) =
    BdCOrderConfirmation(
        purchaseId = purchaseId,
        deliveryMethod = when (requireNotNull(deliveryMethod)) {
            "shop2shop" -> BdCOrderConfirmation.DeliveryMethod.Shop2Shop(
                requireNotNull(shop2shop?.pickupAddress).toPickupAddress(),
            )
            "hermes" -> BdCOrderConfirmation.DeliveryMethod.Hermes(
                requireNotNull(hermes?.deliveryAddress).toDeliveryAddress(),
            )
            "dhl" -> BdCOrderConfirmation.DeliveryMethod.Dhl(
                requireNotNull(dhl?.deliveryAddress).toDeliveryAddress(),
            )
            else -> null
        },
    )

/**
 * Every field but complement must be non-null, or IllegalArgumentException is thrown.
 */
fun OrderConfirmationPageResponse.PickupAddress.toPickupAddress() =
    BdCOrderConfirmation.PickupAddress(
        street = requireNotNull(street),
        complement = complement,
        zipcode = requireNotNull(zipcode),
        city = requireNotNull(city),
        countryIsocode = requireNotNull(countryIsocode),
    )

/**
 * Follows the same rule as the pickup mapper, with first and last name also required. A missing
 * firstName throws before any later field is checked.
 */
fun OrderConfirmationPageResponse.DeliveryAddress.toDeliveryAddress() =
    BdCOrderConfirmation.DeliveryAddress(
        firstName = requireNotNull(firstName),
        lastName = requireNotNull(lastName),
        street = requireNotNull(street),
        complement = complement,
        zipcode = requireNotNull(zipcode),
        city = requireNotNull(city),
        countryIsocode = requireNotNull(countryIsocode),
    )
