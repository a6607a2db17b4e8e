/*
 * Holds a payment address decoded with kotlinx.serialization; every field defaults to empty, so
 * keys missing from the input still decode.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

/**
 * Mapped field by field to PaymentAddress, where addressId becomes id and addressSuffix becomes
 * additionalAddress.
 */
@Serializable
data class PaymentAddressResponse(
    val addressId: String = "",
    val addressSuffix: String = "",
    val city: String = "",
    val firstName: String = "",
    val houseNumber: String = "",
    val lastName: String = "",
    val salutation: String = "",
    val streetName: String = "",
    val tags: List<String> = emptyList(),
    val zipCode: String = "",
)
