/*
 * Builds an HTTP client from the injected authenticated OkHttpClient by adding a disk cache and a
 * CacheControlInterceptor as a network interceptor.
 */
package fr.ixvator.repositories.discoveryp2pvehicle.injection

import app.network.cache.CacheControlInterceptor as CacheInterceptor
import dagger.Lazy
import fr.ixvator.libraries.network.injection.Authentication
import javax.inject.Inject
import okhttp3.Cache
import okhttp3.OkHttpClient

internal class ClientProviderImpl @Inject constructor(
    @param:Authentication(type = Authentication.Type.Authenticated)
    private val okHttpClient: OkHttpClient,
    private val cache: Lazy<Cache>,
) : ClientProvider {

    override fun provideClient(): OkHttpClient {
        // newBuilder leaves the injected client unchanged. The cache is fetched through dagger
        // Lazy, so it is only created when a client is first requested.
        return okHttpClient.newBuilder()
            .cache(cache.get())
            .addNetworkInterceptor(CacheInterceptor())
            .build()
    }
}
