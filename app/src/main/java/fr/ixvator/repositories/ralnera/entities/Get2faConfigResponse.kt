/*
 * Decodes the server's two-factor configuration from JSON into Kotlin-named properties.
 */
package fr.ixvator.repositories.ralnera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes to null instead of failing.
 */
@Serializable
data class Get2faConfigResponse(
    @SerialName("enabled")
    val enable: Boolean? = null,
    @SerialName("method")
    val method: String? = null,
    @SerialName("phone_country_code")
    val phoneCountryCode: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null
)
