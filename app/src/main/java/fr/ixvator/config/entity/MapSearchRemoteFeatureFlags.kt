package fr.ixvator.config.entity

/**
 * Represents feature flags related to MapSearch features.
 *
 * @param key The unique key identifying the feature flag.
 * @param description A brief description of the feature flag.
 */
sealed class MapSearchRemoteFeatureFlags(key: String, description: String) : RemoteFeatureFlag(key, description) {

    /**
     * Feature flag for enabling or disabling the Compose experience for MapSearch.
     */
    // keep name convention of the remote feature flag key
    @Suppress("ktlint:standard:enum-entry-name-case")
    data object MapSearchCompose : RemoteFeatureFlag(
        "map_search_compose_enabled_v2",
        "Enable Compose MapSearch screen",
    )

    /**
     * Feature flag for enabling or disabling tracking based on the new Tracking Plan.
     */
    // keep name convention of the remote feature flag key
    @Suppress("ktlint:standard:enum-entry-name-case")
    data object MapSearchNewTrackingPlan : RemoteFeatureFlag(
        "map_search_new_tracking_plan_enabled",
        "Track map events using new tracking plan",
    )

    /**
     * Feature flag for enabling or disabling the Location filter with the new spark design
     */
    @Suppress("ktlint:standard:enum-entry-name-case")
    data object LocationFilterNewSparkDesign : RemoteFeatureFlag(
        key = "map_location_filter_new_design_enabled",
        description = "Enable Location Filter New Design",
    )

    /**
     * Feature flag for enabling or disabling the new multi-location search experience
     */
    @Suppress("ktlint:standard:enum-entry-name-case")
    data object MultiLocationSearch : RemoteFeatureFlag(
        key = "map_search_multi_location_enabled",
        description = "Enable Multi-Location Search",
    )
}
