/*
 * Decodes a reply that may carry a request identifier.
 */
package fr.ixvator.repositories.ralnera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing request_id decodes to null.
 */
@Serializable
data class PhoneNumberCodeCallback(
    @SerialName("request_id")
    val requestId: String? = null,
)
