package com.oblera.domain.messaging.ui.notification.channel

/**
 * Registers the messaging notification channel before a notification is shown on it.
 */
interface NotificationChannelCreator {
    fun execute()
}
