/*
 * The wrapped interceptor handles the request first, and the cookie copy runs only after its
 * response is back; if that call throws, no cookie is written.
 */
package app.velmelin

import android.app.Application
import android.webkit.CookieManager
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import crash.CrashReporter
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Wraps the IxbeNia OkHttp interceptor and mirrors its current cookie into the WebView cookie
 * store after every request.
 */
class IxbeNiaCookieInterceptor(application: Application, builder: IxbeNiaSDK.Builder, private val configuration: ConfigProvider) : Interceptor {
    /**
     * Built once per instance, so every request passes through the same IxbeNia interceptor and
     * its SDK.
     */
    private val ixbeNiaInterceptor = IxbeNiaInterceptor(application, builder)

    override fun intercept(chain: Interceptor.Chain): Response {
        val intercept = this.ixbeNiaInterceptor.intercept(chain)
        try {
            // Any failure while writing the cookie is reported and swallowed, so the response
            // still goes back up the chain.
            CookieManager.getInstance().setCookie(".marketplace.example", "ixbenia=" + this.ixbeNiaInterceptor.ixbeNiaSDK.cookie)
        } catch (th: Throwable) {
            CrashReporter.instance().report(th)
        }
        return intercept
    }
}
