/*
 * Tests a WebView client built from two handlers. The first gets the URI of each load and its
 * answer decides shouldOverrideUrlLoading. The second may give a response for a request, and when
 * it gives null, shouldInterceptRequest returns null too.
 */
package app.webview3

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlInterceptingWebViewClientTest {

    /**
     * Builds a main-frame GET request whose only varying part is its URL; the client calls below
     * pass a null WebView.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun `the handlers decide first and the base client only when they decline`() {
        val seen = mutableListOf<Uri?>()
        val pdf = WebResourceResponse("application/pdf", "UTF-8", null)
        val client = UrlInterceptingWebViewClient(
            { uri -> seen += uri; uri?.scheme == "app" },
            { uri -> if (uri?.path == "/doc.pdf") pdf else null },
        )
        assertTrue(client.shouldOverrideUrlLoading(null, request("app://open/ad/1")))
        assertFalse(client.shouldOverrideUrlLoading(null, request("https://example.org/page")))
        // Both URIs reach the first handler, in call order, whatever it answered.
        assertEquals(listOf(Uri.parse("app://open/ad/1"), Uri.parse("https://example.org/page")), seen)

        assertSame(pdf, client.shouldInterceptRequest(null, request("https://example.org/doc.pdf")))
        // For "/page" the second handler gives null, and the client's result is null as well.
        assertNull(client.shouldInterceptRequest(null, request("https://example.org/page")))
    }
}
