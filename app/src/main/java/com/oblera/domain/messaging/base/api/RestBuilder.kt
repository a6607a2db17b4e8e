package com.oblera.domain.messaging.base.api

import com.google.gson.Gson
import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor
import com.oblera.domain.messaging.base.api.interceptors.ResponseInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class RestBuilder(private val baseUrl: String,
                           private val apiInterceptor: ApiInterceptor = ApiInterceptor(),
                           private val interceptorHeaders: RequestInterceptorHeaders = RequestInterceptorHeaders(),
                           private var logLevel: Level = Level.NONE) {

    private var gson: Gson? = null

    constructor(baseUrl: String) : this(baseUrl, ApiInterceptor())

    /**
     * The header interceptor is registered first, so it runs before any request interceptor added
     * later through the builder.
     */
    init {
        apiInterceptor.addRequestInterceptor(interceptorHeaders)
    }

    /**
     * Adds a default header to every request run using the built implementation
     * @param name String {X-My-Header}
     * @param value String {Value}
     * @return the builder
     * @throws IllegalArgumentException if any of the params is empty
     */
    fun addHeader(name: String, value: String): RestBuilder {
        // Empty names or values are rejected here, so every header stored in interceptorHeaders is
        // non-empty.
        if (name.isEmpty() || value.isEmpty()) {
            throw IllegalArgumentException("A header can not contain empty key or value")
        }
        interceptorHeaders.addHeader(RequestHeader(name, value))
        return this
    }

    /**
     * Use this method to add any RequestInterceptor
     *
     * @param interceptor used to intercept calls before being performed
     * @return the builder
     */
    fun addRequestInterceptor(interceptor: RequestInterceptor): RestBuilder {
        apiInterceptor.addRequestInterceptor(interceptor)
        return this
    }

    /**
     * Use this method to add any ResponseInterceptor
     *
     * @param interceptor used to intercept calls after being performed
     * @return the builder
     */
    fun addResponseInterceptor(interceptor: ResponseInterceptor): RestBuilder {
        apiInterceptor.addResponseInterceptor(interceptor)
        return this
    }

    /**
     * This method sets the log HTTP calls to the maximum level
     */
    fun fullLog(): RestBuilder {
        // BODY logs full request and response bodies; build() skips adding the logging interceptor
        // only when the level is NONE.
        logLevel = Level.BODY
        return this
    }

    /**
     * Allows to override the Gson auto handled
     *
     * @param gsonInstance customised Gson
     */
    fun withGson(gsonInstance: Gson): RestBuilder {
        this.gson = gsonInstance
        return this;
    }

    /**
     * This method builds the final implementation using the [baseUrl] and the default [OkHttpClient]
     * available in the implementation
     *
     * @param apiRestClass Class<T> T implementation of the Retrofit interface
     * @return T the rest client with all the interceptors, headers and log options intended
     */
    fun <T> build(apiRestClass: Class<T>): T {
        val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        // The return inside this block returns from build(), not just from the lambda, because let
        // is inline.
        let {
            // Subclasses may return null, in which case a plain default OkHttpClient is used.
            val client: OkHttpClient? = provideOkHttpClient()
            // takes the instance or a new one and add any ApiInterceptor
            val okBuilder: OkHttpClient.Builder = (client?.newBuilder() ?: OkHttpClient.Builder()).addInterceptor(apiInterceptor)
            // The logging interceptor is added after apiInterceptor, so it sees requests with the
            // default headers already applied.
            if (logLevel != Level.NONE) {
                val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
                logging.level = logLevel
                okBuilder.addInterceptor(logging)
            }
            // Without a custom Gson, a default Gson instance is used for conversion.
            val converterFactory = gson?.let { GsonConverterFactory.create(it) } ?: GsonConverterFactory.create()
            return retrofitBuilder
                    .addConverterFactory(converterFactory)
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okBuilder.build())
                    .build().create(apiRestClass)

        }
    }

    /**
     * Abstract method in order to allow the customisation of the [OkHttpClient] instance
     *
     * @return OkHttpClient instance with all the basic configuration set
     */
    abstract protected fun provideOkHttpClient(): OkHttpClient?
}
