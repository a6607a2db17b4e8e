/*
 * Checks that OkHttp3HttpClient.cancelRequest finds a pending call by the request id given to get,
 * cancels it once, and returns false for ids it does not hold. The dispatcher's executor never
 * runs the call, so it stays pending for the whole test.
 */
package com.oblera.trust.core.http

import com.google.gson.Gson
import java.net.URL
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OkHttp3HttpClientCancelRequestTest {

    // Keeps each enqueued call waiting, so it stays a running call of the dispatcher.
    private object HoldingExecutor : AbstractExecutorService() {
        override fun execute(command: Runnable) = Unit
        override fun shutdown() = Unit
        override fun shutdownNow(): MutableList<Runnable> = mutableListOf()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    @Test
    fun `a waiting request is cancelled by its id once, an unknown id cancels nothing`() {
        val client = OkHttp3HttpClient(OkHttpClient.Builder().dispatcher(Dispatcher(HoldingExecutor)).build(), Gson(), null)
        // The executor drops the runnable, so no request goes out and neither callback runs.
        client.get(URL("https://trust.test/profiles/7"), null, null, "r1", {}) {}

        // An unused id returns false before r1 is touched, and a second cancel of r1 returns
        // false, so a cancelled call no longer counts as found.
        assertFalse(client.cancelRequest("r2"))
        assertTrue(client.cancelRequest("r1"))
        assertFalse(client.cancelRequest("r1"))
    }
}
