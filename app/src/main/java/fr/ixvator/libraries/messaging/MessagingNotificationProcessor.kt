/*
 * Contract for handling a messaging push's data map and optional notification id.
 */
package fr.ixvator.libraries.messaging

interface MessagingNotificationProcessor {
    fun process(
        data: Map<String, String>?,
        notificationId: String?
    )
}
