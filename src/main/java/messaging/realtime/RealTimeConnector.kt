/*
 * Builds the connection from the subscription's URL and token, with a DescriptionListener bound to
 * the repository and channel name.
 */
package messaging.realtime

import fr.ixvator.repositories.messaging.entities.api.RealTimeCredentialsResult
import kotlinx.coroutines.sync.withLock

/**
 * Creates and starts the real-time connection for the given credentials, holding the connection lock.
 */
class RealTimeConnector(
    private val repository: RealTimeSubscriptionManager,
    private val channelName: String
) : suspend (RealTimeCredentialsResult) -> Unit {
    override suspend fun invoke(credentials: RealTimeCredentialsResult) {
        repository.connectionMutex.withLock {
            val connection = repository.connectionFactory.create(
                credentials.subscription.url,
                credentials.subscription.token,
                DescriptionListener(repository, channelName)
            )
            // The connection is assigned before start(), both inside the lock, so a reader waiting
            // on the mutex gets a connection that has already been started.
            repository.connection = connection
            connection.start()
        }
    }
}
