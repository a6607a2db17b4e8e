/*
 * Groups the ad view remote flags as singletons under one object, which holds no state of its own.
 * Each data object hands RemoteFeatureFlag a key string and a description. The key is the string
 * passed on, not the Kotlin name, so renaming an object leaves its key untouched.
 */
package fr.ixvator.config.entity

object AdViewRemoteFeatureFlag {

    data object AdViewLocationCompose : RemoteFeatureFlag(
        key = "adview_location_compose_enabled_v4",
        description = "Migrate AdView Location in Compose",
    )

    data object AdViewVehicleFinancingCompose : RemoteFeatureFlag(
        key = "adview_vehicle_financing_compose_enabled",
        description = "Migrate AdView Vehicle Financing in Compose"
    )

    data object AdViewNewTrackingPlan : RemoteFeatureFlag(
        key = "adview_new_tracking_plan_v2_enabled",
        description = "Migrate AdView tracking plan (with city fix)"
    )

    data object AdViewArgusComposeV2 : RemoteFeatureFlag(
        key = "adview_argus_compose_enabled_v2",
        description = "Migrate AdView Argus and Modal in Compose"
    )

    data object AdViewNewCategoryTree : RemoteFeatureFlag(
        key = "adview_new_category_tree_enabled",
        description = "New category tree",
    )
    data object AdViewNewAbuseReport : RemoteFeatureFlag(
        key = "adview_new_abuse_report_enabled",
        description = "Add view new abuse report wizard (using api v2)",
    )

    /**
     * Its key starts with ad_view rather than adview, so it does not share the prefix used by the
     * keys above.
     */
    data object AdViewKleinanzeigenShareUrlBackWardCompatibility : RemoteFeatureFlag(
        key =  "ad_view_kleinanzeigen_share_url_back_ward_compatibility",
        description = "Enable share url backward compatibility for kleinanzeigen",
    )
}
