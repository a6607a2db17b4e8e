/*
 * Sealed root for funnel flags. Its nested objects extend CgDomainsFeatureFlags and FeatureFlag
 * directly, so neither one is a CgFunnelsFeatureFlags subtype.
 */
package fr.ixvator.config.entity

sealed class CgFunnelsFeatureFlags(
    localDescription: String,
    enabledByDefault: Boolean = false
) : FeatureFlag(localDescription, enabledByDefault) {

    data object IsLegacyKAOfferFlowEnabled : CgDomainsFeatureFlags(
        description = "Decide whether a transitioned seller can see an offer from legacy kleinanzeigen buyer or not."
    )

    data object CgFnNewPickupPointsMapScreen : FeatureFlag(
        description = "Enable new pickup points map screen",
    )
}
