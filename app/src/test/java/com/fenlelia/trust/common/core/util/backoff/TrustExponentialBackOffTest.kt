/*
 * Checks the delay sequence of TrustExponentialBackOff: each nextBackOffMillis call doubles the
 * previous delay up to a cap, and reset starts the sequence over from its initial delay.
 */
package com.fenlelia.trust.common.core.util.backoff

import org.junit.Assert.assertEquals
import org.junit.Test

class TrustExponentialBackOffTest {

    @Test
    fun `delays double from the initial value up to the maximum`() {
        val backOff = TrustExponentialBackOff()

        val delays = List(6) { backOff.nextBackOffMillis() }

        // With the defaults the delays start at 30 000 and are capped at 300 000. Doubling 240 000
        // would give 480 000, so the fifth call and every later one stay at 300 000.
        assertEquals(listOf(30_000L, 60_000L, 120_000L, 240_000L, 300_000L, 300_000L), delays)
    }

    @Test
    fun `reset starts again from the initial delay`() {
        val backOff = TrustExponentialBackOff(initialBackoffMillis = 1_000L, maxBackOffMillis = 10_000L)
        repeat(3) { backOff.nextBackOffMillis() }

        backOff.reset()

        assertEquals(1_000L, backOff.nextBackOffMillis())
        assertEquals(2_000L, backOff.nextBackOffMillis())
    }
}
