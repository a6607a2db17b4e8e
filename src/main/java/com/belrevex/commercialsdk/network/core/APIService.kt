/*
 * Builds Retrofit clients for the main and reporting base URLs read from Liberty.libertyConfig,
 * all sharing one lazily created OkHttpClient. The RxJava-style APICommands services are cached
 * per URL, while the suspend-style APICommandsSuspend services are built anew on every call. Every
 * request passes the header interceptor first, then a body-level logger with Authorization
 * redacted, under connect and read timeouts of 15 seconds.
 */
package com.belrevex.commercialsdk.network.core

import com.belrevex.commercialsdk.Liberty
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal object APIService {

    const val TIMEOUT = 15_000L

    /**
     * Keyed by base URL string, so each distinct URL gets one APICommands instance that lives as
     * long as this object.
     */
    val serviceCache: MutableMap<String, APICommands> = mutableMapOf()

    val httpClient: OkHttpClient by lazy {
        createOkHttpClient()
    }

    fun getService(): APICommands {
        return getOrCreateService(Liberty.libertyConfig.baseUrl)
    }

    fun getReportingService(): APICommands {
        return getOrCreateService(Liberty.libertyConfig.reportingUrl)
    }


    /**
     * Unlike getService, nothing is cached here: each call builds a new Retrofit instance, though
     * it reuses httpClient.
     */
    fun getCoroutinesService(): APICommandsSuspend {
        return createCoroutinesService(Liberty.libertyConfig.baseUrl)
    }

    fun getCoroutinesReportingService(): APICommandsSuspend {
        return createCoroutinesService(Liberty.libertyConfig.reportingUrl)
    }


    fun getOrCreateService(url: String): APICommands {
        return serviceCache.getOrPut(url) { createService(url) }
    }

    fun createService(baseUrl: String): APICommands {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(httpClient)
            .build()
            .create(APICommands::class.java)
    }

    /**
     * No RxJava call adapter is added here, in contrast to createService.
     */
    fun createCoroutinesService(baseUrl: String): APICommandsSuspend {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
            .create(APICommandsSuspend::class.java)
    }

    /**
     * TIMEOUT is in milliseconds, so 15_000 means 15 seconds; the header interceptor is added
     * before the logger, so the logger sees the headers it set.
     */
    fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(createHeaderInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply { redactHeader("Authorization") }.setLevel(HttpLoggingInterceptor.Level.BODY))
            .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .build()
    }

    // Adds the default Liberty headers only when the request carries no headers of its own
    fun createHeaderInterceptor() = Interceptor { chain ->
        with(chain.request()) {
            // Rebuilds the request with the same method and body; a request with no headers gets
            // X-ECG-USER-AGENT, X-ECG-USER-VERSION and Authorization, while one carrying even a
            // single header keeps only its own and gets none of these.
            chain.proceed(newBuilder()
                .method(method, body)
                .headers(if (headers.names().isEmpty())
                    HeaderGenerator.getLibertyHeaders(Liberty.libertyConfig).toHeaders()
                else headers)
                .build())
        }
    }

}
