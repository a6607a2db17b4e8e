/*
 * Extends WebView so every page load carries an Authorization Bearer header built from the current
 * access token, with JavaScript enabled and a P2PWebViewClient set. Load progress is forwarded as
 * a P2PWebViewLoadingProgressChangedEvent on the injected EventBus, which P2PWebViewActivity
 * listens to.
 */
package fr.ixvator.feature.p2p.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

import fr.ixvator.feature.p2p.events.P2PWebViewLoadingProgressChangedEvent
import fr.ixvator.feature.p2p.injection.P2PProvider
import fr.ixvator.feature.p2p.ui.components.P2PWebViewClient
import fr.ixvator.libraries.tokenprovider.TokenProvider

import java.util.HashMap

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * This view is a WebView which adds methods to attach automatically an Auth Bearer to
 * requests and a WebViewClient
 */
@SuppressLint("SetJavaScriptEnabled")
class P2PWebView : WebView {
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var tokenProvider: TokenProvider

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        // Runs first in init because eventBus and tokenProvider are lateinit and are read by the
        // progress callback and by getAuthHeader; if either is still unset when a load starts,
        // Kotlin throws UninitializedPropertyAccessException.
        P2PProvider.resolveDependencies(this)
        settings.javaScriptEnabled = true
        webViewClient = P2PWebViewClient()
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                eventBus.post(P2PWebViewLoadingProgressChangedEvent(newProgress))
            }
        }
    }

    // region public methods

    override fun loadUrl(url: String) = super.loadUrl(url, getAuthHeader())

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        // Mutates the caller's map, and putAll replaces any Authorization entry the caller already
        // supplied.
        additionalHttpHeaders.putAll(getAuthHeader())
        super.loadUrl(url, additionalHttpHeaders)
    }

    // endregion

    // region private methods

    private fun getAuthHeader() = HashMap<String, String>().apply {
        // A new map is built on each load, so the token is read at load time rather than at
        // construction.
        put("Authorization", "Bearer ${tokenProvider.getAccessToken()}")
    }

    // endregion
}
