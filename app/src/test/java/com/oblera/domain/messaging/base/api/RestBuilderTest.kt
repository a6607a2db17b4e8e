/*
 * Builds a Retrofit client from RestBuilder with a default header and a request interceptor that
 * throws. A call therefore stops with the prepared request in hand and never reaches the network.
 * A second test checks that empty header names and empty header values are refused.
 */
package com.oblera.domain.messaging.base.api

import com.oblera.domain.messaging.base.api.interceptors.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class RestBuilderTest {

    private interface Api {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    /**
     * The .invalid domain never resolves.
     */
    private class TestRestBuilder : RestBuilder("https://api.example.invalid/") {
        override fun provideOkHttpClient(): OkHttpClient? = null
    }

    /** Stops the call once the request interceptors have run, so no network is touched. */
    private class Captured(val request: Request) : RuntimeException()

    @Test
    fun `default headers reach every request built by the client`() {
        val builder = TestRestBuilder()
        builder.addHeader("X-Client", "android")
            .addRequestInterceptor(object : RequestInterceptor {
                // Throwing here ends execute() with Captured, which carries the request as it
                // stood when this interceptor ran, with the X-Client header already on it.
                override fun intercept(request: Request): Request = throw Captured(request)
            })

        val captured = assertThrows(Captured::class.java) { builder.build(Api::class.java).ping().execute() }

        assertEquals("android", captured.request.header("X-Client"))
        assertEquals("https://api.example.invalid/ping", captured.request.url.toString())
    }

    @Test
    fun `empty header name or value is refused`() {
        val builder = TestRestBuilder()
        assertThrows(IllegalArgumentException::class.java) { builder.addHeader("", "value") }
        assertThrows(IllegalArgumentException::class.java) { builder.addHeader("X-Client", "") }
    }
}
