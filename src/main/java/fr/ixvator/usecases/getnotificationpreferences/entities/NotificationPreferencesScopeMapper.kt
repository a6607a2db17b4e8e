/*
 * Converts repository notification preference data into the use-case domain entities, copying each
 * field one to one. The response maps to a result variant, each scope maps its items, and each
 * item maps its type.
 */
package fr.ixvator.usecases.getnotificationpreferences.entities

import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesResponse
import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesScope as RepositoryNotificationPreferencesScope
import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesScope.Item as NotificationPreferencesScopeItem
import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesScope.Item.Type as NotificationPreferencesScopeItemType

/**
 * Success and failure responses map their scopes the same way; only the wrapping variant differs,
 * so an error result still exposes any scopes the repository returned.
 */
public fun NotificationPreferencesResponse.toNotificationPreferences(): NotificationPreferences =
    when (this) {
        is NotificationPreferencesResponse.NotificationPreferencesResponseSuccess ->
            NotificationPreferences.NotificationPreferencesSuccess(
                scopes = scopes.map(RepositoryNotificationPreferencesScope::toNotificationPreferencesScopeMapper)
            )
        is NotificationPreferencesResponse.NotificationPreferencesResponseFailure ->
            NotificationPreferences.NotificationPreferencesError(
                scopes = scopes.map(RepositoryNotificationPreferencesScope::toNotificationPreferencesScopeMapper)
            )
    }

/**
 * Null items stay null instead of becoming an empty list, which the CRM opt-out check then treats
 * as opted out.
 */
public fun RepositoryNotificationPreferencesScope.toNotificationPreferencesScopeMapper(): NotificationPreferencesScope =
    NotificationPreferencesScope(
        key = key,
        label = label,
        description = description,
        items = items?.map(NotificationPreferencesScopeItem::toNotificationPreferencesScopeItem)
    )

public fun NotificationPreferencesScopeItem.toNotificationPreferencesScopeItem(): NotificationPreferencesScope.Item =
    NotificationPreferencesScope.Item(
        key = key,
        label = label,
        type = type.toType()
    )

/**
 * Without an else branch, this when compiles only because the two repository variants cover every
 * case; adding another variant requires a new branch here.
 */
private fun NotificationPreferencesScopeItemType.toType(): NotificationPreferencesScope.Item.Type =
    when (this) {
        is NotificationPreferencesScopeItemType.Redirect ->
            NotificationPreferencesScope.Item.Type.Redirect(deeplink = this.deeplink)
        is NotificationPreferencesScopeItemType.Default ->
            NotificationPreferencesScope.Item.Type.Default(
                email = this.email,
                push = this.push
            )
    }
