/*
 * Converts a use-case order confirmation into the payment-core confirmation model. The top-level
 * function copies the purchase id, maps the delivery method by subtype and hands each address to
 * one of the two address converters below. Every value is copied field by field, with no checks.
 */
package fr.ixvator.features.paymentconfirmation.ui

import fr.ixvator.libraries.paymentcore.model.BdCPaymentConfirmation
import fr.ixvator.usecases.purchase.models.BdCOrderConfirmation

fun BdCOrderConfirmation.toBdCPaymentConfirmation(): BdCPaymentConfirmation {
    // The local val in the when lets each branch smart-cast the delivery method. Because the when
    // has no else, a new delivery-method subtype will not compile until it gets a branch here.
    return BdCPaymentConfirmation(
        purchaseId = purchaseId,
        deliveryMethod = when (val deliveryMethod = deliveryMethod) {
            is BdCOrderConfirmation.DeliveryMethod.Dhl -> {
                BdCPaymentConfirmation.DeliveryMethod.Dhl(
                    deliveryAddress = deliveryMethod.deliveryAddress.toDeliveryAddress()
                )
            }
            is BdCOrderConfirmation.DeliveryMethod.Hermes -> {
                BdCPaymentConfirmation.DeliveryMethod.Hermes(
                    deliveryAddress = deliveryMethod.deliveryAddress.toDeliveryAddress()
                )
            }
            is BdCOrderConfirmation.DeliveryMethod.Shop2Shop -> {
                // Shop2Shop carries a pickup address instead of a delivery address, so it uses the
                // pickup converter.
                BdCPaymentConfirmation.DeliveryMethod.Shop2Shop(
                    pickupAddress = deliveryMethod.pickupAddress.toPickupAddress()
                )
            }
            // A missing delivery method stays null in the result.
            null -> null
        }
    )
}

fun BdCOrderConfirmation.PickupAddress.toPickupAddress(): BdCPaymentConfirmation.PickupAddress {
    return BdCPaymentConfirmation.PickupAddress(
        street = street,
        complement = complement,
        city = city,
        zipcode = zipcode,
        countryIsocode = countryIsocode
    )
}

fun BdCOrderConfirmation.DeliveryAddress.toDeliveryAddress(): BdCPaymentConfirmation.DeliveryAddress {
    // Source firstName and lastName map to target firstname and lastname, and the other fields
    // keep their names.
    return BdCPaymentConfirmation.DeliveryAddress(
        firstname = firstName,
        lastname = lastName,
        street = street,
        complement = complement,
        city = city,
        zipcode = zipcode,
        countryIsocode = countryIsocode
    )
}
