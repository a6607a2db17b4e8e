/*
 * Groups the recommendation domain's remote config entries, each a data object that pairs a remote
 * key with a typed default value.
 */
package fr.ixvator.config.entity

/**
 * Domain reco configs.
 */
object RecommendationRemoteConfigs {
    /**
     * The three threshold configs share the default -1 and differ only by their key suffix:
     * secure, impactful or neutral.
     */
    data object TalneRexSoftDisablingThresholdSecure : RemoteConfig<Int>(
        key = "ads_around_me_soft_disabling_threshold_secure",
        defaultValue = -1,
    )

    data object TalneRexSoftDisablingThresholdImpactful : RemoteConfig<Int>(
        key = "ads_around_me_soft_disabling_threshold_impactful",
        defaultValue = -1,
    )

    data object TalneRexSoftDisablingThresholdNeutral : RemoteConfig<Int>(
        key = "ads_around_me_soft_disabling_threshold_neutral",
        defaultValue = -1,
    )

    data object RainbowLogo : RemoteConfig<Boolean>(
        key = "discovery_rainbow_logo",
        defaultValue = false,
    )
}
