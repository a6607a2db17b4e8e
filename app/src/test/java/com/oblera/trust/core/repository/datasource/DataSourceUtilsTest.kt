/*
 * Checks DataSourceUtils.getOpenFeedbackOnItem, which loads the service root, follows its
 * open-feedback-on-item link and parses the answer as a QuestionsList. It also checks
 * mergeHeaders. A fake client answers synchronously from a URL-to-body map and records the headers
 * sent to each URL. Each test can therefore inspect both the result and what was sent.
 */
package com.oblera.trust.core.repository.datasource

import com.google.gson.Gson
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.http.hal.HalException
import com.oblera.trust.feature.feedback.input.shared.model.QuestionsList
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DataSourceUtilsTest {

    // Answers each GET from a map of bodies by URL and records the headers it was sent.
    private class FakeHttpClient(val bodies: Map<String, String>) : HttpClient {
        /**
         * The last headers sent to each URL, keyed by the URL string.
         */
        val headersByUrl = mutableMapOf<String, Map<String, String>?>()
        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String,
                         failure: (Exception) -> Unit, success: (String) -> Unit) {
            headersByUrl[url.toString()] = headers
            // getValue throws NoSuchElementException for a URL missing from the map.
            success(bodies.getValue(url.toString()))
        }
        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                          failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                           failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun cancelRequest(requestId: String) = false
    }

    private val root = "https://trust.test/"
    /**
     * A root whose only link points at the open-feedback URL the tests map.
     */
    private val rootBody = """{"_links":{"open-feedback-on-item":{"href":"https://trust.test/open"}}}"""

    /**
     * Collects whichever callback fires; a pair with both values null would mean neither callback
     * ran.
     */
    private fun open(client: FakeHttpClient): Pair<QuestionsList?, Exception?> {
        var result: QuestionsList? = null
        var error: Exception? = null
        // token-1 is the user token, and X-App is the base header set sent with every request.
        DataSourceUtils.getOpenFeedbackOnItem("token-1", client, Gson(), URL(root), mapOf("X-App" to "1"), "req",
            { error = it }) { result = it }
        return result to error
    }

    @Test
    fun `the root link is followed with the bearer token and questions of unknown type are dropped`() {
        val client = FakeHttpClient(mapOf(root to rootBody, "https://trust.test/open" to
            """{"key":"k1","questions":[{"key":"q1","type":"SCALE"},{"key":"q2","type":"TEXT"}]}"""))
        val (list, error) = open(client)
        assertNull(error)
        assertEquals("k1", list!!.feedbackKey)
        // q2 has type TEXT and is dropped, leaving only the SCALE question.
        assertEquals(listOf("q1"), list.questions!!.map { it.key })
        // The token becomes Authorization: Bearer token-1, added to the base headers for the
        // feedback request.
        assertEquals(mapOf("X-App" to "1", "Authorization" to "Bearer token-1"), client.headersByUrl["https://trust.test/open"])
        // The root request carries the base headers alone, without the token.
        assertEquals(mapOf("X-App" to "1"), client.headersByUrl[root])
    }

    @Test
    fun `an empty answer means feedback was already left, a missing link or bad body fails`() {
        // An empty body from the feedback URL fails with FeedbackAlreadyLeftException instead of
        // being parsed.
        assertTrue(open(FakeHttpClient(mapOf(root to rootBody, "https://trust.test/open" to ""))).second is FeedbackAlreadyLeftException)
        // A root with no open-feedback-on-item link fails with HalException.
        assertTrue(open(FakeHttpClient(mapOf(root to """{"_links":{}}"""))).second is HalException)
        // A root body that is not JSON surfaces Gson's JsonParseException through the failure
        // callback.
        assertTrue(open(FakeHttpClient(mapOf(root to "not json"))).second is com.google.gson.JsonParseException)
        // On a shared key the second map wins: a goes from 1 to 2, and b is kept.
        assertEquals(mapOf("a" to "2", "b" to "1"), DataSourceUtils.mergeHeaders(mapOf("a" to "1", "b" to "1"), mapOf("a" to "2")))
    }
}
