package fr.ixvator.config.entity

/**
 * Represents remote feature flags related to MatPro features.
 */
object MatProRemoteConfigs {

    /**
     * This object is a RemoteFeatureFlag, not a RemoteConfig, despite being grouped under
     * MatProRemoteConfigs.
     */
    data object FixDefaultListings : RemoteFeatureFlag(
        key = "matpro_fix_default_listings",
        description = "Fix ads format when they belong to the heavy machinery categories in default listings"
    )
}
