/*
 * Reads the open feedback item for a token as a QuestionsList by passing the result of
 * DataSourceUtils.getOpenFeedbackOnItem straight to success. It shares that lookup, the request-id
 * scheme and the cancel behaviour with AnswersApiDataSourceWrite.
 */
package com.oblera.trust.feature.feedback.input.shared.api

import com.google.gson.Gson
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.repository.datasource.DataSourceRead
import com.oblera.trust.core.repository.datasource.DataSourceUtils
import com.oblera.trust.feature.feedback.input.shared.model.QuestionsList
import java.net.URL

internal class QuestionsApiDataSourceRead(private val baseUrl: URL, private val headers: Map<String, String>,
                                          private val httpClient: HttpClient, private val gson: Gson) : DataSourceRead<String, QuestionsList> {

    override fun get(token: String, failure: (exception: Exception) -> Unit, success: (result: QuestionsList) -> Unit): String {
        val requestId = DataSourceUtils.generateRequestId()
        // The request id is threaded into the lookup so that cancel with the returned id reaches
        // the in-flight request.
        DataSourceUtils.getOpenFeedbackOnItem(token, httpClient, gson, baseUrl, headers, requestId, failure, success)

        return requestId
    }

    override fun cancel(requestId: String?) {
        // Null ids are skipped rather than forwarded to the HTTP client.
        if (requestId != null) {
            httpClient.cancelRequest(requestId)
        }
    }
}
