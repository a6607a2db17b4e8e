/*
 * Holds one search-map tracking event as typed fields and turns it into a read-only, string-keyed
 * map through asDataLayer. The fixed entries are built first, from the top-level key constants and
 * a few literal keys. The filters map is then added with Map.plus, so a filter whose key matches a
 * fixed key, such as "action", replaces that fixed value.
 */
package fr.ixvator.libraries.searchtracking.datalayer

/**
 * Nullable fields are kept as null-valued entries rather than dropped, so every fixed key is
 * present in each map; for example, filtersCount = null still yields "filters_count" to null.
 */
internal data class SearchMapTrackingPayload(
    val stepName: String,
    val action: String,
    val actionValue: String?,
    val searchKeyword: String?,
    val entryPoint: String?,
    val filtersCount: Int?,
    val filtersMax: Int?,
    val filters: Map<String, Any>,
    val categoryId: String,
    val ownerType: String?,
    val adsType: String?,
    val urgentAdsOnly: String?,
    val suggestionType: String?,
    val includeShippableAds: String?,
    val searchRadiusMeters: Int?,
    val searchLocation: String?,
    val locationType: String?,
    val localisationUsed: String?,
    val adRegion: String?,
    val subRegion: String?,
    val city: String?,
    val places: String?,
    val pageNumber: Int,
    val countSearchResults: Int
) {

    // Flat data layer entries, with the extra filters merged in last
    internal fun asDataLayer(): Map<String, Any?> = mapOf(
        PAYLOAD_KEY_PROJECT_NAME to PAYLOAD_VALUE_PROJECT_NAME,
        "step_name" to stepName,
        "action" to action,
        "action_value" to actionValue,
        PAYLOAD_KEY_SEARCH_KEYWORD to searchKeyword,
        PAYLOAD_KEY_ENTRY_POINT to entryPoint,
        PAYLOAD_KEY_FILTERS_COUNT to filtersCount,
        PAYLOAD_KEY_FILTERS_MAX to filtersMax,
        "cat_id" to categoryId,
        PAYLOAD_KEY_OWNER_TYPE_1 to ownerType,
        PAYLOAD_KEY_ADS_TYPE to adsType,
        PAYLOAD_KEY_URGENT_ADS_ONLY to urgentAdsOnly,
        PAYLOAD_KEY_SUGGESTION_TYPE to suggestionType,
        PAYLOAD_KEY_INCLUDE_SHIPPABLE_ADS to includeShippableAds,
        PAYLOAD_KEY_SEARCH_RADIUS_METERS to searchRadiusMeters,
        PAYLOAD_KEY_SEARCH_LOCATION to searchLocation,
        PAYLOAD_KEY_LOCATION_TYPE to locationType,
        PAYLOAD_KEY_LOCALISATION_USED to localisationUsed,
        PAYLOAD_KEY_AD_REGION to adRegion,
        PAYLOAD_KEY_SUB_REGION to subRegion,
        "city" to city,
        PAYLOAD_KEY_PLACES to places,
        PAYLOAD_KEY_PAGE_NUMBER to pageNumber,
        PAYLOAD_KEY_COUNT_SEARCH_RESULTS to countSearchResults
    ) + filters
}
