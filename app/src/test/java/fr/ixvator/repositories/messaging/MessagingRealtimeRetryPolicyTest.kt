package fr.ixvator.repositories.messaging

import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: kotlin.random's default source reads android.os.Build, which the plain JVM cannot load.
@RunWith(RobolectricTestRunner::class)
class MessagingRealtimeRetryPolicyTest {

    /** Always draws the lowest value of a range. */
    private object LowestRandom : Random() {
        override fun nextBits(bitCount: Int) = 0
    }

    @Test
    fun `the first retries are immediate, then exponential, then spread over one to three minutes`() {
        val policy = MessagingRealtimeRetryPolicy(LowestRandom)

        assertEquals(
            listOf(Duration.ZERO, Duration.ZERO, 8.seconds, 32.seconds, 60.seconds),
            listOf(0L, 2L, 3L, 5L, 6L).map(policy::getRetryDelay),
        )
    }
}
