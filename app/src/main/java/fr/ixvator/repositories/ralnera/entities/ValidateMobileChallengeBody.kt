/*
 * Carries a single required request_id string as a serializable request body.
 */
package fr.ixvator.repositories.ralnera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ValidateMobileChallengeBody(
    @SerialName("request_id")
    val requestId: String,
)
