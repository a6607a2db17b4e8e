/*
 * Translates a search request model into tracking fields, with each helper reducing one request
 * property to a fixed label string. The map builder writes the keyword, shippable mode, owner
 * type, ad type, urgency, suggestion type and sort order. When a helper returns null, the key is
 * still present in the map with a null value.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType

internal fun MutableMap<String, Any?>.addSearchRequestModelDatalayer(searchRequestModel: SearchRequestModel) {
    putKeywords(searchRequestModel)

    put("include_shippable_ads", searchRequestModel.getMeanOfExchange())
    put("owner_type_1", searchRequestModel.getOwnerType())
    put("ads_type", searchRequestModel.getAdsType())
    put("urgent_ads_only", searchRequestModel.getUrgentAdsOnly())

    put("suggestion_type", searchRequestModel.getSuggestionType())
    put("search_order", searchRequestModel.getSearchOrder())
}

internal fun SearchRequestModel.getMeanOfExchange(): String {
    return when {
        // Both shippable branches require a shippable category, so includesShippableAds set in a
        // non-shippable category gives "shippable_off". When both flags are set, the first branch
        // wins.
        includesShippableAds && isShippableCategory -> "shippable_on"
        shippable && isShippableCategory -> "shippable_only"
        else -> "shippable_off"
    }
}

internal fun SearchRequestModel.getOwnerType(): String {
    return when {
        // A request with neither flag set falls through to "pro".
        isPrivateAd && isCompanyAd -> "private,pro"
        isPrivateAd -> "private"
        else -> "pro"
    }
}

internal fun SearchRequestModel.getAdsType(): String {
    return when (adType) {
        // OFFER and LET both count as offers; every other type becomes "demand".
        OldAdType.OFFER, OldAdType.LET -> "offer"
        else -> "demand"
    }
}

internal fun SearchRequestModel.getUrgentAdsOnly(): String {
    return if (isUrgent) "yes" else "no"
}

// Maps the numeric keyword source code to its tracking label
internal fun SearchRequestModel.getSuggestionType(): String? {
    // Codes 0 and 1 share one label; any unlisted code gives null.
    return when (keywordsSource) {
        1,
        0
        -> "keyword_parrot"

        2 -> "keyword_recent_search"
        3 -> "keyword_alone"
        4 -> "keyword_saved_search"
        else -> null
    }
}

// Source codes 3, 4 and 5 denote searches started from a saved search
internal fun SearchRequestModel.getGetEntryPoint(): String {
    return when (source) {
        3,
        4,
        5,
        -> "saved_search"

        else -> "search"
    }
}

private fun MutableMap<String, Any?>.putKeywords(searchRequestModel: SearchRequestModel) {
    val keywords = searchRequestModel.keywords

    // Null or blank keywords are stored as null, so whitespace-only text is never reported as a
    // keyword.
    put("search_keyword", if (keywords.isNullOrBlank()) null else keywords)
}

private fun SearchRequestModel.getSearchOrder(): String? {
    return when (sortType) {
        SortType.SORT_BY_DATE_DESCENDANT -> "sort_by_time_descendant"
        SortType.SORT_BY_DATE_ASCENDANT -> "sort_by_time_ascendant"
        SortType.SORT_BY_PRICE_ASCENDANT -> "sort_by_price_ascendant"
        SortType.SORT_BY_PRICE_DESCENDANT -> "sort_by_price_descendant"
        SortType.SORT_BY_RELEVANCE -> "sort_by_relevance"
        else -> null
    }
}
