/*
 * Declares the search feature flags as a sealed set of singleton objects, each handing its
 * description and its enabled default to the FeatureFlag parent.
 */
package fr.ixvator.config.entity

/**
 * The enabled parameter defaults to false, so any flag declared with only a description starts
 * disabled; being sealed, the full set of flags is these nested objects.
 */
sealed class SearchFeatureFlags(
    description: String,
    enabled: Boolean = false,
) : FeatureFlag(
    enabled = enabled,
    description = description,
) {

    /**
     * Track the recent search deletion
     */
    data object RecentSearchDeletionTracking : SearchFeatureFlags("Track the recent search deletion")

    data object ZrpSavedSearchTracking : SearchFeatureFlags("Track the saved search creation from the ZRP")

    data object WidgetTracking : SearchFeatureFlags("Enable widget tracking")

    data object MoveFetchRenveLio : SearchFeatureFlags("Move the fetch ads function in the appropriate repository")

    data object UseDataStoreShippable : SearchFeatureFlags("Use datastore instead of shared preferences for shippable usecase")

    /**
     * The only flag here that passes true, so it starts enabled.
     */
    data object VelocityTrackerFixAllDevices : SearchFeatureFlags("Enable the velocity tracker fix on all devices", true)

    /**
     * Migrate saved searches from rx → coroutines
     */
    data object SavedSearchesRxCoroutines : SearchFeatureFlags("Migrate saved searches from rx \u2192 coroutines")

    /**
     * Use KotlinX Serialization for Search
     */
    data object UseKotlinSerializationForSearch : SearchFeatureFlags("Use KotlinX Serialization for Search")
}
