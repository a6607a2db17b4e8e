/*
 * Coroutine block that asks the repository's realtime connection to reconnect.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.libraries.resultof.successOrThrow
import kotlinx.coroutines.CoroutineScope

class ReconnectConnectionBlock(
    private val repository: MessagingRealTimeRepositoryImpl
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and the block finishes only when successOrThrow returns.
        repository.realtimeConnection.reconnect().successOrThrow()
    }
}
