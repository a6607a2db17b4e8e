package fr.ixvator.repositories.messaging

import kotlinx.coroutines.CoroutineScope

/**
 * Reconnects the real-time messaging connection once the app is back in the foreground.
 */
internal class DoOnForegroundSuspendLambda(
    private val repository: MessagingRealTimeRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; reconnecting is left entirely to the repository.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.reconnect()
    }
}
