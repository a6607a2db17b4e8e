/*
 * Error handler for a Unit flow that responds to any failure by logging the current user in again.
 */
package fr.ixvator.repositories.messaging

import kotlinx.coroutines.flow.FlowCollector

class ReconnectErrorHandler(
    private val repository: MessagingRealTimeRepositoryImpl
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        // The throwable is ignored, and with no current user id nothing happens and nothing is
        // emitted.
        repository.currentUserId?.let { userId ->
            repository.login(userId = userId)
        }
    }
}
