/*
 * Converts a nullable ad, user, search request or referrer into a flat key-value map for metrics.
 * Each overload starts from an empty map and adds a key only when its source value is present, so
 * a null argument yields an empty map.
 */
package fr.ixvator.common.utils

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.repositories.search.SearchRequestModel
import java.util.HashMap

/**
 * Write ad metrics information as map
 */
fun generateMetricsMap(ad: Ad?): Map<String, Any> = HashMap<String, Any>().also{ hashMap ->
    ad?.apply {
        // Throws if the ad has no id.
        hashMap["list_id"] = id!!
        category?.let {
            hashMap["category_id"] = it.id
        }
        location.region?.let {
            hashMap["region_id"] = it.id
        }
    }
}

/**
 * Write user metrics information as map
 */
fun generateMetricsMap(user: User?): Map<String, Any> = HashMap<String, Any>().also{ hashMap ->
    if (user != null && user.isLogged) {
        // The store id is added only for a logged-in user and only when it is non-empty.
        user.storeId?.let {
            if (it.isNotEmpty()) {
                hashMap["store_id"] = it
            }
        }
    }
}

/**
 * Write request metrics information as map
 */
fun generateMetricsMap(searchRequestModel: SearchRequestModel?): Map<String, Any> = HashMap<String, Any>().also { hashMap ->

    searchRequestModel?.apply {
        keywords?.let {
            if (it.isNotEmpty()) {
                // Re-reads keywords with !!, relying on the check just above it.
                hashMap["search_text"] = keywords!!
            }
        }
        category?.let {
            hashMap["search_category_id"] = it.categoryId
        }
        // Only the first selected region is reported, even when there are several.
        if (regions.isNotEmpty()) {
            hashMap["search_region_id"] = regions.first().id
        }
    }
}

fun generateMetricsMap(adReferrerInfo: AdReferrerInfo?): Map<String, Any> = HashMap<String, Any>().also { hashMap ->
    adReferrerInfo?.apply {
        // Converts the zero-based listing position to a one-based rank, so position 0 is sent as
        // rank 1.
        hashMap["referrer_rank"] = listingPosition + 1
        hashMap["referrer_page"] = page.trackingValue
        hashMap["referrer_type"] = type.trackingValue
        hashMap["referrer_info"] = info.trackingValue
    }
}
