package com.fenlelia.libraries.experiments

/**
 * Manager for experiments handling included A/B testing.
 */
interface ExperimentsManager {
    /**
     * Callers can check this before other calls; when it is false, variation and activate may
     * return null.
     */
    fun isReady(): Boolean

    /**
     * Returns the id used to identify the user.
     */
    fun userId(): String

    /**
     * Activates an experiment.
     */
    fun activate(
        experimentKey: String,
        userId: String = userId(),
        attributes: Map<String, Any?> = emptyMap()
    ): String?

    /**
     * Returns experiment's variation for the user.
     */
    fun variation(
        experimentKey: String,
        userId: String = userId(),
        attributes: Map<String, Any?> = emptyMap()
    ): String?

    /**
     * Tracks an experiment result.
     */
    fun track(
        eventName: String,
        userId: String = userId(),
        attributes: Map<String, Any?> = emptyMap()
    )
}
