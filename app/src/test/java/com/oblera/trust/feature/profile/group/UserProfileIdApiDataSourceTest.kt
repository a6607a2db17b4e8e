/*
 * Checks the profile read by user id. The data source GETs the service root, fills the templated
 * profile link's {userId} with the id, GETs the profile and parses it with Gson. It can later
 * cancel by the id it returned. The fake client answers synchronously from a URL-keyed map,
 * records URL and request id per GET, and records every id passed to cancelRequest. Both GETs must
 * share the returned id. An empty or truncated body must reach the failure callback as a
 * JsonParseException rather than be thrown.
 */
package com.oblera.trust.feature.profile.group

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.oblera.trust.core.http.HttpClient
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserProfileIdApiDataSourceTest {

    // Answers each GET from a map of bodies by URL.
    private class FakeHttpClient(val bodies: Map<String, String>) : HttpClient {
        val requested = mutableListOf<Pair<String, String>>()
        /**
         * Each id passed to cancelRequest, in order; adding to the list also gives cancelRequest
         * its true result.
         */
        val cancelled = mutableListOf<String>()
        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String,
                         failure: (Exception) -> Unit, success: (String) -> Unit) {
            requested += url.toString() to requestId
            success(bodies.getValue(url.toString()))
        }
        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                          failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String,
                           failure: (Exception) -> Unit, success: (String) -> Unit) = error("not used")
        override fun cancelRequest(requestId: String) = cancelled.add(requestId)
    }

    private val root = "https://trust.test/"
    private val rootBody = """{"_links":{"profile":{"href":"https://trust.test/profiles/{userId}","templated":true}}}"""

    private fun get(client: FakeHttpClient): Triple<String?, UserProfile?, Exception?> {
        var profile: UserProfile? = null
        var error: Exception? = null
        // get returns the request id it used, typed as nullable.
        val id = UserProfileIdApiDataSource(URL(root), emptyMap(), client, Gson()).get("u-42", { error = it }) { profile = it }
        return Triple(id, profile, error)
    }

    @Test
    fun `the profile link is filled with the user id and the profile read under one request id`() {
        // The body holds only an identity, so the test reads the name back through that nested
        // object.
        val client = FakeHttpClient(mapOf(root to rootBody, "https://trust.test/profiles/u-42" to """{"identity":{"name":"Alice","verified":true}}"""))
        val (id, profile, error) = get(client)
        assertNull(error)
        assertEquals("Alice", profile!!.identity!!.name)
        assertEquals(listOf(root to id, "https://trust.test/profiles/u-42" to id), client.requested)

        // A new data source on the same client cancels by the id alone, so cancel needs nothing
        // from the earlier instance.
        UserProfileIdApiDataSource(URL(root), emptyMap(), client, Gson()).cancel(id)
        assertEquals(listOf(id), client.cancelled)
    }

    @Test
    fun `an empty profile body is a parse failure`() {
        // An empty body yields no profile object, which the test expects as a parse failure.
        val (_, profile, error) = get(FakeHttpClient(mapOf(root to rootBody, "https://trust.test/profiles/u-42" to "")))
        assertNull(profile)
        assertTrue(error is JsonParseException)
    }

    @Test
    fun `a malformed profile body reaches the failure callback instead of throwing`() {
        // An object cut off after its first key must not escape from get as an exception.
        val (_, profile, error) = get(FakeHttpClient(mapOf(root to rootBody, "https://trust.test/profiles/u-42" to "{\"identity\":")))
        assertNull(profile)
        assertTrue(error is JsonParseException)
    }
}
