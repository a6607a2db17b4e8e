package fr.ixvator.config.entity

/**
 * Feature flags of the recommendation features, all off by default.
 */
sealed class RecommendationFeatureFlags : FeatureFlag(description = null) {

    data object DISCOVERY_RX_TO_COROUTINES : RecommendationFeatureFlags()

    data object RecoListingsInCompose : RecommendationFeatureFlags()

    data object SIMILAR_ADS_FROM_API_AD : RecommendationFeatureFlags()

    data object TalneRexKtxSerialization : RecommendationFeatureFlags()
}
