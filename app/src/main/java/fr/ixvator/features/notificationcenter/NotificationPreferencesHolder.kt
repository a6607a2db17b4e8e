/*
 * Holds the notification preferences navigator given at construction.
 */
package fr.ixvator.features.notificationcenter

import placeholder2.UiPlaceholder

internal class NotificationPreferencesHolder internal constructor(internal val notificationPreferencesNavigator: UiPlaceholder)
