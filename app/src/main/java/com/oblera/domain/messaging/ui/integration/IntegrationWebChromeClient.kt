/*
 * Sends any page request for a new window to an external viewer: the URL under the last touch is
 * opened with an ACTION_VIEW intent.
 */
package com.oblera.domain.messaging.ui.integration

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * [IntegrationWebChromeClient] used for the [IntegrationWebViewFragment]
 */
internal class IntegrationWebChromeClient : WebChromeClient() {

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val result = view?.hitTestResult
        val data = result?.extra
        if (data != null) {
            val context = view?.context
            if (context != null) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
                context.startActivity(browserIntent)
            }
        }
        // False tells WebView that no new window was created, so resultMsg is left unsent.
        return false
    }
}
