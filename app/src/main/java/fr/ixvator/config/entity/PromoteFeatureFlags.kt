package fr.ixvator.config.entity

/**
 * Feature flags of the self-promotion features, all off by default.
 */
sealed class PromoteFeatureFlags : FeatureFlag(description = null) {

    data object AnimateBannerClosure : PromoteFeatureFlags()

    data object IgnoreExclusion : PromoteFeatureFlags()
}
