package app.webview2

import strings.StringUtils
import bridge.NullBridge
import app.compose.runtime.LoadingState
import app.shortcuts.HeaderRequestBuilder
import broadcast.LocalBroadcaster
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import co.ixbenia.sdk.ChallengeActivity
import co.ixbenia.sdk.IxbeNiaUtils
import com.google.android.gms.ads.internal.client.zzbb
import com.google.android.gms.ads.internal.util.client.zzf
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.zzu
import com.google.android.gms.internal.ads.Nu_2
import com.google.android.gms.internal.ads.Vb_2
import com.google.android.gms.internal.ads.zzavv
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.HashMap
import pi.WebBridgeSession
import http.HttpRequest
import http.HttpResponseMeta

/**
 * Both mode and host are fixed at construction, so one instance serves exactly one behaviour for
 * its whole life.
 */
class MultiModeWebViewClient(val mode: Int, val host: Any) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (mode) {
            2 -> {
                val challengeActivity = host as ChallengeActivity
                // The Accept-Language override applies only to main-frame navigations when
                // challengeActivity.y is non-empty. Otherwise navigation proceeds unchanged.
                if (request!!.isForMainFrame && !IxbeNiaUtils.isNullOrEmpty(challengeActivity.y)) {
                    // The original request's headers are reused with Accept-Language replaced, and
                    // the URL is reloaded with them. Returning true cancels the original
                    // navigation, so only the reload goes ahead.
                    val headers = request!!.requestHeaders
                    headers["Accept-Language"] = challengeActivity.y
                    view?.loadUrl(request.url.toString(), headers)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * In mode 1 every URL that does not start with cx.zzr() is consumed here, and URLs with that
     * prefix are left for the WebView to load (returns false).
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (mode) {
            1 -> {
                val cx = host as zzu
                var handled = false
                if (!(url!!.startsWith(cx.zzr()))) {
                    // Each call on cx.g sits in its own try, so a RemoteException from the first
                    // call does not skip the second. L1(0) runs even when cx.g is null.
                    if (url.startsWith("gmsg://noAdLoaded")) {
                        if (cx.g != null) {
                            try {
                                cx.g.zzf(Vb_2.z(3, null, null))
                            } catch (e: RemoteException) {
                                zzo.zzl("#007 Could not call remote method.", e)
                            }
                        }
                        try {
                            if (cx.g != null)
                                cx.g.zze(3)
                        } catch (e: RemoteException) {
                            zzo.zzl("#007 Could not call remote method.", e)
                        }
                        cx.L1(0)
                    } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                        if (cx.g != null) {
                            try {
                                cx.g.zzf(Vb_2.z(1, null, null))
                            } catch (e: RemoteException) {
                                zzo.zzl("#007 Could not call remote method.", e)
                            }
                        }
                        try {
                            if (cx.g != null)
                                cx.g.zze(0)
                        } catch (e: RemoteException) {
                            zzo.zzl("#007 Could not call remote method.", e)

                        }
                        cx.L1(0)
                    } else if (url.startsWith("gmsg://adResized")) {
                        if (cx.g != null) {
                            try {
                                cx.g.zzi()
                            } catch (e: RemoteException) {
                                zzo.zzl("#007 Could not call remote method.", e)
                            }
                        }
                        val uri = Uri.parse(url)
                        val queryParameter = uri.getQueryParameter("height")
                        var height = 0
                        if (!TextUtils.isEmpty(queryParameter)) {
                            try {
                                // zzbb.zzb() is called for its effect only; its result is unused.
                                zzbb.zzb()
                                height = zzf.zzC(cx.d, Integer.parseInt(queryParameter))
                            } catch (e: NumberFormatException) {
                                // height stays 0 when the parameter is not a number
                            }
                        }
                        cx.L1(height)
                    } else if (!url.startsWith("gmsg://")) {
                        if (cx.g != null) {
                            try {
                                cx.g.zzc()
                                cx.g.zzh()
                            } catch (e: RemoteException) {
                                zzo.zzl("#007 Could not call remote method.", e)
                            }
                        }
                        val adDataProcessor = cx.h
                        val context = cx.d
                        var targetUrl = url
                        // When cx.h is null the URL is opened unchanged. When cx.h.a throws zzavv,
                        // uri keeps the originally parsed value, so the unprocessed URL is opened.
                        if (adDataProcessor != null) {
                            var uri: Uri = Uri.parse(url)
                            try {
                                uri = cx.h.a(uri, context, null, null)
                            } catch (e: zzavv) {
                                zzo.zzk("Unable to process ad data", e)
                            }
                            targetUrl = uri.toString()
                        }
                        // The URL is handed to whichever app handles ACTION_VIEW, started from
                        // cx.d rather than from the WebView.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(targetUrl)
                        context.startActivity(intent)
                    }
                    // Reached for every URL without the cx.zzr() prefix, whichever branch ran.
                    handled = true
                }
                return handled
            }

            2 -> {
                val challengeActivity = host as ChallengeActivity
                // This overload has no request object, so there is no main-frame check. Every
                // navigation is reloaded with a fresh map that holds only Accept-Language.
                if (!IxbeNiaUtils.isNullOrEmpty(challengeActivity.y)) {
                    val headers = HashMap<String, String>()
                    headers["Accept-Language"] = challengeActivity.y
                    view?.loadUrl(url, headers)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Returning true tells the system the crash was handled, so the app process is not killed. The
     * crashed WebView is unusable afterwards, which is why each branch destroys it.
     */
    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        return when (mode) {
            0 -> {
                Log.w("NativeBridge","WebView renderer gone: ${detail!!}"+"for WebView: $view")
                val holder = host as WebBridgeHost
                // The comparison is by identity. Only the WebView the host tracks has its bridge
                // replaced, but any crashed view is still destroyed.
                if (holder.webView() === view) {
                    Log.w("NativeBridge","Deallocating the Native bridge as it is unusable. No further events will be generated for this session.")
                    holder.bridge = NullBridge(null)
                }
                view!!.destroy()
                true
            }

            3 -> {
                Log.w("NativeBridge","WebView renderer gone: ${detail!!}"+"for WebView: $view")
                val master = host as Nu_2
                if (master.a() === view) {
                    Log.w("NativeBridge","Deallocating the Native bridge as it is unusable. No further events will be generated for this session.")
                    master.b = NullBridge(null)
                }
                view!!.destroy()
                true
            }

            5 -> {
                Log.w("NativeBridge","WebView renderer gone: ${detail!!}"+"for WebView: $view")
                val sess = host as WebBridgeSession
                if (sess.webView() === view) {
                    Log.w("NativeBridge","Deallocating the Native bridge as it is unusable. No further events will be generated for this session.")
                    sess.bridge = NullBridge(null)
                }
                view!!.destroy()
                true
            }

            else -> {
                // The default returns false, which lets the renderer crash take down the app
                // process.
                return super.onRenderProcessGone(view, detail)
            }
        }
    }

    /**
     * In mode 2, only requests whose Accept header contains "text/html" are re-fetched through
     * challengeActivity.z, so the HTML carries the challenge's Accept-Language. All other requests
     * load normally. This callback runs off the UI thread, so the blocking execute call is allowed
     * here.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return when (mode) {
            2 -> {
                val challengeActivity = this.host as ChallengeActivity
                val url = request?.url.toString()
                if (StringUtils.contains(request?.requestHeaders?.get("Accept")?:"", "text/html", false)) {
                    try {
                        val headerRequestBuilder = HeaderRequestBuilder()
                        headerRequestBuilder.url(url)
                        // All original headers are copied first, and setHeader then replaces
                        // Accept-Language. A null y yields an empty header value.
                        request?.requestHeaders?.forEach { name, value -> headerRequestBuilder.addHeader(name, value) }
                        headerRequestBuilder.setHeader("Accept-Language", challengeActivity.y?:"")
                        val responseBody =
                            challengeActivity.z.newCall(
                                HttpRequest(headerRequestBuilder)
                            )
                        // 获取 OkHttp 的 Response
                        val okHttpResponse = FirebasePerfOkHttpClient.execute(responseBody)
                        // A response with no body returns null, which makes the WebView load the
                        // resource itself.
                        val body = okHttpResponse.let { response ->
                            response.body ?: return null
                        }

                        val contentType = HttpResponseMeta.header("Content-Type", okHttpResponse)
                        // A header such as "text/html; charset=utf-8" is passed to
                        // StringUtils.substringBeforeOr with ";", with the full header as the
                        // fallback. A missing Content-Type defaults to "text/html".
                        val mimeType = if (contentType != null) StringUtils.substringBeforeOr(contentType, ";", contentType) else "text/html"
                        // Content-Encoding, possibly null, fills the encoding argument of
                        // WebResourceResponse.
                        val encoding = HttpResponseMeta.header("Content-Encoding", okHttpResponse)
                        // The three-argument constructor is used, so only the MIME type, the
                        // encoding and the body stream reach the WebView.
                        return WebResourceResponse(
                            mimeType,
                            encoding,
                            body.source().inputStream()
                        )
                    } catch (e: Exception) {
                        // Any failure during the fetch falls through to the default loading below.
                        e.printStackTrace()
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            else -> return super.shouldInterceptRequest(view, request)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            2 -> {
                // The superclass callback runs before the mode-specific updates.
                super.onPageFinished(view, url)
                val challengeActivity = host as ChallengeActivity
                // This resets the value that onPageStarted sets to true, so the pair brackets each
                // page load.
                challengeActivity.A.setValue(ChallengeActivity.D[0], challengeActivity, false)
                val intent = Intent()
                intent.action = "co.ixbenia.sdk.CAPTCHA_RESULT"
                // While u is false, every finished page sends one local broadcast with
                // captcha_result 1. Only receivers registered in this process through
                // LocalBroadcaster can get it.
                if (!challengeActivity.u) {
                    intent.putExtra("captcha_result", 1)
                    LocalBroadcaster.getInstance(challengeActivity).sendBroadcast(intent)
                }
            }

            // Pairs with onPageStarted mode 4: true while a page loads, false once it finishes.
            4 -> {
                super.onPageFinished(view, url)
                (host as LoadingState).value = false
            }

            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * Mirrors onPageFinished: modes 2 and 4 set to true the same values that the finish callback
     * sets to false.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            2 -> {
                super.onPageStarted(view, url, favicon)
                val challengeActivity = this.host as ChallengeActivity
                challengeActivity.A.setValue(ChallengeActivity.D[0], challengeActivity, true)
            }

            4 -> {
                super.onPageStarted(view, url, favicon)
                (host as LoadingState).value = true
            }
            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    /**
     * This is the request-based error overload, called for any failing resource and not only the
     * main page.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (mode) {
            1 -> {
                // Mode 1 makes the same two cx.g calls as the scriptLoadFailed branch, but it
                // neither calls L1 nor calls super.
                val cx = host as zzu
                if (cx.g != null) {
                    try {
                        cx.g.zzf(Vb_2.z(1, null, null))
                    } catch (e: RemoteException) {
                        zzo.zzl("#007 Could not call remote method.", e)

                    }
                }
                try {
                    if (cx.g != null)
                        cx.g.zze(0)
                } catch (e: RemoteException) {
                    zzo.zzl("#007 Could not call remote method.", e)

                }

            }

            2 -> {
                super.onReceivedError(view, request, error)
                // A null error yields a null code, and so a null message.
                val errorCode = error?.errorCode
                val message =
                    if (errorCode == null) null else (ChallengeActivity.E)[errorCode] as String?
                if (message != null) {
                    Log.e("IxbeNia", "Get Webview error ($errorCode): $message. Dismiss challenge")
                }
            }

            else -> {
                super.onReceivedError(view, request, error)
            }
        }
    }

}
