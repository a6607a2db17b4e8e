/*
 * Turns each variant of a delivery address into a BillingAddress, taking the name, street, zip
 * code and city from it.
 */
package fr.ixvator.dalbevia.ui

import com.fenlelia.billingaddress.models.BillingAddress
import fr.ixvator.p2pcore.models.DeliveryAddress

/**
 * Home address variants join first and last name with one space. Relay point variants use the
 * point's name as fullName and pass no complement. No variant passes countryCode.
 */
internal fun DeliveryAddress.mapToOrderBillingAddress(): BillingAddress = when (this) {
    is DeliveryAddress.CustomDeliveryAddress -> BillingAddress(
        fullName = "$firstName $lastName",
        street = address,
        complement = addressComplement,
        zipCode = zipCode,
        city = city
    )

    is DeliveryAddress.FullDeliveryAddress -> BillingAddress(
        fullName = "$firstName $lastName",
        street = address,
        complement = addressComplement,
        zipCode = zipCode,
        city = city
    )

    is DeliveryAddress.MondialRelayDropOffPoint -> BillingAddress(
        fullName = name,
        street = address,
        zipCode = zipCode,
        city = city
    )

    is DeliveryAddress.RenbeLioPoint -> BillingAddress(
        fullName = name,
        street = address,
        zipCode = zipCode,
        city = city
    )
}
