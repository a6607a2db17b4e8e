/*
 * Kotlinx-serialization model of a pay response that maps snake_case JSON keys onto Kotlin
 * properties; every field is nullable and defaults to null, so any absent key decodes as null.
 */
package fr.ixvator.repositories.payment.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key payment_reference fills orderId, and three_ds decodes into a nested
 * ThreeDsTwoResponse.
 */
@Serializable
data class PaymentPayResponse(
    @SerialName("payment_reference") val orderId: String? = null,
    @SerialName("issuer_url") val issuerUrl: String? = null,
    @SerialName("md") val md: String? = null,
    @SerialName("pa_request") val paRequest: String? = null,
    @SerialName("term_url") val termUrl: String? = null,
    @SerialName("three_ds") val threeDsTwo: ThreeDsTwoResponse? = null,
    @SerialName("redirect_uri") val redirectUri: String? = null
)
