/*
 * Seeds the WebView's cookie store from cookies passed in the launch intent. configureWebView
 * reads HttpCookieHolder values from the "intent:cookies" extra, using the typed getter on API 34
 * and above and the deprecated one below. With no cookies it returns at once; otherwise it clears
 * the store, rewrites each cookie as a Set-Cookie style string for a URL built from its scheme and
 * domain, and flushes.
 */
package fr.ixvator.libraries.customerservicewebview.internal

import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebView
import fr.ixvator.libraries.webview.ProgressWebViewActivity

internal class CustomerServiceWebViewActivity : ProgressWebViewActivity() {

    override fun configureWebView(webView: WebView) {
        val extras = intent.extras
        val httpCookies = if (extras == null) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            extras.getParcelableArrayList("intent:cookies", HttpCookieHolder::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelableArrayList<HttpCookieHolder>("intent:cookies")
        }
        // Returning here leaves any cookies already in the store; clearing happens only when at
        // least one cookie is supplied.
        if (httpCookies.isNullOrEmpty()) {
            return
        }

        CookieManager.getInstance().apply {
            setAcceptThirdPartyCookies(webView, true)
            removeAllCookies(null)
            httpCookies
                .flatMap { listOf(it.httpCookie) }
                .forEach { cookie ->
                    val url = if (cookie.secure) "https://${cookie.domain}" else "http://${cookie.domain}"

                    val cookieValue = buildString {
                        append("${cookie.name}=${cookie.value}")
                        append("; Path=${cookie.path}")
                        append("; Domain=${cookie.domain}")
                        if (cookie.isHttpOnly) {
                            append("; HttpOnly")
                        }
                        if (cookie.secure) {
                            append("; Secure")
                            // SameSite=None is added only alongside Secure, since browsers reject
                            // SameSite=None cookies that lack Secure.
                            append("; SameSite=None")
                        }
                    }
                    setCookie(url, cookieValue)
                }
            // flush writes the in-memory cookies to persistent storage.
            flush()
        }
    }
}
