/*
 * Submits an answers list for a token by fetching the open feedback item through DataSourceUtils,
 * following its "feedback" link to a URL, and sending the answers as JSON in an HTTP PATCH. Every
 * nested step shares one request id, which put returns so the caller can pass it to cancel. An
 * error from any step goes to the single failure callback, and success runs only from the PATCH's
 * success callback.
 */
package com.oblera.trust.feature.feedback.input.shared.api

import com.google.gson.Gson
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.repository.datasource.DataSourceUtils
import com.oblera.trust.core.repository.datasource.DataSourceWrite
import com.oblera.trust.feature.feedback.input.shared.model.AnswersList
import java.net.URL

internal class AnswersApiDataSourceWrite(private val baseUrl: URL, val headers: Map<String, String>,
                                val httpClient: HttpClient, val gson: Gson) :
        DataSourceWrite<String, AnswersList> {

    override fun put(token: String, answersList: AnswersList, failure: (exception: Exception) -> Unit, success: () -> Unit): String {
        // The id exists before any request starts, so it can be returned however late the
        // callbacks run.
        val requestId = DataSourceUtils.generateRequestId()

        DataSourceUtils.getOpenFeedbackOnItem(token, httpClient, gson, baseUrl, headers, requestId, failure) { questionsList ->
            questionsList.getLink("feedback", failure) { feedbackLink ->
                feedbackLink.getUrl(null, failure) { feedbackUrl ->
                    val jsonBody = gson.toJson(answersList)
                    val contentType = "application/hal+json;charset=UTF-8"
                    // This local shadows the constructor map, but its initializer still reads that
                    // map and merges in an authorization header built from the token.
                    val headers = DataSourceUtils.mergeHeaders(headers, DataSourceUtils.makeAuthorizationHeader(token))
                    httpClient.patch(URL(feedbackUrl), data = jsonBody, contentType = contentType,
                            headers = headers, requestId = requestId, failure = failure) {
                        success()
                    }
                }
            }
        }

        return requestId
    }

    override fun cancel(requestId: String?) {
        // A null id has nothing to cancel, so it is ignored.
        if (requestId != null) {
            httpClient.cancelRequest(requestId)
        }
    }
}
