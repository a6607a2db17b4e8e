/*
 * Handles an incoming push payload. Only a payload whose push_type is communication_center is
 * built into a notification, buffered and logged verbosely. Any other payload is reported as
 * invalid and dropped.
 */
package fr.ixvator.libraries.messaging

import logging.Logger
import notifications.NotificationMapper
import app.logout.MessagingDependencies
import app.tracking6.EventTracker

class CommunicationCenterPushHandler(
    private val dependencies: MessagingDependencies
) : EventTracker {
    override fun track(token: String?, data: Map<String, String>) {
        // Receiver for the unqualified bufferProvider and logger calls below.
        with(dependencies.binder) {
            // A payload with no push_type key also takes this branch, because null never equals
            // the string.
            if (data["push_type"] != "communication_center") {
                val contentType: String? = data["&notification_content_type"]
                val serviceId: String? = data["&notification_service_id"]
                // The content type and service id may print as null when absent.
                Logger.get().report(
                    MessagingNotificationProcessorImpl.InvalidNotificationException(
                        "Invalid notification, contentType: $contentType, serviceId: $serviceId"
                    )
                )

                return
            }

            // Buffer notification
            val notification = NotificationMapper.buildNotification(token, data)
            bufferProvider.get().buffer(notification)

            if (data["push_type"] != "communication_center") return
            val notificationCommunication = NotificationMapper.buildNotification(token, data)

            logger.logVerbose(notificationCommunication)
        }
    }
}
