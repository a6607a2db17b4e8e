/*
 * Checks the public received-feedback read. The data source GETs the service root and fills the
 * templated public-received-feedback link with the user's sdrn. It then GETs the result and parses
 * a list of participants. The fake client answers synchronously from a URL-keyed map and records
 * each URL with its request id. Both requests are expected to share the id that get returns.
 * Bodies that are empty or cut short must reach the failure callback as a JsonParseException.
 */
package com.oblera.trust.feature.feedback.output.publiclisting

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.feature.feedback.output.shared.model.Participant
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PublicFeedbackApiDataSourceReadTest {

    // Answers each GET from a map of bodies by URL.
    private class FakeHttpClient(val bodies: Map<String, String>) : HttpClient {
        /**
         * URL and request id of each GET, in call order.
         */
        val requested = mutableListOf<Pair<String, String>>()
        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String,
                         failure: (Exception) -> Unit, success: (String) -> Unit) {
            requested += url.toString() to requestId
            success(bodies.getValue(url.toString()))
        }
        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                          failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                           failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun cancelRequest(requestId: String) = true
    }

    private val root = "https://trust.test/"
    private val rootBody = """{"_links":{"public-received-feedback":{"href":"https://trust.test/feedback/{sdrn}","templated":true}}}"""

    /**
     * Returns the id that get handed back, followed by the recorded calls, together with the
     * delivered participants and error. id!! fails the test if get returned null.
     */
    private fun get(feedbackBody: String): Triple<List<Any>, List<Participant>?, Exception?> {
        // The key is the template with {sdrn} replaced by sdrn:42, so the colon must appear as-is
        // in the filled URL.
        val client = FakeHttpClient(mapOf(root to rootBody, "https://trust.test/feedback/sdrn:42" to feedbackBody))
        var participants: List<Participant>? = null
        var error: Exception? = null
        val id = PublicFeedbackApiDataSourceRead(URL(root), emptyMap(), client, Gson()).get("sdrn:42", { error = it }) { participants = it }
        return Triple(listOf(id!!) + client.requested, participants, error)
    }

    @Test
    fun `the feedback link is filled with the user's sdrn and the participants read under one request id`() {
        // The JSON key overallScore is read into normalizedUserScore as 0.9f.
        val (calls, participants, error) = get("""[{"name":"Alice","overallScore":0.9}]""")
        assertNull(error)
        assertEquals(listOf(Participant(name = "Alice", normalizedUserScore = 0.9f)), participants)
        val id = calls.first()
        // The first element is the returned id, and both recorded GETs must carry that same id.
        assertEquals(listOf(root to id, "https://trust.test/feedback/sdrn:42" to id), calls.drop(1))
    }

    @Test
    fun `an empty or malformed feedback body is a parse failure`() {
        // Both the empty body and the truncated array must fail as parsing, with no participants
        // delivered.
        listOf("", "[{").forEach { body ->
            val (_, participants, error) = get(body)
            assertNull(participants)
            assertTrue(error is JsonParseException)
        }
    }
}
