/*
 * Opens a web page after writing each supplied header into the WebView cookie store for the host
 * of its url. newIntent packs the url, the headers and a button label string into the intent
 * through putBaseParam. onCreate reads the url and headers back under fixed extra keys, so the
 * activity must be started from newIntent. The cookies are written before the base class setup
 * runs.
 */
package fr.ixvator.dalbevia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.webview.CommonWebViewActivity

import io.sentry.Sentry

import java.net.URL

import timber.log.Timber

class DalbeViaWebViewActivity : CommonWebViewActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context,
                      url: String,
                      headers: Map<String, String>): Intent {
            val intent = Intent(context, DalbeViaWebViewActivity::class.java)
            CommonWebViewActivity.putBaseParam(
                    intent,
                    url,
                    headers,
                    context.getString(R.string.p2p_direct_payment_feature_button)
            )
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra throws here, before super.onCreate, so the activity fails to start
        // instead of opening with no page.
        val url = intent.getStringExtra("url_extra_key")
                ?: throw IllegalArgumentException("Url is null and should not be. Make sure you use newIntent method")

        @Suppress("UNCHECKED_CAST")
        val headers = intent.getSerializableExtra("headers_extra_key") as Map<String, String>?
                ?: throw IllegalArgumentException("Headers are null and should not be. Make sure you use newIntent method")

        // Called before super.onCreate so the cookies already exist when the base class does its
        // setup.
        storeCookie(url, headers)
        super.onCreate(savedInstanceState)
    }

    // Each header is stored as a cookie for the host of the url
    private fun storeCookie(urlString: String, headers: Map<String, String>) {
        val cookieManager = CookieManager.getInstance()
        // Cookie acceptance is switched on when it is off, since setCookie calls made while
        // acceptance is off may not take effect.
        if (!cookieManager.acceptCookie()) {
            cookieManager.setAcceptCookie(true)
        }
        try {
            val url = URL(urlString)
            // A header with key "k" and value "v" becomes the cookie "k=v" on the url's host, and
            // the rest of the url's path is ignored.
            headers.forEach { header -> cookieManager.setCookie(url.host, header.key + "=" + header.value) }
        } catch (e: Exception) {
            // A malformed url stores nothing, while a failure partway through keeps the cookies
            // already set; the error is only reported and the activity still opens.
            val exception = Throwable("could not store cookie for P2P direct payment url : ${e.message}")
            Timber.e(exception)
            Crashlytics.logException(exception)
            Sentry.capture(exception)
        }
    }

}
