/*
 * Converts a shipping label checkout response into the domain PaymentShippingLabelCheckout. The
 * nested sending address is rebuilt as a PaymentAddress, and the shipping payment flow is matched
 * to the domain ShippingPaymentFlow by its name. All other fields are copied across unchanged.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelCheckout
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingPaymentFlow

internal fun PaymentShippingLabelCheckoutResponse.transformToResponseBody(): PaymentShippingLabelCheckout {
    // When the response has no sending address, this yields PaymentAddress.EMPTY_ADDRESS instead
    // of null, so the domain object always has an address. In the mapping, addressId becomes id
    // and addressSuffix becomes additionalAddress.
    val address = sendingAddress?.let {
        PaymentAddress(
            id = it.addressId,
            firstName = it.firstName,
            lastName = it.lastName,
            salutation = it.salutation,
            additionalAddress = it.addressSuffix,
            streetName = it.streetName,
            houseNumber = it.houseNumber,
            zipCode = it.zipCode,
            city = it.city,
            tags = it.tags
        )
    } ?: PaymentAddress.EMPTY_ADDRESS

    return PaymentShippingLabelCheckout(
        shippingAddressAsString = shippingAddressAsString,
        sendingAddress = address,
        shippingOptionName = shippingOptionName,
        shippingOptionDescription = shippingOptionDescription,
        carrierName = carrierName,
        carrierId = carrierId,
        liabilityLimitInEuroCent = liabilityLimitInEuroCent,
        shippingCostInEuroCent = shippingCostInEuroCent,
        // Matched by enum name; unknown flows fall back to MANUAL
        shippingPaymentFlow = ShippingPaymentFlow.entries.firstOrNull { it.name == shippingPaymentFlow.name } ?: ShippingPaymentFlow.MANUAL,
        createLabelInfoText = createLabelInfoText
    )
}
