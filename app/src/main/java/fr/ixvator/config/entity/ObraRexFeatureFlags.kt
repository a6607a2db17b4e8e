package fr.ixvator.config.entity

/**
 * Feature flags of the ObraRex (variants and quantities) features, all off by default.
 */
sealed class ObraRexFeatureFlags : FeatureFlag(description = null) {

    data object MultiQuantityPurchase : ObraRexFeatureFlags()

    data object QuotasDashboard : ObraRexFeatureFlags()

    data object VariantSelect : ObraRexFeatureFlags()

    data object VariationsEdit : ObraRexFeatureFlags()
}
