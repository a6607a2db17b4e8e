package com.fenlelia.trust.common.core.util.backoff

/**
 * A back-off policy: the delay before the next retry, and a reset after a success.
 */
interface TrustBackOff {
    fun nextBackOffMillis(): Long

    fun reset()
}
