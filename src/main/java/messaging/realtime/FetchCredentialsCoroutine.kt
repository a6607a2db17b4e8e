/*
 * Fetches realtime subscription credentials for a conversation and returns the subscription token.
 * Any failure other than cancellation comes back as a failed Result, while cancellation is
 * rethrown so the calling coroutine stops.
 */
package messaging.realtime

import fr.ixvator.repositories.messaging.datasources.remote.services.RealTimeApiService
import java.util.concurrent.CancellationException

public class FetchCredentialsCoroutine(
    private val repository: RealTimeSubscriptionManager,
    private val conversationId: String
) {
    public suspend fun invoke(): Result<String> {
        val result = runCatching {
            val apiService: RealTimeApiService = repository.realTimeApiService
            val requestedId: String = conversationId
            apiService.getCredentials(requestedId)
        }
        val failure = result.exceptionOrNull()
        if (failure is CancellationException) {
            throw failure
        }
        return result.map { it.subscription.token }
    }
}
