/*
 * Holds Marketplace remote configs as singleton objects, each pairing a remote key with a Boolean
 * default.
 */
package fr.ixvator.config.entity

/**
 * Represents remote configs related to Marketplace
 */
object MarketplaceRemoteConfigs {

    /**
     * Defaults to true, while the other entry here defaults to false.
     */
    data object ClickAndConnectPayin : RemoteConfig<Boolean>(key = "marketplace_click_and_collect_payin", defaultValue = true)

    data object NewBusinessModelRequirementsEnabled : RemoteConfig<Boolean>(
        key = "new_business_model_requirements_enabled",
        defaultValue = false
    )
}
