/*
 * Holds every parameter of one search request in a single record: category, keywords, listing
 * type, flags, dynamic filters, area, sort order, notification settings and identifiers, each
 * defaulted so the no-argument constructor yields a usable instance.
 */
package app.search3

import fr.ixvator.libraries.database.search.request.DynamicFilters

/**
 * As a data class, equality and copy cover all these properties. Every property except locations
 * is mutable. Most nullable Boolean flags default to false, but includeInactiveAds defaults to
 * null. The element type of locations is unchecked.
 */
data class SearchRequestDatabaseModel(
    var id: Long = 0,
    var categoryId: Int? = null,
    var userId: String? = null,
    var storeId: String? = null,
    var classifiedType: ListingType = ListingType.OFFER,
    var source: SearchScreen = SearchScreen.UNDEFINED,
    var keywords: String? = null,
    var keywordsSource: SearchOrigin? = null,
    var searchWithinTitle: Boolean = false,
    var includesShippableAds: Boolean = false,
    var isUrgent: Boolean = false,
    var isPrivateAd: Boolean = false,
    var isCompanyAd: Boolean = false,
    var dynamicFilters: DynamicFilters? = null,
    var name: String? = null,
    var pushNotificationEnabled: Boolean? = false,
    var emailNotificationEnabled: Boolean? = false,
    var userArea: UserArea? = null,
    var sortType: SortOrder? = SortOrder.UNDEFINED,
    var referrerId: String? = null,
    var recentSearch: Boolean? = false,
    var radiusKm: Int? = null,
    var includeInactiveAds: Boolean? = null,
    var shippable: Boolean?= false,
    var areaLabel: String? = null,
    var searchConfigVersion: String? = null,
    var parrotId: String? = null,
    var caller: SearchEntryPoint = SearchEntryPoint.AD_FINDER,
    var visualNorroTraId: String? = null,
    var suggestedCategoryId: String? = null,
    val locations: List<*>? = null
)
