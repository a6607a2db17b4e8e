/*
 * Tests which adapter RetryCallAdapterFactory returns for each method of a small Retrofit
 * interface, and how many retries each gets.
 */
package com.oblera.pellalix.android.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

class RetryCallAdapterFactoryTest {

    private interface Api {
        @GET("retried")
        @RetryingCall.Retry(5)
        fun retried(): RetryingCall<String>

        @GET("plain")
        fun plain(): RetryingCall<String>

        @GET("call")
        fun call(): Call<String>
    }

    @Test
    fun `a retrying call gets the retries its annotation asks, three by default, and other return types are left to other factories`() {
        val factory = RetryCallAdapterFactory.create()
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        // Passes a method's generic return type and annotations to the factory, as Retrofit would
        // when building the interface.
        fun adapterFor(name: String) = Api::class.java.getMethod(name).let { factory.get(it.genericReturnType, it.annotations, retrofit) }

        val retried = adapterFor("retried") as RetryCallAdapterFactory.RetryCallAdapter<*>
        assertEquals(5, retried.maxRetries)
        // The adapter's response type is the type argument of RetryingCall.
        assertEquals(String::class.java, retried.responseType())
        // A RetryingCall without a Retry annotation gets 3 retries.
        assertEquals(3, (adapterFor("plain") as RetryCallAdapterFactory.RetryCallAdapter<*>).maxRetries)
        // A plain Call gets null, which leaves it to other factories.
        assertNull(adapterFor("call"))
        // Shuts down the factory's executor so it does not outlive the test.
        factory.executorService.shutdown()
    }
}
