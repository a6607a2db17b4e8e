/*
 * Runs one suspending job for a notification against a PellalixInstance. The tracking branches
 * gather the queue, trackers, lazily created messaging service and API URL, then run a tracking
 * lambda in a child scope. The other branch runs a registrar task on the registrar's own
 * dispatcher.
 */
package app.pellalix

import app.pellalix.lifecycle.MessagingService
import app.network.result.PellalixNotification
import flow2.TrackNotificationsSuspendLambda
import app.pellalix.registrar.DefaultRegistrar
import app.tasks.RegistrarTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// The kind selects which job runs: 0 and 1 track the notification, any other value hands it to the registrar.
internal class PellalixInstanceCoroutine(
    private val instance: PellalixInstance,
    private val notification: PellalixNotification,
    var s: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (s) {
            0 -> {
                val knockerqueue = instance.queue
                val eventTrackers = instance.eventTrackers
                val messaging = instance.lazyMessaging.value as MessagingService
                val apiClient = instance.apiClient
                // coroutineScope suspends until the lambda and any children it launches finish.
                // Branch 1 differs only in passing 1 as the lambda's last argument.
                coroutineScope(
                    TrackNotificationsSuspendLambda(eventTrackers, notification, knockerqueue, messaging, apiClient, null, 0)
                )
            }
            1 -> {
                val knockerqueue = instance.queue
                val eventTrackers = instance.eventTrackers
                val messaging = instance.lazyMessaging.value as MessagingService
                val apiClient = instance.apiClient
                coroutineScope(
                    TrackNotificationsSuspendLambda(eventTrackers, notification, knockerqueue, messaging, apiClient, null, 1)
                )
            }
            else -> {
                val registrar = instance.getRegistrar() as DefaultRegistrar
                // withContext suspends the caller until the task returns on the registrar's
                // dispatcher. A registrar that is not a DefaultRegistrar throws
                // ClassCastException.
                withContext(registrar.dispatcher, RegistrarTask(registrar, notification, null, 6))
            }
        }
    }
}
