/*
 * Scores how two SearchRequestModel instances differ on each search criterion, returning 0 for a
 * match and 1, or for filter maps a count, for a difference. The methods hold no state and take
 * both models in the same order, so the compare iterator can call them in a fixed sequence and
 * callers can sum the results and stop early.
 */
package fr.ixvator.domains.search.recentsearch

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel

class RecentSearchRequestComparator {
    fun compareKeywords(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = if (model.keywords != other.keywords) 1 else 0

    fun compareTitleOnly(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = if (model.isTitleOnly != other.isTitleOnly) 1 else 0

    fun compareIsUrgent(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = if (model.isUrgent != other.isUrgent) 1 else 0

    fun compareIsPrivateAd(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = if (model.isPrivateAd != other.isPrivateAd) 1 else 0

    fun compareIsCompanyAd(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = if (model.isCompanyAd != other.isCompanyAd) 1 else 0

    fun comparePosition(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = when {
        // With no locations on either side, position falls back to coordinates and radius:
        // latitudes 48.8 and 45.7 match because both are set, but 48.8 and 0.0 differ, and the
        // radius must be exactly equal.
        model.locations.isEmpty() && other.locations.isEmpty() -> {
            if (compareCoordinate(model.latitude, other.latitude) &&
                compareCoordinate(model.longitude, other.longitude) &&
                model.radiusKm == other.radiusKm
            ) 0 else 1
        }

        model.locations != other.locations -> 1
        else -> 0
    }

    fun compareIncludesShippableAds(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = if (model.includesShippableAds != other.includesShippableAds) 1 else 0

    /**
     * Counts keys of model whose value differs or is absent in other, plus keys only in other;
     * model {a:1,b:2} against other {a:1,c:3} gives 1 + 1 = 2.
     */
    fun compareEnumFilters(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = model.enumFilters.count { it.value != other.enumFilters[it.key] } +
        other.enumFilters.count { !model.enumFilters.containsKey(it.key) }

    fun compareRangeFilters(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = model.rangeFilters.count { it.value != other.rangeFilters[it.key] } +
        other.rangeFilters.count { !model.rangeFilters.containsKey(it.key) }

    fun compareAdType(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = if (model.adType != other.adType) 1 else 0

    fun compareCategoryId(
        model: SearchRequestModel,
        other: SearchRequestModel
    ) = if (
        when (val categoryId = model.categoryId) {
            // A null or All category on one side matches a null or All category on the other, so
            // null against All scores 0.
            null -> other.categoryId != null && other.categoryId != CategoryId.All.toString()
            CategoryId.All.toString() -> {
                other.categoryId != null && other.categoryId != CategoryId.All.toString()
            }

            else -> model.categoryId != other.categoryId
        }
    ) 1 else 0

    // Two coordinates match when both are unset (0.0) or both are set.
    fun compareCoordinate(coordinate: Double, other: Double) =
        if (coordinate == 0.0) {
            other == 0.0
        } else {
            other != 0.0
        }
}
