/*
 * Checks the two-step read of a user's trades. The data source first GETs the service root, looks
 * up the private-user-trades link in its _links, then GETs that URL and parses the body with Gson
 * as a list of trades. The fake client answers synchronously from a map keyed by URL, so the
 * callbacks have fired by the time get returns. Any URL outside the map makes getValue throw.
 * Errors such as a missing link or a body that is not a list are expected on the failure callback,
 * with no trades delivered.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.oblera.trust.core.http.HttpClient
import com.oblera.trust.core.http.hal.HalException
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PrivateFeedbackApiDataSourceReadTest {

    // Answers each GET from a map of bodies by URL and keeps the headers sent.
    private class FakeHttpClient(val bodies: Map<String, String>) : HttpClient {
        /**
         * Each requested URL with the headers sent, in call order, so each request's headers can
         * be compared.
         */
        val headersSent = mutableListOf<Pair<String, Map<String, String>?>>()
        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String,
                         failure: (Exception) -> Unit, success: (String) -> Unit) {
            headersSent += url.toString() to headers
            success(bodies.getValue(url.toString()))
        }
        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                          failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                           failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun cancelRequest(requestId: String) = true
    }

    private val root = "https://trust.test/"
    private val rootBody = """{"_links":{"private-user-trades":{"href":"https://trust.test/trades"}}}"""

    /**
     * Builds a fresh data source with the base header X-Site and the token t0k. It returns what
     * reached the success and failure callbacks; the tests expect exactly one of the two to be
     * non-null.
     */
    private fun get(client: FakeHttpClient): Pair<List<Trade>?, Exception?> {
        var trades: List<Trade>? = null
        var error: Exception? = null
        PrivateFeedbackApiDataSourceRead(URL(root), mapOf("X-Site" to "app"), client, Gson()).get("t0k", { error = it }) { trades = it }
        return trades to error
    }

    @Test
    fun `the user's trades are read with the token sent only on the trades request`() {
        val client = FakeHttpClient(mapOf(root to rootBody, "https://trust.test/trades" to """[{"itemTitle":"Bike","tradeToken":"tt"}]"""))
        val (trades, error) = get(client)

        assertNull(error)
        assertEquals(listOf(Trade(itemTitle = "Bike", tradeToken = "tt")), trades)
        // The base headers go on both requests. The bearer Authorization header built from the
        // token is added only to the trades request, never to the root.
        assertEquals(
            listOf(root to mapOf("X-Site" to "app"), "https://trust.test/trades" to mapOf("X-Site" to "app", "Authorization" to "Bearer t0k")),
            client.headersSent,
        )
    }

    @Test
    fun `a service root without the trades link, or a null trades body, fails`() {
        // An empty _links object means the trades link cannot be found, which the test expects as
        // a HalException.
        val (noLink, linkError) = get(FakeHttpClient(mapOf(root to """{"_links":{}}""")))
        assertNull(noLink)
        assertTrue(linkError is HalException)

        // A literal JSON null gives no list, and the test counts that as a parse failure rather
        // than an empty result.
        val (nullBody, bodyError) = get(FakeHttpClient(mapOf(root to rootBody, "https://trust.test/trades" to "null")))
        assertNull(nullBody)
        assertTrue(bodyError is JsonParseException)
    }

    @Test
    fun `a trades body that is not a list reaches the failure callback instead of throwing`() {
        // A JSON object where a list belongs must arrive on the failure callback; an exception
        // thrown out of get would fail this test instead.
        val (trades, error) = get(FakeHttpClient(mapOf(root to rootBody, "https://trust.test/trades" to """{"itemTitle":"Bike"}""")))
        assertNull(trades)
        assertTrue(error is JsonParseException)
    }
}
