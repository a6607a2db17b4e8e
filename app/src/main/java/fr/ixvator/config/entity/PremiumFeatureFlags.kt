package fr.ixvator.config.entity

/**
 * Feature flags of the premium (ad options) features, all off by default.
 */
sealed class PremiumFeatureFlags : FeatureFlag(description = null) {

    data object VisibilityFeaturePackageQuota : PremiumFeatureFlags()
}
