/*
 * Maps each UI notification channel to the tracker's matching type, one to one.
 */
package fr.ixvator.features.notificationpreferences.ui.list

import fr.ixvator.libraries.tracking.contact.NotificationPreferencesTracker

/**
 * This when has no else branch because the sealed class makes it exhaustive, so adding a subtype
 * stops compilation until it is mapped here.
 */
internal fun NotificationPreferenceType.toTrackingType() = when (this) {
    NotificationPreferenceType.Email -> NotificationPreferencesTracker.Companion.NotificationPreferenceTrackingType.Email
    NotificationPreferenceType.Push -> NotificationPreferencesTracker.Companion.NotificationPreferenceTrackingType.Push
    NotificationPreferenceType.Web -> NotificationPreferencesTracker.Companion.NotificationPreferenceTrackingType.Web
}
