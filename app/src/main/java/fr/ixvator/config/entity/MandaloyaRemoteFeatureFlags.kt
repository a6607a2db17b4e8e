package fr.ixvator.config.entity

/**
 * Represents remote feature flags related to Mandaloya features.
 */
object MandaloyaRemoteFeatureFlags {

    // keep name convention of the remote feature flag key
    @Suppress("ktlint:standard:enum-entry-name-case")
    data object ShowSelectedWeightAndSize : RemoteFeatureFlag(
        "mandaloya_show_selected_weight_and_size",
        "Show the selected weight and size of the package in ad insertion",
    )
}
