/*
 * Each method scores one aspect of two search requests. Single-value fields score 0 or 1, while
 * the enum and range filter maps score one point per differing key. The compare iterator calls
 * these methods in a fixed order and sums the scores.
 */
package fr.ixvator.features.search.recentsearch

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel

class RecentSearchRequestComparator {

    fun compareKeywords(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int = if (model.keywords != other.keywords) 1 else 0

    fun compareTitleOnly(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int = if (model.isTitleOnly != other.isTitleOnly) 1 else 0

    fun compareIsUrgent(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int = if (model.isUrgent != other.isUrgent) 1 else 0

    fun compareIsPrivateAd(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int = if (model.isPrivateAd != other.isPrivateAd) 1 else 0

    fun compareIsCompanyAd(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int = if (model.isCompanyAd != other.isCompanyAd) 1 else 0

    /**
     * Latitude and longitude are used only when both requests have no locations; otherwise only
     * the location lists are compared.
     */
    fun comparePosition(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int = if (model.locations.isEmpty() && other.locations.isEmpty()) {
        // Coordinates are compared only on whether each is zero, so latitude 48.8 against 45.7
        // counts as equal, while 0.0 against 45.7 counts as a difference; the radius must match
        // exactly.
        if (
            !compareCoordinate(model.latitude, other.latitude) ||
            !compareCoordinate(model.longitude, other.longitude) ||
            model.radiusKm != other.radiusKm
        ) {
            1
        } else {
            0
        }
    } else {
        // If one list is empty and the other is not, the lists differ and the score is 1.
        if (model.locations != other.locations) {
            1
        } else {
            0
        }
    }

    fun compareIncludesShippableAds(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int = if (model.includesShippableAds != other.includesShippableAds) 1 else 0

    /**
     * Counts keys in model whose value differs from, or is missing in, other, plus keys found only
     * in other. For example, {a=1,b=2} against {a=1,c=3} gives 1 for b plus 1 for c, for a total
     * of 2.
     */
    fun compareEnumFilters(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int {
        val leftDiff = model.enumFilters.count { (key, value) ->
            value != other.enumFilters[key]
        }
        val rightDiff = other.enumFilters.count { (key, _) ->
            key !in model.enumFilters
        }
        return leftDiff + rightDiff
    }

    /**
     * Uses the same counting as the enum filters, applied to the range filter maps.
     */
    fun compareRangeFilters(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int {
        val leftDiff = model.rangeFilters.count { (key, value) ->
            value != other.rangeFilters[key]
        }
        val rightDiff = other.rangeFilters.count { (key, _) ->
            key !in model.rangeFilters
        }
        return leftDiff + rightDiff
    }

    fun compareAdType(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int = if (model.adType != other.adType) 1 else 0

    /**
     * Null and the All category are treated as the same value, so null against All scores 0, while
     * null against a specific id scores 1.
     */
    fun compareCategoryId(
        model: SearchRequestModel,
        other: SearchRequestModel
    ): Int {
        val allCategories = CategoryId.All.toString()
        return if (model.categoryId == null || model.categoryId == allCategories) {
            if (other.categoryId == null || other.categoryId == allCategories) {
                // On the left it's no category or all and on the right no category or all
                0
            } else {
                // On the right it's a specific category
                1
            }
        } else {
            // On the left it's a specific category
            if (model.categoryId == other.categoryId) {
                // In this case it's the same category so there is no difference
                0
            } else {
                // In the other case  the category are different
                1
            }
        }
    }

    // True when both coordinates are zero or both are non-zero
    fun compareCoordinate(coordinate: Double, other: Double): Boolean = if (coordinate == 0.0) {
        other == 0.0
    } else {
        other != 0.0
    }
}
