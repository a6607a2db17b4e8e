/*
 * Builds flat tracking-metric maps for an ad view. The six-argument overload merges the search,
 * referrer and ad overloads into one HashMap, then adds the user id only when it is non-null and
 * non-empty.
 */
package fr.ixvator.libraries.adviewshared.metrics

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

/**
 * Generate a Map with metrics fields inside
 * @return filled Map with many info inside
 */
public fun generateMetricsMap(
    adSource: AdSource,
    adPosition: Int,
    searchRequestModel: SearchRequestModel?,
    adReferrerInfo: AdReferrerInfo?,
    ad: Ad?,
    userId: String?
): Map<String, Any> {
    return hashMapOf<String, Any>().apply {
        putAll(generateMetricsMap(searchRequestModel))
        putAll(generateMetricsMap(adSource, adPosition, adReferrerInfo, ad))
        putAll(generateMetricsMap(ad))
        if (!userId.isNullOrEmpty()) {
            put(USER_ID, userId)
        }
    }
}

/**
 * A null ad yields an empty map. The ad id, and the category and region ids when those objects are
 * present, are forced non-null with !!, so a missing id throws NullPointerException.
 */
public fun generateMetricsMap(ad: Ad?): Map<String, Any> = hashMapOf<String, Any>().apply {
    ad?.let { myAd ->
        put(LIST_ID, myAd.id!!)
        myAd.category?.let { category ->
            put(CATEGORY_ID, category.id!!)
        }
        myAd.location.region?.let { region ->
            put(REGION_ID, region.id!!)
        }
    }
}

/**
 * Only the first Region among the request's locations is reported, and any other location types
 * are skipped.
 */
public fun generateMetricsMap(searchRequestModel: SearchRequestModel?): Map<String, Any> {
    return hashMapOf<String, Any>().apply {
        searchRequestModel?.let { searchRequest ->
            if (!searchRequest.keywords.isNullOrEmpty()) {
                put(SEARCH_TEXT, searchRequest.keywords!!)
            }
            searchRequest.category?.let { put(SEARCH_CATEGORY_ID, it.id) }
            val region = searchRequest.locations.filterIsInstance<LocationModel.Region>().firstOrNull()
            region?.let { put(SEARCH_REGION_ID, it.regionId) }
        }
    }
}

public fun generateMetricsMap(
    adSource: AdSource,
    adPosition: Int,
    adReferrerInfo: AdReferrerInfo?,
    ad: Ad?
): Map<String, Any> {
    return hashMapOf<String, Any>().apply {
        // Without referrer info, no referrer keys are written at all, including the rank.
        adReferrerInfo?.let { referrerInfo ->
            val position = if (adSource == AdSource.DISCOVERY) {
                referrerInfo.index
            } else {
                adPosition
            }.plus(1) // Index starting at 1
            put(REFERRER_RANK_KEY, position)
            put(REFERRER_PAGE_KEY, referrerInfo.page.trackingValue)
            // A featured ad is always reported as Alu, whatever the referrer type is. A null ad
            // counts as not featured.
            put(REFERRER_TYPE_KEY, if (ad?.isFeatured == true) AdReferrerInfo.Type.Alu.trackingValue else referrerInfo.type.trackingValue)
            referrerInfo.id?.let { referrerId ->
                put(REFERRER_ID_KEY, referrerId)
            }
            put(REFERRER_INFO_KEY, referrerInfo.info.trackingValue)
        }
    }
}

internal const val USER_ID = "user_id"
internal const val LIST_ID = "list_id"
internal const val CATEGORY_ID = "category_id"
internal const val REGION_ID = "region_id"
internal const val REFERRER_RANK_KEY = "referrer_rank"
internal const val REFERRER_PAGE_KEY = "referrer_page"
internal const val REFERRER_TYPE_KEY = "referrer_type"
internal const val REFERRER_ID_KEY = "referrer_id"
internal const val REFERRER_INFO_KEY = "referrer_info"
internal const val SEARCH_TEXT = "search_text"
internal const val SEARCH_CATEGORY_ID = "search_category_id"
internal const val SEARCH_REGION_ID = "search_region_id"
