/*
 * Groups the ad (pub) remote configs under one sealed class. Each object hands its key, its
 * default value and an optional description up to RemoteConfig. The class itself adds nothing to
 * RemoteConfig, so values are read as for any other remote config.
 */
package fr.ixvator.config.entity

/**
 * Register the Pub team's Remote Configs (keys and defaults as the app's feature settings give them).
 */
sealed class PubRemoteConfigs<T : Any>(
    key: String,
    defaultValue: T,
    description: String? = null,
) : RemoteConfig<T>(key, defaultValue, description) {

    object PubGlobalEnabled : PubRemoteConfigs<Boolean>(key = "pub_global_enabled", defaultValue = true)

    object PubCarouselEnabled : PubRemoteConfigs<Boolean>(key = "pub_carousel_enabled", defaultValue = true)

    /**
     * This is the only String entry here, and its default is empty. Every Boolean entry in this
     * class defaults to true.
     */
    object PubCarouselCategories : PubRemoteConfigs<String>(key = "pub_carousel_categories", defaultValue = "")

    object PubAllowLibertyPrebidAds : PubRemoteConfigs<Boolean>(key = "pub_allow_liberty_prebid_ads", defaultValue = true)

    object PubEnableLibertyDfpAds : PubRemoteConfigs<Boolean>(key = "pub_enable_liberty_dfp_ads", defaultValue = true)

    /**
     * Only this entry and the next two pass a description; the others leave it null through the
     * constructor default.
     */
    object PubEnableLibertyTracking : PubRemoteConfigs<Boolean>(
        key = "pub_enable_liberty_tracking",
        defaultValue = true,
        description = "Enable Liberty tracking trough piano/atInternet requests",
    )

    object PubEnableLibertyReporting : PubRemoteConfigs<Boolean>(
        key = "pub_enable_liberty_reporting",
        defaultValue = true,
        description = "Enable reporting requests to be sent on each liberty ad request",
    )

    /**
     * The key ends in "_enabled" while the object name does not, so searches should use the key
     * string.
     */
    object PubEnableLibertyGroupTracking : PubRemoteConfigs<Boolean>(
        key = "pub_enable_liberty_group_tracking_enabled",
        defaultValue = true,
        description = "Enable Liberty group name tracking trough piano/atInternet requests",
    )
}
