/*
 * Checks AnswersApiDataSourceWrite.put. It reads the service root, follows the root's
 * open-feedback-on-item link, then sends the answers as a PATCH to the open feedback's own
 * feedback link. A fake client answers each GET by URL and records every patch with its URL, body,
 * content type, headers and request id. One put call therefore exercises the whole chain.
 */
package com.oblera.trust.feature.feedback.input.shared.api

import com.google.gson.Gson
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.feature.feedback.input.shared.model.Answer
import com.oblera.trust.feature.feedback.input.shared.model.AnswersList
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AnswersApiDataSourceWriteTest {

    // Serves the service root and the open feedback, and records each patch.
    private class FakeHttpClient : HttpClient {
        /**
         * The URLs of all GETs, in the order they were made.
         */
        val gets = mutableListOf<String>()
        val patches = mutableListOf<List<Any?>>()
        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String,
                         failure: (Exception) -> Unit, success: (String) -> Unit) {
            gets += url.toString()
            success(
                if (url.toString() == "https://trust.test/") {
                    """{"_links":{"open-feedback-on-item":{"href":"https://trust.test/open"}}}"""
                } else {
                    """{"key":"k1","_links":{"feedback":{"href":"https://trust.test/feedbacks/k1"}}}"""
                }
            )
        }
        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                          failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                           failure: (Exception) -> Unit, success: (String) -> Unit) {
            // Kept as a list so that one equality check covers all five arguments in order.
            patches += listOf(url.toString(), data, contentType, headers, requestId)
            // An empty success body is enough for put to report success.
            success("")
        }
        override fun cancelRequest(requestId: String) = true
    }

    @Test
    fun `answers are patched as json to the link of the open feedback with the user's token`() {
        val client = FakeHttpClient()
        var sent = false
        // One answer with a question URL and a rating of 4 on a 5-point scale, plus a text review.
        val answers = AnswersList(mutableListOf(Answer("https://trust.test/questions/q1", 4, 5)), "Great")

        // put returns the request id, and the patch must carry that same id.
        val id = AnswersApiDataSourceWrite(URL("https://trust.test/"), mapOf("X-Site" to "app"), client, Gson())
            .put("t0k", answers, { throw AssertionError(it) }) { sent = true }

        assertTrue(sent)
        // Two GETs in order: the root first, then the open-feedback URL found in it.
        assertEquals(listOf("https://trust.test/", "https://trust.test/open"), client.gets)
        // The answers are serialised with question, rating and scalePoints next to textReview; the
        // type is HAL JSON, and the token becomes Authorization next to the site header.
        assertEquals(
            listOf(listOf(
                "https://trust.test/feedbacks/k1",
                """{"answers":[{"question":"https://trust.test/questions/q1","rating":4,"scalePoints":5}],"textReview":"Great"}""",
                "application/hal+json;charset=UTF-8",
                mapOf("Authorization" to "Bearer t0k", "X-Site" to "app"), id,
            )),
            client.patches,
        )
    }
}
