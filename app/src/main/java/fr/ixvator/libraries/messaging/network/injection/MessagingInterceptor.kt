/*
 * Adds a version header to each outgoing OkHttp request. When the TokenProvider returns a
 * non-blank access token, it also adds a Cookie header carrying that token. The request is rebuilt
 * through newBuilder and passed on, so the original request object is left unchanged.
 */
package fr.ixvator.libraries.messaging.network.injection

import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.libraries.tokenprovider.TokenProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class MessagingInterceptor @Inject constructor(
    private val tokenProvider: TokenProvider,
    @AppVersionName private val appVersionName: String
) : Interceptor {

    /**
     * Built once on first use, because the app version stays the same for the life of the
     * instance.
     */
    private val versionHeader: String by lazy {
        "platform-type/PL002 app-version/$appVersionName sdk-version/$SDK_VERSION"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.header("x-mc-version", versionHeader)

        tokenProvider
            .getAccessToken()
            ?.takeIf { accessToken -> accessToken.isNotBlank() }
            ?.let { accessToken -> requestBuilder.header("Cookie", "Bearer $accessToken") }

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val SDK_VERSION = "8.23.1.0"
    }
}
