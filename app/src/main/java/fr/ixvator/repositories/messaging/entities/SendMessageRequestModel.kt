/*
 * Serializable message payload where only message is required; from defaults to FROM_UNDEFINED,
 * and subject and extraTrackingData default to null.
 */
package fr.ixvator.repositories.messaging.entities

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageRequestModel(
    val message: String,
    val from: TrackingEventFrom = TrackingEventFrom.FROM_UNDEFINED,
    val subject: String? = null,
    val extraTrackingData: String? = null
)
