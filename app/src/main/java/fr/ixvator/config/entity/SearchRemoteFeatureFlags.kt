package fr.ixvator.config.entity

/**
 * Flags nested here extend RemoteFeatureFlag or RemoteConfig directly rather than this sealed
 * class, so a `when` over SearchRemoteFeatureFlags does not list them. Each key must stay unique
 * and match the remote configuration name exactly.
 */
sealed class SearchRemoteFeatureFlags(
    key: String,
    description: String
) : RemoteFeatureFlag(key, description) {

    /**
     * Enable the tracking refacto for the listing
     */
    object RefactoSearchTracking : RemoteFeatureFlag(
        key = "refacto_search_tracking",
        description = "Listing tracking refacto"
    )

    /**
     * Enable compose migration for the listing
     */
    data object SearchResultsContainerComposeMigration : RemoteFeatureFlag(
        key = "search_results_container_compose_migration_v2",
        description = "Listing compose migration"
    )

    /**
     *  Enable Shippable filter reworked in the listing.
     */
    data object ReworkWidgetListingShippable : RemoteFeatureFlag(
        key = "rework_widget_listing_shippable",
        description = "Rework widget listing shippable"
    )

    /**
     * Enable the migration of the region data to FData
     */
    data object RegionFDataMigration : RemoteFeatureFlag(
        key = "region_fdata_migration",
        description = "Region FData migration"
    )

    /**
     * Enable Parrot keyword tracking
     */
    data object ParrotKeywordTracking : RemoteFeatureFlag(
        key = "parrot_keyword_tracking",
        description = "Enable Parrot keyword tracking"
    )

    /**
     * Enable tracking of the shippable type
     */
    data object ShippableTypeTracking : RemoteFeatureFlag(
        key = "shippable_type_tracking",
        description = "Enable shippable type tracking"
    )

    /**
     * Enable top ads for all categories
     */
    data object TopAdsAllCategories : RemoteConfig<Boolean>(
        key = "top_ads_all_categories",
        defaultValue = false,
        description = "Add top ads for all categories"
    )

    /**
     * Track bookmark events using the new tracking plan
     */
    data object BookmarkNewTrackingConsultReply : RemoteFeatureFlag(
        key = "bookmark_new_tracking_consult_reply",
        description = "Track bookmark events using new tracking plan"
    )

    /**
     * Enable tracking of saved search in ZRP
     */
    data object ZrpSavedSearchTracking : RemoteFeatureFlag(
        key = "zrp_saved_search_tracking",
        description = "Track the saved search creation from the ZRP"
    )
}
