/*
 * Holds the total_notifications count decoded from JSON with kotlinx.serialization; decoding fails
 * if that key is missing.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrackedMissedCallsNotificationsResponse(
    @SerialName("total_notifications")
    val totalNotifications: Int
)
