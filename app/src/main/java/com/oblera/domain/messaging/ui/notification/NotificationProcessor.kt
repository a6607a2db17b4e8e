package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification

open class NotificationProcessor(private val notificationCenter: NotificationCenter,
                                 private val messagingPushKey: String,
                                 private val messagingPushValue: String) {

    /**
     * To process a push notification from messaging and display it
     *
     * @param data: Messaging notification data in map<String,String> format
     * @param notificationId: Notification id
     * @return true if notification was processed, false if not.
     */
    open fun processNotification(data: Map<String, String>?, notificationId: String?): Boolean {
        // A null map yields a null event name, which never equals the configured value, so the
        // result is false.
        val messagingEventName = data?.get(messagingPushKey)
        return if (messagingPushValue != messagingEventName) {
            false
        } else {
            // Acceptance here only means the push belongs to messaging; whether it is shown
            // depends later on the session check.
            val notification = MessagingNotification(data, notificationId)
            notificationCenter.processNotification(notification)
            true
        }
    }
}
