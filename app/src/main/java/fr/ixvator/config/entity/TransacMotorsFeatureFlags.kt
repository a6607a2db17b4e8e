/*
 * Declares a closed set of feature flags, each a singleton that hands a description and a starting
 * enabled state to the FeatureFlag base. Because the class is sealed and every case is a data
 * object nested here, code can match on the whole set exhaustively with when, and each flag
 * compares and prints by its own name. Every flag starts disabled except the spotlight
 * cache-duration one. The Testing entries describe forcing buyer and seller fees, a missing
 * wallet, and warranty or payment states.
 */
package fr.ixvator.config.entity

/**
 * isEnabled defaults to false, so any case that omits the argument is passed to FeatureFlag as
 * disabled.
 */
sealed class TransacMotorsFeatureFlags(
    description: String,
    isEnabled: Boolean = false,
) : FeatureFlag(description, isEnabled) {
    data object TransacMotorsReservationProcess : TransacMotorsFeatureFlags(
        description = "Enable the reservation flow handling",
    )
    /**
     * This is the only case that overrides the default and starts enabled.
     */
    data object TransacMotorsSpotlightTestCacheDuration : TransacMotorsFeatureFlags(
        description = "Modify the spotlight api call cache duration to a small one to test the system",
        isEnabled = true,
    )
    data object TransacMotorsReservationStartUrl : TransacMotorsFeatureFlags(
        description = "Native handling of the reservation start url",
    )
    data object TransacMotorsReservationWarrantyUrl : TransacMotorsFeatureFlags(
        description = "Native handling of the reservation warranty url",
    )
    data object TransacMotorsNewProposalLP : TransacMotorsFeatureFlags(
        description = "Use reservation LP design for seller proposal version",
    )
    data object TransacMotorsNewCreateUrl : TransacMotorsFeatureFlags(
        description = "Enable the new create agreement url",
    )
    data object TransacMotorsTestingForcedVeldeDex : TransacMotorsFeatureFlags(
        description = "Forcer des frais côté acheteur (pour les tests)",
    )
    data object TransacMotorsTestingForcedSellerFees : TransacMotorsFeatureFlags(
        description = "Forcer des frais côté vendeur (pour les tests)",
    )
    data object TransacMotorsTestingForceNoWallet : TransacMotorsFeatureFlags(
        description = "Forcer l'absence de wallet créé (pour les tests)",
    )
    data object TransacMotorsTestingForceNoAvailableWarranty : TransacMotorsFeatureFlags(
        description = "Forcer l'absence de garantie disponible (pour les tests)",
    )
    data object TransacMotorsTestingForceNoSelectedWarranty : TransacMotorsFeatureFlags(
        description = "Forcer l'absence de garantie selectionnée (pour les tests)",
    )
    data object TransacMotorsTestingForceWarrantyPaid : TransacMotorsFeatureFlags(
        description = "Forcer le fait que la garantie est déjà payée (pour les tests)",
    )
    data object TransacMotorsTestingForceFeesPaid : TransacMotorsFeatureFlags(
        description = "Forcer le fait que les frais soient déjà payés (pour les tests)",
    )
    /**
     * This is the last case of the sealed set; adding a case here makes exhaustive when
     * expressions over this class fail to compile until they handle it.
     */
    data object TransacMotorsNewKycFlow : TransacMotorsFeatureFlags(
        description = "Migrate the KYC to compose and update the navigation"
    )
}
