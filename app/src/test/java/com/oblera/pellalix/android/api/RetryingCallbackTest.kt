/*
 * Tests how RetryingCallback handles error responses, using the server-error retry checker and
 * three retries.
 */
package com.oblera.pellalix.android.api

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ScheduledThreadPoolExecutor

class RetryingCallbackTest {

    @Test
    fun `a server error is scheduled again while a client error reaches the callback`() {
        var delivered: Response<Unit>? = null
        val callback = object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>?, response: Response<Unit>) { delivered = response }
            override fun onFailure(call: Call<Unit>?, t: Throwable) = Unit
        }
        val executor = ScheduledThreadPoolExecutor(1)
        val retrying = RetryingCallback(callback, RetryingCall.ServerErrorRetryChecker<Unit>(), executor, 3)

        // 503 is a server error, so it is held back from the callback and one retry is scheduled
        // on the executor.
        retrying.onResponse(null, Response.error(503, "".toResponseBody()))
        assertNull(delivered)
        assertEquals(1, executor.queue.size)

        // 404 is a client error, so it goes straight to the callback.
        retrying.onResponse(null, Response.error(404, "".toResponseBody()))
        assertEquals(404, delivered?.code())
        // shutdownNow drops the still pending retry, so it never runs.
        executor.shutdownNow()
    }
}
