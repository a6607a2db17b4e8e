/*
 * Lets a caller-supplied function decide how the WebView handles each navigation. Any request that
 * carries a URL is turned into a string and passed to onUrlIntercept, and its Boolean becomes the
 * override result.
 */
package app.compose.payplug

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

class UrlInterceptingWebViewClient(
    val onUrlIntercept: (String) -> Boolean,
) : AccompanistWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // The default AccompanistWebViewClient behaviour decides only when the request or its URL
        // is null.
        return request?.url?.let {
            val url: String = it.toString()
            onUrlIntercept(url)
        } ?: super.shouldOverrideUrlLoading(view, request)
    }
}
