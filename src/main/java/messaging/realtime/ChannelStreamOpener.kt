/*
 * Meant to run after RealTimeConnector. Taking the same mutex makes it wait until a connect in
 * progress has assigned and started the connection.
 */
package messaging.realtime

import fr.ixvator.repositories.messaging.MessagingRealTimeRepositoryImpl.NoChannelException
import fr.ixvator.repositories.messaging.entities.api.RealTimeCredentialsResult
import kotlinx.coroutines.sync.withLock
import messaging.sync.MappingFlow

/**
 * Opens the notification flow of the first channel of the subscription on the current connection.
 */
class ChannelStreamOpener(private val repository: RealTimeSubscriptionManager) :
    suspend (RealTimeCredentialsResult) -> MappingFlow {
    override suspend fun invoke(credentials: RealTimeCredentialsResult): MappingFlow {
        // With an empty channel list it throws NoChannelException before taking the lock, and any
        // channels after the first are ignored.
        val channel = credentials.subscription.channels.firstOrNull() ?: throw NoChannelException()

        return repository.connectionMutex.withLock {
            val currentConnection = requireNotNull(repository.connection)

            currentConnection.observeNotification(channel)
        }
    }
}
