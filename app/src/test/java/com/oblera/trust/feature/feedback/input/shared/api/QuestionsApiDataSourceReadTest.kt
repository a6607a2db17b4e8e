/*
 * Checks QuestionsApiDataSourceRead. get follows the root to the open feedback and parses its
 * questions. It returns one request id, which is used for every request it makes, and cancel
 * passes that id to the client. A fake client records each request id and each cancellation.
 */
package com.oblera.trust.feature.feedback.input.shared.api

import com.google.gson.Gson
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.feature.feedback.input.shared.model.QuestionsList
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionsApiDataSourceReadTest {

    // Serves the service root and the open feedback, and records request ids and cancellations.
    private class FakeHttpClient : HttpClient {
        val requestIds = mutableListOf<String>()
        val cancelled = mutableListOf<String>()
        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String,
                         failure: (Exception) -> Unit, success: (String) -> Unit) {
            requestIds += requestId
            success(
                if (url.toString() == "https://trust.test/") {
                    """{"_links":{"open-feedback-on-item":{"href":"https://trust.test/open"}}}"""
                } else {
                    """{"key":"k1","questions":[{"key":"q1","type":"SCALE"}]}"""
                }
            )
        }
        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                          failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                           failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        /**
         * Records the id and reports it as found.
         */
        override fun cancelRequest(requestId: String): Boolean {
            cancelled += requestId
            return true
        }
    }

    @Test
    fun `the open questions are read under the returned request id, which cancels them`() {
        val client = FakeHttpClient()
        val source = QuestionsApiDataSourceRead(URL("https://trust.test/"), emptyMap(), client, Gson())
        var questions: QuestionsList? = null

        // Both GETs complete synchronously inside this call, so questions is set before cancel
        // runs.
        val id = source.get("t0k", { throw AssertionError(it) }) { questions = it }
        // A real id is forwarded to cancelRequest.
        source.cancel(id)
        // A null id reaches no cancelRequest call on the client.
        source.cancel(null)

        assertEquals("k1", questions!!.feedbackKey)
        // The root GET and the feedback GET share the id that get returned.
        assertEquals(listOf(id, id), client.requestIds)
        assertEquals(listOf(id), client.cancelled)
    }
}
