/*
 * Converts a notification preferences response into the domain NotificationPreferences type,
 * turning a success into NotificationPreferencesSuccess and a failure into
 * NotificationPreferencesError. Both branches carry their scopes across the same way. Each scope
 * is rebuilt field by field, its items are mapped one by one, and each item's type becomes the
 * matching domain type.
 */
package fr.ixvator.domains.notificationPreferences.getnotificationpreferences.entities

import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesResponse
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesScope as SourceScope

/**
 * The when has no else branch, so every response subtype needs its own branch here.
 */
internal fun NotificationPreferencesResponse.toNotificationPreferences(): NotificationPreferences = when (this) {
    is NotificationPreferencesResponse.NotificationPreferencesResponseSuccess -> {
        NotificationPreferences.NotificationPreferencesSuccess(scopes = this.scopes.map { it.toNotificationPreferencesScopeMapper() })
    }

    is NotificationPreferencesResponse.NotificationPreferencesResponseFailure -> {
        // A failure still carries scopes, and they go into the error variant unchanged.
        NotificationPreferences.NotificationPreferencesError(scopes = this.scopes.map { it.toNotificationPreferencesScopeMapper() })
    }
}

/**
 * A null items list stays null, while an empty list maps to an empty list.
 */
fun SourceScope.toNotificationPreferencesScopeMapper(): NotificationPreferencesScope =
    NotificationPreferencesScope(
        key = this.key,
        label = this.label,
        description = this.description,
        globalToggleLabel = this.globalToggleLabel,
        globalToggleEnabled = this.globalToggleEnabled,
        items = this.items?.map { it.toNotificationPreferencesScopeItem() }
    )

fun SourceScope.Item.toNotificationPreferencesScopeItem(): NotificationPreferencesScope.Item =
    NotificationPreferencesScope.Item(
        key = this.key,
        label = this.label,
        type = this.type.toType()
    )

/**
 * Default keeps the three channel flags (email, push and web), while Redirect keeps only its
 * deeplink.
 */
fun SourceScope.Item.Type.toType(): NotificationPreferencesScope.Item.Type = when (this) {
    is SourceScope.Item.Type.Default -> NotificationPreferencesScope.Item.Type.Default(
        email = this.email,
        push = this.push,
        web = this.web
    )

    is SourceScope.Item.Type.Redirect -> NotificationPreferencesScope.Item.Type.Redirect(
        deeplink = this.deeplink
    )
}
