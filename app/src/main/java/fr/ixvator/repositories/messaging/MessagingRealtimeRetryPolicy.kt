package fr.ixvator.repositories.messaging

import kotlin.math.pow
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * This class defines the retry policy for real-time messaging connections.
 * It dictates the delay strategy between connection attempts.
 */
class MessagingRealtimeRetryPolicy(
    private val random: Random
) {

    /**
     * Calculates the retry delay based on the number of previous attempts.
     *
     * @param attempt The number of previous connection attempts.
     * @return The delay duration before the next retry.
     */
    fun getRetryDelay(attempt: Long): Duration = when {
        // Attempts 0, 1 and 2 retry at once with no delay.
        attempt < MAX_RETRY_ATTEMPTS_WITHOUT_DELAY -> Duration.ZERO
        // Attempts 3 to 5 wait 2^attempt seconds plus 0 to 9 random seconds: attempt 3 waits 8 to
        // 17 s, attempt 5 waits 32 to 41 s.
        attempt < MAX_EXPONENTIAL_RETRY_ATTEMPTS ->
            (2.0.pow(attempt.toInt()).toInt() + random.nextInt(RANDOM_OFFSET)).seconds

        else -> random.nextInt(RANDOM_RETRY_RANGE).seconds
    }

    private companion object {
        const val MAX_RETRY_ATTEMPTS_WITHOUT_DELAY = 3
        const val MAX_EXPONENTIAL_RETRY_ATTEMPTS = 6
        const val RANDOM_OFFSET = 10
        val RANDOM_RETRY_RANGE = 60..180
    }
}
