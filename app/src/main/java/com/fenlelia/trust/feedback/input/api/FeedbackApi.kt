/*
 * Talks to the trades service over HTTP to create a trade or to check whether one already exists.
 * Each call first fetches the service root, then picks a named link from it and turns that link
 * into a URL. It then sends the request with the shared headers plus an authorization header built
 * from the token. The JSON reply is parsed with Gson and handed to success, and errors along the
 * chain go to the same failure callback.
 */
package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.common.core.http.BaseApi
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils
import com.fenlelia.trust.feedback.input.model.CreateTradeRequestModel
import com.fenlelia.trust.feedback.input.model.CreateTradeResponseModel
import com.fenlelia.trust.feedback.input.model.TradeExistsResponseModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.net.URL

/**
 * headers are the base headers used for the service root lookup and every request; the per-call
 * authorization header is merged on top of them only for the trade request itself.
 */
internal class FeedbackApi(
    httpClient: HttpClient,
    private val gson: Gson,
    private val baseUrl: URL,
    private val headers: Map<String, String>
) : BaseApi(httpClient), FeedbackRemoteDataStore {

	/**
	 * Returns the request ID created before any network work starts, because also hands back its
	 * receiver, so the caller has it at once and can pass it to cancel while the callbacks run.
	 * The body is the model from createTradeRequest, posted as HAL JSON to the trades-user link,
	 * which is resolved with no variables.
	 */
	override fun createTrade(
        authToken: String?,
        sellerId: String,
        buyerId: String,
        itemId: String,
        segmentId: String,
        itemTitle: String?,
        itemPictureUrl: String?,
        failure: (Exception) -> Unit,
        success: (CreateTradeResponseModel) -> Unit
    ) = TrustDataSourceUtils.generateRequestId().also { requestId ->
        TrustDataSourceUtils.getServiceRoot(httpClient, gson, baseUrl, headers, requestId, failure) { serviceRoot ->
            serviceRoot.getLink("trades-user", failure) { link ->
                link.getUrl(null, failure) { url ->
                    httpClient.post(
                        URL(url),
                        gson.toJson(createTradeRequest(sellerId, buyerId, itemId, segmentId, itemTitle, itemPictureUrl)),
                        contentType = "application/hal+json;charset=UTF-8",
                        headers = TrustDataSourceUtils.mergeHeaders(
                            headers,
                            TrustDataSourceUtils.makeAuthorizationHeader(authToken)
                        ),
                        requestId = requestId,
                        failure = failure
                    ) { responseString ->
                        try {
                            // Gson can yield null, for example for an empty response body, so a
                            // null model is sent to failure and success only ever receives a
                            // parsed object.
                            gson.fromJson<CreateTradeResponseModel>(responseString,
                                object : TypeToken<CreateTradeResponseModel>() {}.type)
                                ?.run(success)
                                ?: failure(JsonParseException("Failed to deserialize, result is null"))
                        } catch (e: JsonParseException) {
                            // Only JSON parse errors are caught here; any other exception thrown
                            // while parsing or from inside success is not routed to failure.
                            failure(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as createTrade but a GET with no body: the seller and item IDs are given to getUrl
     * for the trades-exists link under the keys sellerExternalId and itemExternalId.
     */
    override fun tradeExists(
        authToken: String?,
        sellerId: String,
        itemId: String,
        failure: (Exception) -> Unit,
        success: (TradeExistsResponseModel) -> Unit
    ) = TrustDataSourceUtils.generateRequestId().also { requestId ->
        TrustDataSourceUtils.getServiceRoot(httpClient, gson, baseUrl, headers, requestId, failure) { serviceRoot ->
            serviceRoot.getLink("trades-exists", failure) { link ->
                link.getUrl(mapOf("sellerExternalId" to sellerId, "itemExternalId" to itemId), failure) { url ->
                    httpClient.get(
                        URL(url),
                        null,
                        headers = TrustDataSourceUtils.mergeHeaders(
                            headers,
                            TrustDataSourceUtils.makeAuthorizationHeader(authToken)
                        ),
                        requestId = requestId,
                        failure = failure
                    ) { responseString ->
                        try {
                            // As in createTrade, a null parse result counts as a failure rather
                            // than calling success.
                            gson.fromJson<TradeExistsResponseModel>(responseString,
                                object : TypeToken<TradeExistsResponseModel>() {}.type)
                                ?.run(success)
                                ?: failure(JsonParseException("Failed to deserialize, result is null"))
                        } catch (e: JsonParseException) {
                            failure(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the arguments into the request model in the same order; itemTitle and itemPictureUrl
     * may be null and are passed on unchanged.
     */
    fun createTradeRequest(
        sellerId: String, buyerId: String, itemId: String, segmentId: String, itemTitle: String?, itemPictureUrl: String?
    ) = CreateTradeRequestModel(sellerId, buyerId, itemId, segmentId, itemTitle, itemPictureUrl)
}
