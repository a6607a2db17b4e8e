/*
 * Runs a request through OkHttp with CookieManagerIxbeNiaInterceptor ahead of a stub interceptor
 * that answers with a Set-Cookie header, then checks that the platform CookieManager holds that
 * cookie for the protected domain read from Configuration.
 */
package fr.ixvator.libraries.ixbenia.internal.interceptors

import android.webkit.CookieManager
import co.ixbenia.sdk.IxbeNiaSDK
import fr.ixvator.libraries.applicationconfiguration.Configuration
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CookieManagerIxbeNiaInterceptorTest {

    /**
     * Only getIxbeniaProtectedDomain is answered; any other Configuration call throws, failing the
     * test if the interceptor reads more.
     */
    private val configuration = Proxy.newProxyInstance(Configuration::class.java.classLoader, arrayOf(Configuration::class.java)) { _, method, _ ->
        if (method.name == "getIxbeniaProtectedDomain") "https://protected.localhost" else throw UnsupportedOperationException(method.name)
    } as Configuration

    @Test
    fun `the protection cookie a response sets is shared with the web views of the protected domain`() {
        val application = RuntimeEnvironment.getApplication()
        val client = OkHttpClient.Builder()
            .addInterceptor(CookieManagerIxbeNiaInterceptor(configuration, application, IxbeNiaSDK.with(application, "key", "1.0")))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("Set-Cookie", "ixbenia=token-1; Path=/").body("".toResponseBody()).build()
            }
            .build()

        // The request goes to localhost, not the protected domain, yet the cookie must land under
        // the protected domain; close releases the response.
        client.newCall(Request.Builder().url("http://localhost/search").build()).execute().close()

        // getCookie returns only name=value pairs, so the Path attribute does not appear.
        assertEquals("ixbenia=token-1", CookieManager.getInstance().getCookie("https://protected.localhost"))
    }
}
