/*
 * Tests a WebView client driven by one handler that receives the URL as a String. The handler's
 * boolean answer is what shouldOverrideUrlLoading returns, and a null request reaches the handler
 * as an empty string.
 */
package app.webview4

import android.net.Uri
import android.webkit.WebResourceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlInterceptingWebViewClientTest {

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun `the handler gets the url as text, empty without a request, and its answer decides`() {
        val seen = mutableListOf<String>()
        // The handler records what it receives and overrides only https URLs, so the empty string
        // sent for a null request gives false.
        val client = UrlInterceptingWebViewClient { url: String -> seen += url; url.startsWith("https://") }
        assertTrue(client.shouldOverrideUrlLoading(null, request("https://example.org/a?b=1")))
        assertFalse(client.shouldOverrideUrlLoading(null, null as WebResourceRequest?))
        // The query string "?b=1" arrives as part of the text, and the null request is recorded as
        // "".
        assertEquals(listOf("https://example.org/a?b=1", ""), seen)
    }
}
