/*
 * Routes WebView navigation decisions through a caller-supplied Uri predicate before the default
 * handling.
 */
package fr.ixvator.libraries.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

internal class DelegatedWebViewClient(
    private val shouldOverrideUrlLoading: (Uri?) -> Boolean
) : AccompanistWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // When the callback returns true, super is skipped; a null request passes null to the
        // callback.
        return shouldOverrideUrlLoading.invoke(request?.url) || super.shouldOverrideUrlLoading(view, request)
    }
}
