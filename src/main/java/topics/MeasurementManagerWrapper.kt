/*
 * Lets one provider class serve several platform variants, each chosen by an integer sdkVersion.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.content.Context
import app.handlers.MultiHandler
import app.sequence.RequestMapper
import mapping.TopicsResponseMapper

/**
 * Wraps the calls to a [TopicsManager]. [sdkVersion] selects how the manager is obtained
 * and which request and response mappings are used.
 */
internal class MeasurementManagerWrapper(
    context: Context,
    private val sdkVersion: Int,
) : TopicsProvider(
    manager = when (sdkVersion) {
        /**
         * Versions 2 to 4 fetch the manager as a system service through the class MultiHandler
         * supplies, then convert it. Version 1 and any other value, including 0, use
         * TopicsManager.get.
         */
        2, 3, 4 -> MultiHandler.toTopicsManager(
            context.getSystemService(MultiHandler.topicsManagerClass()),
        )
        1 -> TopicsManager.get(context)
        else -> TopicsManager.get(context)
    },
) {
    override fun buildRequest(request: EncryptedCardRequestSerializer): GetTopicsRequest {
        // Versions 0, 1, 2 and 4 use toSdkGetTopicsRequest, while 3 and other values use the base
        // mapping. So version 3 pairs a system-service manager with the base request and response
        // mappings.
        return when (sdkVersion) {
            0 -> RequestMapper.toSdkGetTopicsRequest(request)
            1 -> RequestMapper.toSdkGetTopicsRequest(request)
            2 -> RequestMapper.toSdkGetTopicsRequest(request)
            4 -> RequestMapper.toSdkGetTopicsRequest(request)
            else -> super.buildRequest(request)
        }
    }

    override fun parseResponse(response: GetTopicsResponse): TopicsResponse {
        // Only versions 0 and 2 map to the encrypted-topics response.
        return when (sdkVersion) {
            0 -> TopicsResponseMapper.toEncryptedTopicsResponse(response)
            2 -> TopicsResponseMapper.toEncryptedTopicsResponse(response)
            else -> super.parseResponse(response)
        }
    }
}
