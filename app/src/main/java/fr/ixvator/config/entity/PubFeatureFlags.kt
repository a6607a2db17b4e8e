/*
 * Declares the Pub team's local feature flags as singleton objects of a sealed class. Each object
 * passes a human-readable description, and optionally a default, up to FeatureFlag. Here the
 * default parameter is false, so every flag in this class starts disabled unless it passes another
 * value. Reading and toggling the flags is left to FeatureFlag and its callers.
 */
package fr.ixvator.config.entity

/**
 * Feature flags related to the Pub team
 *
 */
sealed class PubFeatureFlags(
    description: String,
    default: Boolean = false
) : FeatureFlag(description, default) {

    object PubForceBackfill : PubFeatureFlags(
        description = "Force Liberty Backfill to load"
    )

    object PubDisplayAdvertisingPosition : PubFeatureFlags(
        description = "Use it for testing purpose only : display the advertising position inside the listing"
    )

    object PubMigrateLandingPageToCompose : PubFeatureFlags(
        description = "Migration technique des landings pages vers compose"
    )

    /**
     * The three Liberty test-ad flags below, one per ad source, all keep the false default like
     * the rest of this class.
     */
    object PubEnableLibertyCriteoTestAds : PubFeatureFlags(
        description = "Enable Liberty Criteo test ads"
    )
    object PubEnableLibertyPrebidTestAds : PubFeatureFlags(
        description = "Enable Liberty Prebid test ads"
    )
    object PubEnableLibertyAmazonTestAds : PubFeatureFlags(
        description = "Enable Liberty Amazon test ads"
    )

    object PubEnableAdsenseTestAds : PubFeatureFlags(
        description = "Enable Liberty Adsense test ads"
    )

    object PubEnableLibertyInterstitialTestUnitId : PubFeatureFlags(
        description = "Enable test unit ID for interstitial ad"
    )

    object PubDisplaySmartParalax : PubFeatureFlags(
        description = "Affiche paralax smart à la place des video listing"
    )

    /**
     * Passing default = false explicitly gives the same value as leaving it out, so this flag
     * behaves like the others.
     */
    object PubInitDidomiForKAEntity : PubFeatureFlags(
        description = "Initialize Didomi",
        default = false
    )

    object PubUseNewDidomiMethod : PubFeatureFlags(
        description = "Use new Didomi method",
        default = false
    )

    object PubUseNewInterstitialManager : PubFeatureFlags(
        description = "Utilisation du nouvel intersitial manager",
    )

    object PubDisplaySmartAds : PubFeatureFlags(
        description = "Affiche les pubs avec les adUnits de Smart",
    )
    object PubMigrateSponsoredContentFromRxToCoroutine : PubFeatureFlags(
        description = "Migrate sponsored content from Rx to Coroutine",
        default = false
    )
}
