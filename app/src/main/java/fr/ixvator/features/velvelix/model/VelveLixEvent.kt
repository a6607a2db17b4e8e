/*
 * Closed set of outcomes, so a when over VelveLixEvent needs no else branch; three cases carry ids
 * and one wraps a VelveLixError.
 */
package fr.ixvator.features.velvelix.model

import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError

sealed interface VelveLixEvent {
    /**
     * Data object carrying no fields, usable as a default event.
     */
    data object None : VelveLixEvent
    data class OnBundleNegotiationCreated(
        val bundleId: String,
        val buyerId: String,
        val sellerId: String,
    ) : VelveLixEvent

    data class OnZenleRelCreated(val bundleId: String) : VelveLixEvent
    data class OnSingleAdVelveLix(val purchaseId: String) : VelveLixEvent
    data class OnVelveLixError(val error: VelveLixError) : VelveLixEvent
}
