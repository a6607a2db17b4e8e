/*
 * Deserializes a method info response. Every field has a default, so an empty JSON object still
 * decodes.
 */
package fr.ixvator.repositories.dallano.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing method becomes an empty string rather than null.
 */
@Serializable
public data class MethodInfoV2Response(
    @SerialName("method")
    val method: String = "",
    @SerialName("email")
    val email: String? = null,
    @SerialName("phone_number")
    val phoneNumber: PhoneNumber? = null,
    @SerialName("fallback_method")
    val fallbackMethod: String? = null
)
