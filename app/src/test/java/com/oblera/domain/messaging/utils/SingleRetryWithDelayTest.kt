/*
 * Tests SingleRetryWithDelay as a retryWhen handler on a virtual TestScheduler. The source fails a
 * set number of times and counts its subscriptions.
 */
package com.oblera.domain.messaging.utils

import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class SingleRetryWithDelayTest {

    /**
     * Virtual time lets the tests step through the 500 ms delays without waiting.
     */
    private val scheduler = TestScheduler()

    // Fails the first `failures` subscriptions, then answers "ok".
    private fun source(failures: Int): Pair<Single<String>, IntArray> {
        // An array, so the defer lambda can increment the count and the caller can read it.
        val subscriptions = intArrayOf(0)
        return Single.defer {
            subscriptions[0]++
            if (subscriptions[0] <= failures) Single.error(IOException("try ${subscriptions[0]}")) else Single.just("ok")
        } to subscriptions
    }

    @Test
    fun `each error before the last attempt is retried after the delay`() {
        val (single, subscriptions) = source(failures = 2)
        val observer = single.retryWhen(SingleRetryWithDelay(3, 500, scheduler)).test()

        // The first subscription happens at once, and the retry waits the full 500 ms, not 499.
        assertEquals(1, subscriptions[0])
        scheduler.advanceTimeBy(499, TimeUnit.MILLISECONDS)
        assertEquals(1, subscriptions[0])
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(2, subscriptions[0])
        // Another 500 ms brings the third subscription, which succeeds.
        scheduler.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        observer.assertValue("ok")
        assertEquals(3, subscriptions[0])
    }

    @Test
    fun `the error of the last attempt is passed on`() {
        val (single, subscriptions) = source(failures = 5)
        val observer = single.retryWhen(SingleRetryWithDelay(3, 500, scheduler)).test()
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        // With three attempts, the third error's message reaches the observer and no fourth
        // subscription is made.
        observer.assertErrorMessage("try 3")
        assertEquals(3, subscriptions[0])
    }
}
