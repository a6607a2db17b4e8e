/*
 * Turns the callback-based TopicsManager.getTopics into a suspending call. A request is built, the
 * coroutine waits for the manager's result, and then the response is parsed; subclasses override
 * the build and parse steps.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.handlers.DirectExecutor
import app.sequence.RequestMapper
import app.ui4.TopicsBaseProvider
import callbacks.OutcomeCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import mapping.TopicsResponseMapper

/**
 * Fetches topics from a [TopicsManager], mapping the request before the call
 * and the response after it.
 */
internal abstract class TopicsProvider(
    private val manager: TopicsManager,
) : TopicsBaseProvider() {
    override suspend fun getTopics(request: EncryptedCardRequestSerializer): TopicsResponse {
        return fetchTopics(request)
    }

    /**
     * These are the default mappings; MeasurementManagerWrapper overrides both for some sdkVersion
     * values.
     */
    protected open fun buildRequest(request: EncryptedCardRequestSerializer): GetTopicsRequest {
        return RequestMapper.toGetTopicsRequest(request)
    }

    protected open fun parseResponse(response: GetTopicsResponse): TopicsResponse {
        return TopicsResponseMapper.toTopicsResponse(response)
    }

    private suspend fun fetchTopics(request: EncryptedCardRequestSerializer): TopicsResponse {
        val topicsRequest = buildRequest(request)

        // Suspends until the continuation handed to OutcomeCallback is resumed. No cancellation
        // handler is registered here, so cancelling the caller only ends its wait.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            manager.getTopics(
                topicsRequest,
                DirectExecutor(0),
                OutcomeCallback(continuation),
            )
        }
        return parseResponse(response)
    }
}
