@file:JvmName("PaymentAddressResponseKt")

package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress

/**
 * Values pass through unchanged, so empty defaults reach PaymentAddress as empty.
 */
fun PaymentAddressResponse.transformToResponseBody(): PaymentAddress =
    PaymentAddress(
        id = addressId,
        firstName = firstName,
        lastName = lastName,
        salutation = salutation,
        additionalAddress = addressSuffix,
        streetName = streetName,
        houseNumber = houseNumber,
        zipCode = zipCode,
        city = city,
        tags = tags
    )
