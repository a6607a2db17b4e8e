/*
 * Rebuilds each outgoing request before passing it down the chain. The original URL and body are
 * copied into a builder. The request's own headers are kept when it has any; otherwise a default
 * set is built from the LibertyAds config. The rebuilt request then proceeds.
 */
package app.api

import android.os.Build
import android.util.Base64
import app.ads.liberty.LibertyAds
import http.Chain
import http.HttpRequest
import http.HttpResponseMeta
import http.Interceptor
import interceptors.InterceptorChain
import java.nio.charset.Charset
import app.liberty.AdLogger
import app.dispatch10.HighContrastHolder

class ApiHeadersInterceptor : Interceptor {

    override fun intercept(chain: Chain): HttpResponseMeta {
        val it = chain as InterceptorChain
        val originalRequest = it.request as HttpRequest
        val requestBuilder = originalRequest.builder()
        requestBuilder.method(originalRequest.url, originalRequest.body)

        // fall back to the default API headers when the request carries none
        var headers = originalRequest.headers
        if (headers.values().isEmpty()) {
            headers = HighContrastHolder.toHeaders(defaultHeaders())
        }
        requestBuilder.headers(headers)
        return it.proceed(HttpRequest(requestBuilder))
    }

    private fun defaultHeaders(): Map<String, String> {
        // Without a config the default map is empty, so a request that arrives with no headers
        // also goes on with none.
        val config = LibertyAds.config ?: return emptyMap()
        val version = config.appVersion
        // The version comes from the config, and the OS release, brand and model are read from
        // android.os.Build on each call.
        val userAgent = "User-Agent" to
            "acme-android-app-/ $version (Android ${Build.VERSION.RELEASE}; ${Build.BRAND} ${Build.MODEL})"
        val ecgUserAgent = "X-ECG-USER-AGENT" to "acme-android-app-$version"
        val userVersion = "X-ECG-USER-VERSION" to config.userVersion
        val credentials = try {
            val bytes = "API_USER:API_PASSWORD".toByteArray(Charset.forName("UTF-8"))
            val encoded = Base64.encode(bytes, Base64.NO_WRAP)
            String(encoded, Charset.forName("UTF-8"))
        } catch (e: Exception) {
            // The error is logged only when it carries a message. Either way the credentials
            // become empty, so the Authorization value is just "Basic ".
            e.localizedMessage?.let { message -> AdLogger.log(4, message, e) }
            ""
        }
        return mapOf(
            userAgent,
            ecgUserAgent,
            userVersion,
            "Authorization" to "Basic ".plus(credentials),
        )
    }
}
