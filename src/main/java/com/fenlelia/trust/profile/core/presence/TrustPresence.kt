/*
 * Ties a presence delegate's heartbeats to the app lifecycle, starting them when the app comes to
 * the foreground and stopping them when it goes to the background. Either init overload creates
 * the single instance, building a PresenceDelegate from the config's repository, back-off and
 * logger. The two overloads differ only in where the auth callback comes from. The constructor
 * registers the object with the lifecycle dispatcher, so creating it is enough to begin receiving
 * callbacks.
 */
package com.fenlelia.trust.profile.core.presence

import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.lifecycle.TrustAppLifecycleCallback
import com.fenlelia.trust.common.core.lifecycle.TrustAppLifecycleDispatcher

/**
 * Real-Time Presence feature initialization
 */
class TrustPresence internal constructor(private val delegate: PresenceDelegate) : TrustAppLifecycleCallback {
    init {
        TrustAppLifecycleDispatcher.registerAppLifecycleCallbacks(this)
    }

    override fun appForegrounded() {
        delegate.startHeartbeats()
    }

    override fun appBackgrounded() {
        delegate.stopHeartbeats()
    }

    companion object {
        /**
         * Used only to enforce a one-time init; nothing here reads it for any other purpose.
         */
        private var instance: TrustPresence? = null

        /**
         * Initialize Real-Time Presence feature in your application
         * @param trustPresenceConfig configuration providing the presence repository, back-off and logger.
         */
        @Deprecated("Provide TrustAuthCallback through TrustConfig", ReplaceWith("init(trustPresenceConfig)"))
        fun init(
            trustPresenceConfig: TrustPresenceConfig,
            authCallback: TrustAuthCallback,
        ) {
            // A second call to either overload throws IllegalStateException, because both
            // overloads check the same instance field.
            check(instance == null) { "TrustPresence is already initialized" }

            val delegatePresence = PresenceDelegate(
                presenceRepository = trustPresenceConfig.repository,
                authCallback = authCallback,
                backOff = trustPresenceConfig.backOff,
                logger = trustPresenceConfig.logger,
            )

            instance = TrustPresence(delegatePresence)
        }

        /**
         * Initialize Real-Time Presence feature in your application
         * @param trustPresenceConfig configuration providing the presence repository, auth callback, back-off and logger.
         */
        fun init(trustPresenceConfig: TrustPresenceConfig) {
            check(instance == null) { "TrustPresence is already initialized" }

            val delegatePresence = PresenceDelegate(
                presenceRepository = trustPresenceConfig.repository,
                authCallback = trustPresenceConfig.authCallback,
                backOff = trustPresenceConfig.backOff,
                logger = trustPresenceConfig.logger,
            )

            instance = TrustPresence(delegatePresence)
        }
    }
}
