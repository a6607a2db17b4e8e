/*
 * Maps API scope and item responses into domain notification preference scopes, along a plain path
 * and a CRM path. Both paths throw IllegalArgumentException when a scope or item has no key or
 * label. Both keep a null item list as null and copy the email and webpush flags as they are. The
 * CRM path takes the push flag from a suspending callback rather than from the response.
 */
package fr.ixvator.repositories.notificationPreferences.entities.preferences

import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesScope

fun NotificationPreferencesApiResponse.Scope.toNotificationPreferencesScope() = NotificationPreferencesScope(
    key = requireNotNull(key),
    label = requireNotNull(label),
    description = description,
    globalToggle = globalToggle,
    globalToggleEnabled = globalToggleEnabled,
    items = items?.map { it.toNotificationPreferencesScopeItem() }
)

fun NotificationPreferencesApiResponse.Scope.Item.toNotificationPreferencesScopeItem(): NotificationPreferencesScope.Item {
    val itemKey = requireNotNull(key)
    val itemLabel = requireNotNull(label)
    val type = NotificationPreferencesScope.Item.Type.Default(
        email = preferences?.email,
        push = preferences?.push,
        webpush = preferences?.webpush
    )

    return NotificationPreferencesScope.Item(
        key = itemKey,
        label = itemLabel,
        preferences = type
    )
}

suspend fun NotificationPreferencesApiResponse.Scope.toCrmNotificationPreferencesScope(
    isCrmNotificationEnabled: suspend () -> Boolean,
) = NotificationPreferencesScope(
    key = requireNotNull(key),
    label = requireNotNull(label),
    description = description,
    globalToggle = globalToggle,
    globalToggleEnabled = globalToggleEnabled,
    items = items?.map { it.toCrmNotificationPreferencesScopeItem(isCrmNotificationEnabled) }
)

suspend fun NotificationPreferencesApiResponse.Scope.Item.toCrmNotificationPreferencesScopeItem(
    isCrmNotificationEnabled: suspend () -> Boolean,
): NotificationPreferencesScope.Item {
    val itemKey = requireNotNull(key)
    val itemLabel = requireNotNull(label)
    val type = NotificationPreferencesScope.Item.Type.Default(
        email = preferences?.email,
        push = isCrmNotificationEnabled(),
        webpush = preferences?.webpush
    )

    return NotificationPreferencesScope.Item(
        key = itemKey,
        label = itemLabel,
        preferences = type
    )
}
