@file:JvmName("PaymentAddressResponseKt")

package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress

/**
 * Field names differ between the two types (firstName to firstname, lastName to lastname, zipCode
 * to zipcode); values pass through unchanged, so empty defaults reach PaymentAddress as empty.
 */
fun PaymentAddressResponse.transformToResponseBody(): PaymentAddress =
    PaymentAddress(
        addressId = addressId,
        firstname = firstName,
        lastname = lastName,
        salutation = salutation,
        addressSuffix = addressSuffix,
        streetName = streetName,
        houseNumber = houseNumber,
        zipcode = zipCode,
        city = city,
        tags = tags
    )
