/*
 * Converts network notification preference scopes and their items into app-level models. Missing
 * keys or labels are rejected, email and web push values are copied, and each item's push value
 * comes from a caller-supplied suspending lookup.
 */
package fr.ixvator.repositories.notificationPreferences.entities.preferences

import app.coroutine.base.DefaultPreferences
import model.NotificationPreferencesItem
import app.coroutine.base.NotificationPreferencesScope

suspend fun mapScope(
    networkScope: NotificationPreferencesApiResponse.Scope,
    getPushStatus: suspend () -> Boolean?
): NotificationPreferencesScope {
    return NotificationPreferencesScope(
        key = requireNotNull(networkScope.key),
        label = requireNotNull(networkScope.label),
        description = networkScope.description,
        globalToggle = networkScope.globalToggle,
        globalToggleEnabled = networkScope.globalToggleEnabled,
        items = networkScope.items?.map { mapItem(it, getPushStatus) }
    )
}

suspend fun mapItem(
    networkItem: NotificationPreferencesApiResponse.Scope.Item,
    getPushStatus: suspend () -> Boolean?
): NotificationPreferencesItem {
    return NotificationPreferencesItem(
        key = requireNotNull(networkItem.key),
        label = requireNotNull(networkItem.label),
        preferences = DefaultPreferences(
            email = networkItem.preferences?.email,
            push = getPushStatus(),
            webPush = networkItem.preferences?.webpush
        )
    )
}
