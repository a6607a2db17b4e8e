package fr.ixvator.libraries.network.utils

import fr.ixvator.libraries.network.utils.extensions.addInterceptors
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * This file contains helper functions to configure global [OkHttpClient] declared for the app.
 */

private const val BASIC_CONNECTION_TIMEOUT_IN_SEC = 30L
/**
 * The extended values double the basic 30 seconds, for slow connections or large uploads.
 */
private const val EXTENDED_CONNECTION_TIMEOUT_IN_SEC = 60L
private const val READ_TIMEOUT_IN_SEC = 30L
private const val BASIC_WRITE_TIMEOUT_IN_SEC = 30L
private const val EXTENDED_WRITE_TIMEOUT_IN_SEC = 60L

/**
 * Creates [OkHttpClient] and applies specified and default (like [applyTimeouts]) configs.
 *
 * @property [cache] The cache that should be used by all requests
 * @property [authenticator] The authorisation process
 * @property [interceptors] The list of interceptors that should be used by all requests
 * @property [isExtendedTimeout] Whether default or extended timeouts should be used. Default timeouts will be used when it's set to false.
 */
public fun createHttpClient(
    cache: Cache,
    authenticator: Authenticator,
    interceptors: List<Interceptor>,
    isExtendedTimeout: Boolean = false,
): OkHttpClient = OkHttpClient.Builder()
    .apply { applyTimeouts(isExtendedTimeout) }
    .authenticator(authenticator)
    .addInterceptors(interceptors)
    .cache(cache)
    .build()

/**
 * The read timeout is the same in both modes, and only the connect and write timeouts grow when
 * isExtendedTimeout is true.
 */
private fun OkHttpClient.Builder.applyTimeouts(isExtendedTimeout: Boolean) {
    readTimeout(READ_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
    if (isExtendedTimeout) {
        connectTimeout(EXTENDED_CONNECTION_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
        writeTimeout(EXTENDED_WRITE_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
    } else {
        connectTimeout(BASIC_CONNECTION_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
        writeTimeout(BASIC_WRITE_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
    }
}
