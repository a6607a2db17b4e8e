/*
 * Decodes a missed-call notification count; a body without total_notifications fails decoding.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrackedMissedCallsNotificationsResponse(
    @SerialName("total_notifications")
    val totalNotifications: Int,
)
