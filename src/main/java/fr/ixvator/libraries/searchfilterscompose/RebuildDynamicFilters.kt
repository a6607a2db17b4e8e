/*
 * Rebuilds the dynamic filter list: each missing argument falls back to the view model's stored
 * state, then to all categories and offer; enum selections become Filter pairs for the resolver;
 * the resolved features are built with the aggregations and passed to onDataChange.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.searchfilterscompose.mapper.buildSubFeatures
import fr.ixvator.libraries.searchfilterscompose.mapper.Filter
import fr.ixvator.usecases.searchadcount.SearchAggregations

internal suspend fun AbstractSearchFiltersViewModel.rebuildDynamicFilters(
    searchRequestModel: SearchRequestModel?,
    searchAggregations: SearchAggregations?,
    categoryId: String?,
    adType: OldAdType?,
) {
    // Returns with nothing done when neither an argument nor a stored model exists.
    val updatedSearchRequest = searchRequestModel ?: this.searchRequestModel ?: return
    val aggregations = searchAggregations ?: this.aggregations

    val updatedCategoryId = categoryId ?: updatedSearchRequest.categoryId ?: CategoryId.All.toString()
    val updatedAdType = adType ?: updatedSearchRequest.adType ?: OldAdType.OFFER

    // Only the first value of each enum criterion is sent, and criteria with empty lists are
    // dropped.
    val selectedDynamicFilters = updatedSearchRequest.enumFilters.mapNotNull { (key, value) ->
        value.firstOrNull()?.let { filterValue ->
            Filter(key, filterValue)
        }
    }

    // A missing resolver or a null result leaves the current filters untouched.
    dynamicFeatureResolver
        ?.resolveDynamicFeaturesFor(
            updatedCategoryId,
            updatedAdType.toConditionalAdType(),
            selectedDynamicFilters,
        )?.let { filters ->
            val newList = filters.buildSubFeatures(
                searchRequestModel = updatedSearchRequest,
                aggregations = aggregations,
            )
            onDataChange(newList)
        }
}
