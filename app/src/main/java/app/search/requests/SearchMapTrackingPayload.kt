/*
 * Immutable value holder for one search tracking event, grouping action, keyword, filter,
 * category, location and paging values into a single record.
 */
package app.search.requests

/**
 * Only stepName, action, filters, categoryId, pageNumber and countSearchResults are non-null;
 * every other field may be absent.
 */
data class SearchMapTrackingPayload(
    val stepName: String,
    val action: String,
    val actionValue: String?,
    val searchKeyword: String?,
    val entryPoint: String?,
    val filtersCount: Int?,
    val filtersMax: Int?,
    val filters: Map<String, Any?>,
    val categoryId: String,
    val ownerType: String?,
    val adsType: String?,
    val urgentAdsOnly: String?,
    val suggestionType: String?,
    val includeShippableAds: String?,

    // location
    val searchRadiusMeters: Int?,
    val searchLocation: String?,
    val locationType: String?,
    val localisationUsed: String?,
    val adRegion: String?,
    val subRegion: String?,
    val city: String?,
    val places: String?,

    val pageNumber: Int,
    val countSearchResults: Int,
    )
