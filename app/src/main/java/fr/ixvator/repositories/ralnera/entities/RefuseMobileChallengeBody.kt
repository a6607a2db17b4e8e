/*
 * Builds the JSON body sent to refuse a mobile challenge.
 */
package fr.ixvator.repositories.ralnera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a plain class, two instances with the same requestId are not equal.
 */
@Serializable
class RefuseMobileChallengeBody(
    @SerialName("request_id")
    val requestId: String,
)
