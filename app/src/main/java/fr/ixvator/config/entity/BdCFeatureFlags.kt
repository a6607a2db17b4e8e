/*
 * Closed set of feature flags, each a singleton carrying only a description passed up to
 * FeatureFlag, so a when over them can be exhaustive.
 */
package fr.ixvator.config.entity

sealed class BdCFeatureFlags(
    description: String?
) : FeatureFlag(
    description = description
) {

    object LanmeTraTransactionActionCTAEnabled : BdCFeatureFlags(
        description = "Activer le bouton d'action dans le détail d'une transaction sur FSMV2"
    )

    object NativePurchaseFlowColissimo : BdCFeatureFlags(
        description = "Enable OblaRex for Colissimo"
    )
}
