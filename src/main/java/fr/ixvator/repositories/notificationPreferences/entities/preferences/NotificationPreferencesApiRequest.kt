package fr.ixvator.repositories.notificationPreferences.entities.preferences

import fg0.h_2
import fg0.i_2

/**
 * Only scope is required; the other fields default to null.
 */
@i_2
public data class NotificationPreferencesApiRequest(
    @h_2("scope") val scope: String,
    @h_2("item") val item: String? = null,
    @h_2("email") val email: Boolean? = null,
    @h_2("push") val push: Boolean? = null,
    @h_2("webpush") val webpush: Boolean? = null,
)
