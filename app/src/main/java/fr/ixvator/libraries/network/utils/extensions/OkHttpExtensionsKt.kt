package fr.ixvator.libraries.network.utils.extensions

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Adds a list of interceptors to a given OkHttpClient.Builder.
 */
public fun OkHttpClient.Builder.addInterceptors(interceptors: List<Interceptor>): OkHttpClient.Builder {
    // Interceptors are added in list order, after any already on the builder, and OkHttp runs them
    // in that order.
    interceptors.forEach { addInterceptor(it) }
    // Returning the builder lets this call sit in a builder chain.
    return this
}

/**
 * This utility function allows method chaining for OkHttpClient with DSL-style Builder customization.
 * It creates a new Builder from the current OkHttpClient, applies the configuration block, and returns the new OkHttpClient instance.
 */
public inline fun OkHttpClient.withBuilder(
    block: OkHttpClient.Builder.() -> Unit,
): OkHttpClient = newBuilder().apply(block).build()
