/*
 * Standalone predicates combined by the banner use case. The category test is the same one the
 * availability use case applies.
 */
package fr.ixvator.usecases.mapsearch

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.LocationModel

fun isInAllowedCategoryIds(categoryId: String?): Boolean {
    return CategoryId.HolidayRentals.contains(categoryId)
}

fun hasAtMostOneLocation(locations: Collection<LocationModel>): Boolean {
    // An empty location list also passes, because 0 <= 1.
    return locations.size <= 1
}

fun hasAtLeastOneResult(results: Collection<Ad>): Boolean {
    return results.isNotEmpty()
}
