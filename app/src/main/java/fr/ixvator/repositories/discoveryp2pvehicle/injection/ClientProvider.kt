package fr.ixvator.repositories.discoveryp2pvehicle.injection

import okhttp3.OkHttpClient

/**
 * Supplies the HTTP client used for cached calls.
 */
interface ClientProvider {

    /**
     * Provide a client with a [CacheInterceptor].
     */
    fun provideClient(): OkHttpClient
}
