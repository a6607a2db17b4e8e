/*
 * Drives FeedbackRepositoryImpl over a real FeedbackApi with an in-memory HttpClient, to check
 * that requests follow the HAL links of a service root. For each operation the tests expect the
 * root url to be fetched first and the named entry of its _links to be requested next, so the fake
 * must answer both the root url and the target url. The fake records every GET and POST with its
 * body and headers. It answers from a url-to-body map and fails with an exception for any url it
 * does not know. The tests check the target url, the headers and the JSON body, and how a missing
 * link or a null body reaches the failure callback.
 */
package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.common.core.http.Failure
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.http.Success
import com.fenlelia.trust.common.core.http.hal.HalException
import com.fenlelia.trust.feedback.input.model.CreateTradeResponseModel
import com.fenlelia.trust.feedback.input.model.TradeExistsResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

class FeedbackRemoteDataStoreTest {

    /**
     * Runs synchronously: success or failure has already run when get or post returns, so the test
     * can assert right after the repository call. put and patch throw, so any use of them ends the
     * test with an exception.
     */
    private class FakeHttpClient(private val responses: Map<String, String>) : HttpClient {
        val calls = mutableListOf<Triple<String, String?, Map<String, String>?>>()

        private fun answer(url: URL, data: String?, headers: Map<String, String>?, failure: Failure, success: Success<String>) {
            calls += Triple(url.toString(), data, headers)
            // The lookup uses the full url string, query included, so a templated link must expand
            // to exactly one of the map's keys to succeed.
            responses[url.toString()]?.let(success) ?: failure(IllegalStateException("404 $url"))
        }

        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String, failure: Failure, success: Success<String>) =
            answer(url, null, headers, failure, success)

        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String, failure: Failure, success: Success<String>) =
            answer(url, data, headers, failure, success)

        override fun put(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String, failure: Failure, success: Success<String>) =
            throw UnsupportedOperationException()

        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String, failure: Failure, success: Success<String>) =
            throw UnsupportedOperationException()

        override fun cancelRequest(requestId: String) = false
    }

    private val root = "https://trust.example/api"
    /**
     * The trades-exists href is an RFC 6570 template. With seller and item filled in, it expands
     * to the query url that the second test uses as a key.
     */
    private val serviceRoot = """{"_links": {
        "trades-user": {"href": "https://trust.example/api/trades"},
        "trades-exists": {"href": "https://trust.example/api/trades/exists{?sellerExternalId,itemExternalId}", "templated": true}
    }}"""

    /**
     * The root url and the fixed X-Client header go into FeedbackApi, and a new Gson parses both
     * the root document and the answers.
     */
    private fun repository(http: HttpClient) =
        FeedbackRepositoryImpl(FeedbackApi(http, Gson(), URL(root), mapOf("X-Client" to "app")))

    @Test
    fun `a trade is created on the link of the service root with the user's token`() {
        val http = FakeHttpClient(
            mapOf(
                root to serviceRoot,
                "https://trust.example/api/trades" to """{"tokens": {"sellerToken": "s", "buyerToken": "b"}}""",
            )
        )
        val results = mutableListOf<CreateTradeResponseModel>()

        // The failure lambda rethrows, so an error fails the test instead of letting it pass
        // quietly with no result.
        repository(http).createTrade("token", "seller", "buyer", "item", "segment", "Bike", null, { throw it }) { results += it }

        assertEquals("b", results.single().tokens?.buyerToken)
        val (url, body, headers) = http.calls.last()
        assertEquals("https://trust.example/api/trades", url)
        // The configured header is kept and a bearer header built from the token argument is
        // added, so both must be present.
        assertEquals(mapOf("X-Client" to "app", "Authorization" to "Bearer token"), headers)
        val request = Gson().fromJson(body, JsonObject::class.java)
        assertEquals("seller", request["sellerExternalId"].asString)
        assertEquals("item", request["itemExternalId"].asString)
    }

    @Test
    fun `whether a trade exists is asked with the seller and item, and a missing link or empty answer fails`() {
        val http = FakeHttpClient(
            mapOf(
                root to serviceRoot,
                "https://trust.example/api/trades/exists?sellerExternalId=seller&itemExternalId=item" to """{"tradeExists": true}""",
            )
        )
        val results = mutableListOf<TradeExistsResponseModel>()
        repository(http).tradeExists(null, "seller", "item", { throw it }) { results += it }
        assertEquals(listOf(TradeExistsResponseModel(true)), results)

        val failures = mutableListOf<Exception>()
        // The root has an empty _links object, so the trades-exists link cannot be found. The test
        // expects this to reach the failure callback as a HalException.
        repository(FakeHttpClient(mapOf(root to """{"_links": {}}"""))).tradeExists(null, "seller", "item", { failures += it }) { throw AssertionError(it) }
        // The body "null" parses to a null model. The test expects this to go to the failure
        // callback with the message checked below, and success must not be called.
        val emptyAnswer = FakeHttpClient(mapOf(root to serviceRoot, "https://trust.example/api/trades" to "null"))
        repository(emptyAnswer).createTrade(null, "seller", "buyer", "item", "segment", null, null, { failures += it }) { throw AssertionError(it) }

        // failures is filled in call order: index 0 holds the missing-link error and index 1 the
        // null-body error.
        assertTrue(failures[0] is HalException)
        assertEquals("Failed to deserialize, result is null", failures[1].message)
    }
}
