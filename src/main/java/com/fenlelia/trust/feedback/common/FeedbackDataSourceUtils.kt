/*
 * Fetches an item's open feedback questions through nested callbacks. The service root is loaded
 * first, its "open-feedback-on-item" link is resolved to a URL, and that URL is then requested
 * with the user's authorization added. Each stage reports errors through the same failure
 * callback. On success, the body is parsed into a QuestionsList and its invalid question types are
 * dropped before it is handed to success.
 */
package com.fenlelia.trust.feedback.common

import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.datasource.FeedbackAlreadyLeftException
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils
import com.fenlelia.trust.feedback.input.model.QuestionsList
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.net.URL

internal object FeedbackDataSourceUtils {

    /**
     * Fetch the open feedback questions of an item for the current user.
     * Fails with [FeedbackAlreadyLeftException] when the response is empty.
     */
    fun getOpenFeedbackOnItem(
        userToken: String,
        httpClient: HttpClient,
        gson: Gson,
        baseUrl: URL,
        headers: Map<String, String>,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (QuestionsList) -> Unit
    ) {
        TrustDataSourceUtils.getServiceRoot(httpClient, gson, baseUrl, headers, requestId, failure) { serviceRoot ->
            serviceRoot.getLink("open-feedback-on-item", failure) { hal ->
                hal.getUrl(null, failure) { url ->
                    val requestUrl = URL(url)
                    // The authorization header is added only for this request; the service-root
                    // lookup above uses the caller's headers unchanged.
                    val requestHeaders =
                        TrustDataSourceUtils.mergeHeaders(headers, TrustDataSourceUtils.makeAuthorizationHeader(userToken))
                    httpClient.get(requestUrl, null, requestHeaders, requestId, failure) { data: String ->
                        if (data.isNotEmpty()) {
                            try {
                                // A null parse result is turned into JsonParseException, so it
                                // reaches failure the same way malformed JSON does.
                                val questionsList = gson.fromJson<QuestionsList>(data, object : TypeToken<QuestionsList>() {}.type)
                                    ?: throw JsonParseException("Failed to deserialize, result is null")
                                // Filter out invalid question types
                                questionsList.questions?.retainAll { it.isValidType() }
                                success(questionsList)
                            } catch (exception: JsonParseException) {
                                failure(exception)
                            }
                        } else {
                            // An empty body means feedback was already left, not that the question
                            // list is empty.
                            failure(FeedbackAlreadyLeftException())
                        }
                    }
                }
            }
        }
    }
}
