package com.fenlelia.libraries.experiments

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.optimizely.ab.android.sdk.OptimizelyClient
import javax.inject.Inject

/**
 * Houston SDK Wrapper.
 */
class ExperimentsManagerImpl @Inject constructor(
    private val houston: Houston
) : ExperimentsManager {
    /**
     * Null whenever the SDK client is missing or isReady is false, so every call below quietly
     * does nothing and returns null in that case.
     */
    private val client: OptimizelyClient?
        get() = houston.client?.takeIf { isReady() }

    override fun userId(): String = houston.userId()

    /**
     * Ready only when the SDK is ready and the user gave consent; a missing consent is logged at
     * debug level only, and nothing is logged when the SDK itself is not ready.
     */
    override fun isReady(): Boolean {
        if (houston.isReady)
            if (!houston.userConsent) {
                val logger = Logger.instance
                if (logger.isLoggable(Logger.Priority.DEBUG)) {
                    logger.log(Logger.Priority.DEBUG, tag(), "Houston experiments: not ready (user consent)")
                }
            } else
                return true
        return false
    }

    /**
     * Fetches current user selected variation. Buckets visitor into a variation.
     */
    override fun variation(
        experimentKey: String,
        userId: String,
        attributes: Map<String, Any?>
    ): String? = client?.getVariation(experimentKey, userId, attributes)?.key

    /**
     * Fetches current user selected variation. Buckets visitor into a variation and **sends an impr. to Optimizely**
     *
     * **This function has to be call only when the visitor see the specific variation.**
     * **This function has to be call only when the visitor is impacted by the experiment.**
     */
    override fun activate(
        experimentKey: String,
        userId: String,
        attributes: Map<String, Any?>
    ): String? {
        // Unlike variation, this also records an impression, so calling it for users who never see
        // the experiment would count them.
        return client?.activate(experimentKey, userId, attributes)?.key
    }

    /**
     * Track an event to Optimizely.
     */
    override fun track(
        eventName: String,
        userId: String,
        attributes: Map<String, Any?>
    ) {
        // Dropped silently when the client is unavailable, so events sent before consent or
        // readiness are lost.
        client?.track(eventName, userId, attributes)
    }
}
