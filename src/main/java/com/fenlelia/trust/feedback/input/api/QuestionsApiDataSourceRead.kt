/*
 * Fetches a QuestionsList for a token by passing the HTTP call and Gson parsing to
 * FeedbackDataSourceUtils.getOpenFeedbackOnItem, with results going to the failure and success
 * callbacks. Each get creates a fresh request id, sends it with the request and returns it so the
 * caller can pass it to cancel.
 */
package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.datasource.DataSourceRead
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils
import com.fenlelia.trust.feedback.common.FeedbackDataSourceUtils
import com.fenlelia.trust.feedback.input.model.QuestionsList
import com.google.gson.Gson
import java.net.URL

/**
 * Calls Trust Feedback API using an [HttpClient] and returns the [QuestionsList] deserialized with [Gson].
 */
internal class QuestionsApiDataSourceRead(
    internal val baseUrl: URL,
    internal val headers: Map<String, String>,
    private val httpClient: HttpClient,
    private val gson: Gson
) : DataSourceRead<String, QuestionsList?> {

    override fun get(
        token: String,
        failure: (Exception) -> Unit,
        success: (QuestionsList?) -> Unit
    ): String {
        val requestId = TrustDataSourceUtils.generateRequestId()
        FeedbackDataSourceUtils.getOpenFeedbackOnItem(token, httpClient, gson, baseUrl, headers, requestId, failure, success)
        return requestId
    }

    override fun cancel(requestId: String?) {
        // A null id does nothing; otherwise the request is cancelled through the same HttpClient
        // that get used.
        requestId?.let { httpClient.cancelRequest(it) }
    }

}
