/*
 * Reports a notification to the repository as "read" when flags is 0 and as "received" for any
 * other value. TrackNotificationsSuspendLambda launches it after its logging and tracking.
 */
package flow2

import app.config4.NotificationRepository
import app.http.RequestDispatcher
import app.network.result.PellalixNotification
import app.network7.DispatcherHolder
import kotlinx.coroutines.CoroutineScope

class MarkReadSuspendLambda(
    private val flags: Int,
    private val repository: NotificationRepository,
    private val client: DispatcherHolder,
    private val dispatcher: RequestDispatcher,
    private val notification: PellalixNotification
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.read(client, dispatcher, notification, if (flags == 0) "read" else "received")
    }
}
