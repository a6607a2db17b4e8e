/*
 * Logs, for each tracker holder, that a notification was read (flags 0) or received (any other
 * value). When the notification data has push_type "communication_center", it also logs that data
 * and sends a messaging analytics event. After the loop it launches MarkReadSuspendLambda with the
 * same flags, so the repository is updated even when the tracker list is empty.
 */
package flow2

import app.config4.NotificationRepository
import app.coroutines2.FieldHolder
import app.coroutines2.NotificationTracker
import app.http.RequestDispatcher
import app.logging.LogLevel
import app.logging.Logging
import app.logging.logTag
import app.network.result.PellalixNotification
import app.network7.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrackNotificationsSuspendLambda(
    private val flags: Int,
    private val trackers: List<FieldHolder>,
    private val notification: PellalixNotification,
    private val repository: NotificationRepository,
    private val client: DispatcherHolder,
    private val dispatcher: RequestDispatcher
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(trackingTaskScope: CoroutineScope) {
        val debug = LogLevel.DEBUG
        for (holder in trackers) {
            val logger = Logging.logger
            if (flags == 0) {
                if (logger.isLoggable(debug)) {
                    logger.log(debug, logTag(holder), "Notification read $notification")
                }
            } else if (logger.isLoggable(debug)) {
                logger.log(debug, logTag(holder), "Notification received $notification")
            }
            // The check runs once per holder, so two holders send two analytics events for the
            // same notification.
            if (notification.data["push_type"] == "communication_center") {
                if (logger.isLoggable(debug)) {
                    val message = if (flags == 0) {
                        "Message notification opened: ${notification.data}"
                    } else {
                        "Message notification received: ${notification.data}"
                    }
                    logger.log(debug, logTag(holder), message)
                }
                // May be null when the data has no "itemId"; it is passed on unchanged.
                val listingId = notification.data["itemId"]
                val name2 = if (flags == 0) {
                    "messaging-messaging_notification-notification_opened"
                } else {
                    "messaging-messaging_notification-notification_received"
                }
                val category = if (flags == 0) {
                    "notification_opened"
                } else {
                    "notification_received"
                }
                // With flags 0 the event is "messaging-messaging_notification-notification_opened"
                // with category "notification_opened". Otherwise both use the received variants.
                holder.tracker.analytics.track(name2, "messaging", NotificationTracker.notificationParams(category, listingId))
            }
        }
        // launch does not suspend invoke. The repository report runs as a child coroutine of
        // trackingTaskScope.
        trackingTaskScope.launch(block = MarkReadSuspendLambda(flags, repository, client, dispatcher, notification))
    }
}
