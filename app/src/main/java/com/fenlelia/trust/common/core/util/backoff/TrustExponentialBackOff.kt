package com.fenlelia.trust.common.core.util.backoff

class TrustExponentialBackOff(
    private val initialBackoffMillis: Long = DEFAULT_BACKOFF_DELAY_MILLIS,
    private val maxBackOffMillis: Long = DEFAULT_MAX_BACKOFF_DELAY_MILLIS
): TrustBackOff {

    private var backoffAttempts = 0

    // Doubles the delay on every attempt, capped at maxBackOffMillis
    override fun nextBackOffMillis(): Long {
        // With the defaults this gives 30, 60, 120 and 240 seconds, then stays at 300 seconds. The
        // attempt counter keeps rising until reset.
        return Math.scalb(initialBackoffMillis.toDouble(), backoffAttempts++).toLong()
            .coerceAtMost(maxBackOffMillis)
    }

    override fun reset() {
        // The next delay starts again from the initial value.
        backoffAttempts = 0
    }

    companion object {
        const val DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L // 30 seconds in milis
        const val DEFAULT_MAX_BACKOFF_DELAY_MILLIS = 5L * 60L * 1000L // 5 minutes in milis
    }

}
