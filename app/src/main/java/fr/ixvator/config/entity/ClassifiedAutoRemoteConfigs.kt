/*
 * Classified-auto remote configs, each a singleton that extends RemoteFeatureFlag with a key
 * string and a readable description. The nested objects do not extend the enclosing object, so
 * they are reached by qualified name and carry no state beyond their constructor arguments.
 */
package fr.ixvator.config.entity

/**
 * Defines a group of remote configs for Classified auto.
 */
object ClassifiedAutoRemoteConfigs {
    data object DisplayBannerCarsAdFeature : RemoteFeatureFlag(key = "dashboard_cars_banner_display", description = "Dashboard diplay banner for cars")

    data object DisplayVehicleBannerMyAds :
        RemoteFeatureFlag(key = "display_banners_vehicle_on_my_ads", "Display banners vehicle on My Ads")

    data object AdviewVehicleDisplayFundingC2CForKA :
        RemoteFeatureFlag(
            key = "display_bank11_on_adview_vehicle",
            description = "Display Bank11 on Adview vehicle"
        )

    data object AdviewVehicleMaxDurationMonth :
        RemoteFeatureFlag(
            key = "adapt_max_duration_month_cetelem_slider",
            description = "Adapt Max duration month for Cetelem Slider"
        )

    data object RedirectionVehicleFundingC2C :
        RemoteFeatureFlag(
            key = "redirection_ad_view_link_to_bank11",
            description = "Redirection Ad view link to Bank11"
        )

    data object DisplayHeaderC2BForKA :
        RemoteFeatureFlag(
            key = "only_display_header_C2B_for_KA",
            description = "display header C2B for KA"
        )

    data object SynoZoActivityCompose :
        RemoteFeatureFlag(
            key = "migrate_compose_vehicle_estimation_activity",
            description = "Migrate to Compose Estimation activity"
        )

    data object SynoZoMatchResultCompose :
        RemoteFeatureFlag(
            key = "migrate_compose_vehicle_estimation_match_result",
            description = "Migrate to Compose Match Result activity"
        )

    data object SynoZoModalCompose :
        RemoteFeatureFlag(
            key = "migrate_compose_vehicle_estimation_modals",
            description = "Migrate to Compose vehicle estimation modals"
        )

    /**
     * Declared as a plain object rather than a data object, so its toString falls back to the
     * default class-name-and-hash form instead of the object name.
     */
    object LbsPhoneNumberValid :
        RemoteFeatureFlag(
            key = "lbs_phone_number_valid",
            description = "Enable Lbs Phone number valid"
        )
}
