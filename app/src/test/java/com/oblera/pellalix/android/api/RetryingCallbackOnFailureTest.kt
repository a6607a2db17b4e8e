/*
 * Tests that RetryingCallback answers a failure by scheduling the call again while attempts
 * remain. Once they are used up, the last failure goes to the wrapped callback as a TimeoutError.
 * The fake call returns itself as its clone and records each callback enqueued on it. That lets
 * the test reach the retried request and fail it by hand.
 */
package com.oblera.pellalix.android.api

import com.oblera.pellalix.android.exceptions.TimeoutError
import java.io.IOException
import java.util.concurrent.ScheduledThreadPoolExecutor
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetryingCallbackOnFailureTest {

    // A call whose copies are itself; it keeps the callback of each enqueue.
    private class FakeCall : Call<Unit> {
        val enqueued = mutableListOf<Callback<Unit>>()
        override fun enqueue(callback: Callback<Unit>) { enqueued += callback }
        /**
         * Returning itself means the retry's enqueue lands in this same fake's list.
         */
        override fun clone(): Call<Unit> = this
        override fun execute(): Response<Unit> = throw UnsupportedOperationException()
        override fun isExecuted() = true
        override fun cancel() = Unit
        override fun isCanceled() = false
        override fun request(): Request = throw UnsupportedOperationException()
        override fun timeout(): Timeout = Timeout.NONE
    }

    @Test
    fun `a failed call is sent again while attempts remain, then reaches the callback as a timeout`() {
        var failure: Throwable? = null
        val callback = object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) = Unit
            override fun onFailure(call: Call<Unit>, t: Throwable) { failure = t }
        }
        val executor = ScheduledThreadPoolExecutor(1)
        val call = FakeCall()

        // One retry is allowed, so the first failure is held back from the callback and a retry is
        // scheduled instead.
        RetryingCallback(callback, RetryingCall.ServerErrorRetryChecker<Unit>(), executor, 1)
            .onFailure(call, IOException("offline"))
        assertNull(failure)
        // The scheduled retry is taken and run at once instead of after its back-off.
        val retry = executor.queue.single()
        // Removing the task before running it leaves the queue empty, which the last check depends
        // on.
        executor.remove(retry)
        retry.run()

        val cause = IOException("still offline")
        // The retry enqueued a callback on the clone. Failing it uses up the one attempt.
        call.enqueued.single().onFailure(call, cause)
        assertTrue(failure is TimeoutError)
        // The TimeoutError carries the last failure as its cause, not the first.
        assertSame(cause, failure!!.cause)
        // No further retry is scheduled once the attempts are used up.
        assertEquals(0, executor.queue.size)
        executor.shutdownNow()
    }
}
