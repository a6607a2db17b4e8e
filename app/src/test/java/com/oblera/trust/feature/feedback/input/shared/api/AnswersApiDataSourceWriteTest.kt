package com.oblera.trust.feature.feedback.input.shared.api

import com.google.gson.Gson
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.feature.feedback.input.shared.model.AnswersList
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AnswersApiDataSourceWriteTest {

    // Serves the service root and the open feedback, and records each patch.
    private class FakeHttpClient : HttpClient {
        val patches = mutableListOf<List<Any?>>()
        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String,
                         failure: (Exception) -> Unit, success: (String) -> Unit) =
            when (url.toString()) {
                "https://trust.test/" -> success("""{"_links":{"open-feedback-on-item":{"href":"https://trust.test/open"}}}""")
                "https://trust.test/open" -> success("""{"key":"k1","_links":{"feedback":{"href":"https://trust.test/feedback/k1"}}}""")
                else -> failure(IllegalStateException(url.toString()))
            }
        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                          failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                           failure: (Exception) -> Unit, success: (String) -> Unit) {
            patches += listOf(url.toString(), data, contentType, headers, requestId)
            success("")
        }
        override fun cancelRequest(requestId: String) = true
    }

    @Test
    fun `the answers are patched as json to the open feedback's link with the user's token`() {
        val client = FakeHttpClient()
        var sent = false
        val id = AnswersApiDataSourceWrite(URL("https://trust.test/"), mapOf("X-Site" to "app"), client, Gson())
            .put("t0k", AnswersList(textReview = "Great"), { throw AssertionError(it) }) { sent = true }

        assertTrue(sent)
        assertEquals(
            listOf(listOf(
                "https://trust.test/feedback/k1", """{"answers":[],"textReview":"Great"}""", "application/hal+json;charset=UTF-8",
                mapOf("Authorization" to "Bearer t0k", "X-Site" to "app"), id,
            )),
            client.patches,
        )
    }
}
