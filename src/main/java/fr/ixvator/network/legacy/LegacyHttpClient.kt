/*
 * Wraps one OkHttp client, built once per instance with the user agent interceptor, 10-second
 * timeouts and the given cache, and hands out either that client or a derived one per request. The
 * remote flag and the configuration type are read only in the constructors, so later changes to
 * either take effect only on a new instance. getClientForRequest derives a client through
 * newBuilder when a request needs 30-second timeouts or extra interceptors, leaving the shared
 * client unchanged.
 */
package fr.ixvator.network.legacy

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.configurations.ConfigurationProd
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.ixbenia.IxbeniaInterceptor
import fr.ixvator.network.interceptors.AuthenticationInterceptor
import fr.ixvator.network.interceptors.LegacyUserAgentInterceptor
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.OkHttpClient.Builder

/**
 * Two constructors share one setup: base builder with user agent, timeouts and cache, optional
 * Ixbenia interceptor, then a build that depends on the configuration.
 */
@Suppress("ConstructorParameterNaming")
@Deprecated("")
class LegacyHttpClient {
    private val httpClient: OkHttpClient
    private val cache: Cache

    /**
     * Builds the client with the authentication network interceptor
     */
    constructor(
        userAgentInterceptor: LegacyUserAgentInterceptor,
        configuration: Configuration,
        cache: Cache,
        authenticationInterceptor: AuthenticationInterceptor,
        ixbeniaInterceptor: IxbeniaInterceptor,
        remoteConfigRepository: RemoteConfigRepository
    ) {
        // The cache must be assigned before getBaseBuilder is called, because that method reads
        // this field.
        this.cache = cache
        val builder: Builder = getBaseBuilder(userAgentInterceptor)
        // As a network interceptor it runs only for requests that reach the network, not for
        // responses served from the cache.
        builder.addNetworkInterceptor(authenticationInterceptor)
        if (remoteConfigRepository.getBooleanValue(RemoteConfig.IXBENIA_ENABLED)) {
            builder.addInterceptor(ixbeniaInterceptor)
        }
        // Only a ConfigurationProd instance gets the plain build; any other configuration goes
        // through clientTrustingAllHosts.
        httpClient = if (isProd(configuration)) {
            builder.build()
        } else {
            clientTrustingAllHosts(builder)
        }
    }

    /**
     * Builds the client without authentication
     */
    constructor(
        userAgentInterceptor: LegacyUserAgentInterceptor,
        configuration: Configuration,
        cache: Cache,
        ixbeniaInterceptor: IxbeniaInterceptor,
        remoteConfigRepository: RemoteConfigRepository
    ) {
        this.cache = cache
        val builder: Builder = getBaseBuilder(userAgentInterceptor)
        if (remoteConfigRepository.getBooleanValue(RemoteConfig.IXBENIA_ENABLED)) {
            builder.addInterceptor(ixbeniaInterceptor)
        }
        httpClient = if (isProd(configuration)) {
            builder.build()
        } else {
            clientTrustingAllHosts(builder)
        }
    }

    /**
     * A null list with a short request returns the shared client itself; an empty but non-null
     * list still builds a new client.
     */
    fun getClientForRequest(isLongRequest: Boolean, interceptors: List<Interceptor>?): OkHttpClient {
        val interceptorsExists = interceptors != null
        var client: OkHttpClient = httpClient
        if (isLongRequest || interceptorsExists) {
            // newBuilder copies the shared client's settings and interceptors, so the base
            // interceptors stay first and the shared instance is not changed.
            val builder: Builder = client.newBuilder()
            // Example: a long request gets 30 000 ms connect and read timeouts instead of the base
            // 10 000 ms.
            if (isLongRequest) {
                // define long Timeout
                builder.connectTimeout(LONGER_CONNECTION_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                    .readTimeout(LONGER_SOCKET_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            }
            if (interceptorsExists) {
                for (interceptor in interceptors!!) {
                    // Added after the base interceptors, so these run after the user agent and
                    // Ixbenia interceptors.
                    builder.addInterceptor(interceptor)
                }
            }
            client = builder.build()
        }
        return client
    }

    private fun clientTrustingAllHosts(builder: Builder): OkHttpClient {
        return builder.hostnameVerifier(trustingAllHostVerifier)
            .build()
    }

    private fun getBaseBuilder(userAgentInterceptor: LegacyUserAgentInterceptor): Builder {
        return Builder()
            .addInterceptor(userAgentInterceptor)
            .connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(SOCKET_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .cache(cache)
    }

    /**
     * A subclass of ConfigurationProd also counts as production, since the check uses is.
     */
    private fun isProd(configuration: Configuration): Boolean {
        return configuration is ConfigurationProd
    }

    // host name verification as provided by the platform
    private val trustingAllHostVerifier: HostnameVerifier
        get() = HttpsURLConnection.getDefaultHostnameVerifier()

    private companion object {
        // All timeouts are in milliseconds, so 30 * 1000 is 30 seconds.
        const val LONGER_CONNECTION_TIMEOUT = 30 * 1000
        const val LONGER_SOCKET_TIMEOUT = 30 * 1000
        const val CONNECTION_TIMEOUT = 10 * 1000
        const val SOCKET_TIMEOUT = 10 * 1000
    }
}
