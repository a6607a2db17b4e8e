/*
 * Serializable notification preferences request: scope is required, while item and the email, push
 * and webpush flags are nullable and default to null.
 */
package fr.ixvator.repositories.notificationPreferences.entities.preferences

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class NotificationPreferencesApiRequest(
    @SerialName("scope") val scope: String,
    @SerialName("item") val item: String? = null,
    @SerialName("email") val email: Boolean? = null,
    @SerialName("push") val push: Boolean? = null,
    @SerialName("webpush") val webpush: Boolean? = null,
)
