/*
 * Runs the IxbeNia SDK's OkHttp interceptor on each call. It then writes the SDK's current cookie
 * into the WebView CookieManager for the configured protected domain and returns the response
 * unchanged.
 */
package fr.ixvator.libraries.ixbenia.internal.interceptors

import android.app.Application
import android.webkit.CookieManager
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.applicationconfiguration.Configuration
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Wraps the SDK interceptor so the WebView cookie store receives the same IxbeNia cookie used by
 * HTTP calls.
 */
internal class CookieManagerIxbeNiaInterceptor @Inject constructor(
    private val configuration: Configuration,
    application: Application,
    ixbeNiaSDK: IxbeNiaSDK.Builder
) : IxbeNiaInterceptor(application, ixbeNiaSDK) {

    /**
     * IOExceptions from the SDK interceptor or from the chain are not caught here and reach the
     * caller.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cookie is read only after the SDK has handled the request and response.
        val response = super.intercept(chain)
        // Any failure while writing the WebView cookie is reported and swallowed, so the HTTP
        // response is still returned.
        try {
            // The value is written as a single "ixbenia=<cookie>" name-value pair.
            CookieManager.getInstance().setCookie(configuration.ixbeniaProtectedDomain, "ixbenia=${ixbeNiaSDK.cookie}")
        } catch (error: Throwable) {
            logger.report(error)
        }
        return response
    }
}
