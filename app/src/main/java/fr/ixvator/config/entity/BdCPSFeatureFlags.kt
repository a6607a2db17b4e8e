/*
 * Sealed feature-flag family with one singleton flag, identified by its object and described by
 * text.
 */
package fr.ixvator.config.entity

sealed class BdCPSFeatureFlags(
    description: String?
) : FeatureFlag(
    description = description
) {

    object BdcpsDepositOnlinePaiementNewUI : BdCPSFeatureFlags(
        description = "Active la nouvelle UI sur la page de paiement en ligne pour les pro"
    )
}
