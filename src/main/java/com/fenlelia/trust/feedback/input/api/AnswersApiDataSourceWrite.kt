package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.datasource.DataSourceWrite
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils
import com.fenlelia.trust.feedback.common.FeedbackDataSourceUtils
import com.fenlelia.trust.feedback.input.model.AnswersList
import com.google.gson.Gson
import java.net.URL

/**
 * An implementation of a [DataSourceWrite] of [AnswersList] objects
 * using an [HttpClient].
 *
 * @property baseUrl The Feedback Api base URL.
 * @property headers The headers set once with each request.
 * @property httpClient The [HttpClient] to make requests.
 * @property gson The [Gson] instance to Json serialize/deserialize objects.
 */
internal class AnswersApiDataSourceWrite(
        private val baseUrl: URL,
        private val headers: Map<String, String>,
        private val httpClient: HttpClient,
        private val gson: Gson) : DataSourceWrite<String, AnswersList> {

    override fun cancel(requestId: String?) {
        requestId?.let {
            httpClient.cancelRequest(it)
        }
    }

    override fun put(
            token: String,
            answersList: AnswersList,
            failure: (Exception) -> Unit,
            success: () -> Unit): String {

        // The same id tags the lookup request and the post, so cancelling it can stop whichever
        // request is in flight.
        val requestsId = TrustDataSourceUtils.generateRequestId()

        // The feedback URL is not fixed; it comes from the item's open feedback resource through
        // its "feedback" link, so the post waits until that lookup succeeds.
        FeedbackDataSourceUtils.getOpenFeedbackOnItem(token, httpClient, gson, baseUrl, headers, requestsId,
                failure) { questionsList ->

            questionsList.getLink("feedback", failure) { feedbackLink ->

                feedbackLink.getUrl(null, failure) { feedbackUrl ->
                    // Only confirmed answers are sent
                    val payload = gson.toJson(answersList.copy(
                            answers = answersList.answers.filter { it.confirmed }.toMutableList()
                    ))
                    // The body is HAL JSON, and the auth header built from the token is merged
                    // with the configured headers on every post.
                    httpClient.post(
                            URL(feedbackUrl),
                            payload,
                            "application/hal+json;charset=UTF-8",
                            TrustDataSourceUtils.mergeHeaders(
                                    headers,
                                    TrustDataSourceUtils.makeAuthorizationHeader(token)
                            ),
                            requestsId,
                            failure) {
                        // Success fires only after the post completes; any failed step calls
                        // failure instead and skips the rest.
                        success()
                    }
                }
            }
        }

        // Returned right away while the requests run asynchronously; pass it to cancel to abort
        // them.
        return requestsId
    }

}
