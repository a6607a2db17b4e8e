/*
 * Checks that a dispute goes out as a single POST. The data source GETs the service root, follows
 * its claims link, and posts the DisputeRequest as JSON with the rule-violation claim type added.
 * The fake answers every GET with the same root body, whatever the URL. It records each POST as a
 * list of URL, body, content type, headers and request id, then succeeds with an empty body.
 */
package com.oblera.trust.feature.feedback.output.privatelisting.textinput

import com.google.gson.Gson
import com.oblera.trust.core.http.HttpClient
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DisputeApiDataSourceWriteTest {

    // Serves the service root and records each post.
    private class FakeHttpClient : HttpClient {
        val posts = mutableListOf<List<Any?>>()
        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String,
                         failure: (Exception) -> Unit, success: (String) -> Unit) =
            success("""{"_links":{"claims":{"href":"https://trust.test/claims"}}}""")
        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                          failure: (Exception) -> Unit, success: (String) -> Unit) {
            posts += listOf(url.toString(), data, contentType, headers, requestId)
            success("")
        }
        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                           failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun cancelRequest(requestId: String) = true
    }

    @Test
    fun `a dispute is posted as a rule-violation claim to the claims link with the user's token`() {
        val client = FakeHttpClient()
        var sent = false
        // A failure callback that throws turns any failure into a test error; sent proves that the
        // success callback ran.
        val id = DisputeApiDataSourceWrite(URL("https://trust.test/"), mapOf("X-Site" to "app"), client, Gson())
            .put("t0k", DisputeRequest("Not true"), { throw AssertionError(it) }) { sent = true }

        assertTrue(sent)
        assertEquals(
            listOf(listOf(
                "https://trust.test/claims", """{"comment":"Not true","claim":"RULE_VIOLATION"}""", "application/hal+json;charset=UTF-8",
                mapOf("Authorization" to "Bearer t0k", "X-Site" to "app"), id,
            )),
            client.posts,
        )
    }
}
