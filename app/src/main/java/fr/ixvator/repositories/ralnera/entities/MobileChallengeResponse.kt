/*
 * Decodes the JSON reply to a mobile challenge.
 */
package fr.ixvator.repositories.ralnera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
data class MobileChallengeResponse(
    @SerialName("request_id")
    val requestId: String,
    @SerialName("validated")
    val isValidated: Boolean,
)
