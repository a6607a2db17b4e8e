/*
 * Closed set of states for the congratulation page; every variant exposes isUserPart, so a when
 * over this interface must cover all four subtypes.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation

import fr.ixvator.p2pcore.models.ObmeNoTier

sealed interface CongratulationState {
    val isUserPart: Boolean

    data class PackageQuotas(override val isUserPart: Boolean) : CongratulationState
    data class Vacation(override val isUserPart: Boolean) : CongratulationState

    /**
     * isFailure defaults to false, so callers pass it only when loading failed.
     */
    data class BundleDiscounts(
        override val isUserPart: Boolean,
        val isLoading: Boolean,
        val enabled: Boolean,
        val tiers: List<ObmeNoTier>,
        val isFailure: Boolean = false
    ) : CongratulationState

    data class Generic(override val isUserPart: Boolean) : CongratulationState
}
