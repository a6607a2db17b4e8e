/*
 * Defines a source of notification preference scopes that are built locally and called like a
 * function.
 */
package fr.ixvator.repositories.notificationPreferences.datasources

import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesScope

interface LocalNotificationPreferencesDataSource {
    operator fun invoke(): NotificationPreferencesScope
}
