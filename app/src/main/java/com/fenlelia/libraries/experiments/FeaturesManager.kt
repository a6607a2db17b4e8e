package com.fenlelia.libraries.experiments

import com.fenlelia.libraries.experiments.features.Feature

/**
 * Manager for features flipping.
 */
interface FeaturesManager {
    /**
     * Callers can check this before evaluating features.
     */
    fun isReady(): Boolean

    /**
     * Get current id of user.
     */
    fun userId(): String

    /**
     * Returns [feature] status for the [userId].
     */
    operator fun invoke(
        feature: Feature,
        userId: String = userId(),
        attributes: Map<String, Any?> = emptyMap()
    ): Boolean?

    /**
     * Returns [Feature.Variable] value for the [userId].
     */
    operator fun <F : Feature, T : Any> invoke(
        variable: Feature.Variable<F, T>,
        userId: String = userId(),
        attributes: Map<String, Any?> = emptyMap()
    ): T
}
