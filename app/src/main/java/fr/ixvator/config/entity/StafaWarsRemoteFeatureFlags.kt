/*
 * Remote on/off flags for DAC7 handling, each a singleton object with a fixed key and description.
 */
package fr.ixvator.config.entity

sealed class StafaWarsRemoteFeatureFlags(
    key: String,
    description: String
) : RemoteFeatureFlag(key, description) {
    
    /**
     * Key and description are fixed strings handed straight to the RemoteFeatureFlag constructor.
     */
    object BlockWithdrawButtonDac7 : StafaWarsRemoteFeatureFlags(
        key = "dac7_block_withdraw",
        description = "Block withdraw button when DAC7 status requires"
    )

    object EnableDac7BannerFeature : StafaWarsRemoteFeatureFlags(
        key = "dac7_reminder_banner_v2",
        description = "Enable the DAC7 reminder banners"
    )
}
