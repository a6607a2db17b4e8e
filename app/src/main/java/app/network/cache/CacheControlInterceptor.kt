/*
 * An OkHttp interceptor that sets the Cache-Control header of every response to public with a
 * max-age. The max-age is read from a feature flag once, when the interceptor is built, so later
 * flag changes do not affect it.
 */
package app.network.cache

import app.featureflags.Flag
import app.featureflags.SpotlightTestCacheDurationFlag
import okhttp3.Interceptor
import okhttp3.Response

private const val HEADER_CACHE_CONTROL = "Cache-Control"
private const val HEADER_VALUE_PUBLIC = "public"

class CacheControlInterceptor : Interceptor {
    /**
     * Max age in seconds: one minute while the flag is enabled, one day otherwise.
     */
    val maxAge: Int = if (Flag.gate.isFeatureEnabled(SpotlightTestCacheDurationFlag.INSTANCE)) 60 else 86_400

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // header() replaces any Cache-Control the server sent, e.g. yielding "public, max-age=60"
        // while the flag is on.
        return originalResponse.newBuilder()
            .header(HEADER_CACHE_CONTROL, "$HEADER_VALUE_PUBLIC, max-age=$maxAge")
            .build()
    }
}
