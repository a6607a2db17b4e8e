/*
 * Builds the configuration that TrustPresence.init consumes. The Builder takes a shared
 * TrustConfig for its HTTP client, Gson instance and auth callback, and it lets the caller
 * override the presence API URL and the extra headers. On build, it wires these into a PresenceApi
 * wrapped by PresenceRepositoryImpl, plus a logger with one PresenceLogWorker. The back-off can't
 * be configured: every config gets a fresh exponential back-off fixed by the companion constants.
 */
package com.fenlelia.trust.profile.core.presence

import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.util.backoff.TrustBackOff
import com.fenlelia.trust.common.core.util.backoff.TrustExponentialBackOff
import com.fenlelia.trust.common.core.util.logger.TrustLogger

/**
 * configuration for [TrustPresence], includes settings for API endpoint, headers, logging, and backoff strategy.
 */
class TrustPresenceConfig private constructor(
    internal val repository: PresenceRepository,
    internal val logger: TrustLogger,
    internal val authCallback: TrustAuthCallback,
) {
    /**
     * With these constants, delays start at 60,000 ms (one minute) and are capped at 300,000 ms
     * (five minutes).
     */
    internal val backOff: TrustBackOff =
        TrustExponentialBackOff(
            initialDelay = INITIAL_BACK_OFF_DELAY_MILLIS,
            maxDelay = MAX_BACK_OFF_DELAY_MILLIS,
        )

    /**
     * Builder for finishing making the configuration object
     */
    class Builder(private val trustConfig: TrustConfig) {
        private var presenceApiUrl: String = BASE_API_URL
        private var presenceHeaders: Map<String, String> = emptyMap()

        // Each setter returns the builder itself for chaining, and calling a setter twice keeps
        // the last value.
        fun presenceApiUrl(url: String): Builder {
            this.presenceApiUrl = url
            return this
        }

        // Replaces the whole header map rather than merging with earlier headers.
        fun presenceHeaders(headers: Map<String, String>): Builder {
            this.presenceHeaders = headers
            return this
        }

        // Values are read when build is called, so each call creates a new PresenceApi and
        // repository from the builder's current settings.
        fun build(): TrustPresenceConfig {
            val api =
                PresenceApi(
                    trustConfig.httpClient,
                    trustConfig.gson,
                    presenceApiUrl,
                    presenceHeaders,
                )

            return TrustPresenceConfig(
                repository = PresenceRepositoryImpl(api),
                logger = TrustLogger(listOf(PresenceLogWorker())),
                authCallback = trustConfig.authCallback,
            )
        }
    }

    companion object {
        const val BASE_API_URL = "https://presence-api.example/"
        const val INITIAL_BACK_OFF_DELAY_MILLIS: Long = 60_000 // in ms.
        const val MAX_BACK_OFF_DELAY_MILLIS: Long = 300_000 // in ms.
    }
}
