package fr.ixvator.config.entity

/**
 * Feature flags of the ads dashboard, all off by default.
 */
sealed class DashboardFeatureFlag : FeatureFlag(description = null) {

    data object FeaturePackageNewBanner : DashboardFeatureFlag()
}
