/*
 * Turns a domain PaymentAddress into a kotlinx.serialization request body with eight string
 * fields, each sent under a fixed JSON key. The extension function below copies every field one to
 * one, so the body always mirrors the domain object.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key for additionalAddress is "addressSuffix", so renaming the property does not change
 * the wire format.
 */
@Serializable
internal data class PaymentAddressRequestBody(
    @SerialName("salutation") val salutation: String = "",
    @SerialName("firstName") val firstName: String = "",
    @SerialName("lastName") val lastName: String = "",
    @SerialName("addressSuffix") val additionalAddress: String = "",
    @SerialName("streetName") val streetName: String = "",
    @SerialName("houseNumber") val houseNumber: String = "",
    @SerialName("zipCode") val zipCode: String = "",
    @SerialName("city") val city: String = ""
)

/**
 * Every property defaults to an empty string. Under kotlinx.serialization's default of
 * encodeDefaults=false, any field copied here as "" is left out of the encoded JSON rather than
 * sent as an empty value.
 */
internal fun PaymentAddress.transformToRequestBody(): PaymentAddressRequestBody = PaymentAddressRequestBody(
    salutation = salutation,
    firstName = firstName,
    lastName = lastName,
    additionalAddress = additionalAddress,
    streetName = streetName,
    houseNumber = houseNumber,
    zipCode = zipCode,
    city = city
)
