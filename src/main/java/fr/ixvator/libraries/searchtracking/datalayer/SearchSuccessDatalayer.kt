/*
 * Assembles the full key-value payload recorded when a search succeeds. The entry function reads
 * the enum and range filters from the request model once. It then fills one map by calling each
 * section builder in turn: template constants, request fields, filters, category, filter counts,
 * result metrics, display mode and location. The template section supplies fixed labels for the
 * confirmation step.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchtracking.SearchResultTracker
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase

internal suspend fun buildSearchSuccessDatalayer(
    listingType: SearchResultTracker.ListingType,
    allFilters: List<Feature>,
    trackingValues: List<FeatureTrackingValue>,
    searchRequestModel: SearchRequestModel,
    metrics: SearchResultTracker.Metrics,
    categoriesUseCase: CategoriesUseCase,
    getRegionDeptUseCase: GetRegionDeptUseCase,
    trackingCategoryUseCase: TrackingCategoryUseCase,
): Map<String, Any?> {
    // These are read once and passed to both the filter section and the filter-count section, so
    // both work from the same filter lists.
    val enumFilters = searchRequestModel.enumFilters
    val rangeFilters = searchRequestModel.rangeFilters

    return buildMap {
        // Each put replaces any existing entry, so if two sections ever write the same key, the
        // later one in this order wins.
        addTemplateDatalayer()
        addSearchRequestModelDatalayer(searchRequestModel)
        addFiltersDatalayer(allFilters, enumFilters, rangeFilters, trackingValues)
        addCategoryDatalayer(searchRequestModel.category, categoriesUseCase, trackingCategoryUseCase)
        addFiltersCountDatalayer(allFilters, enumFilters, rangeFilters, searchRequestModel.includesShippableAds)
        addSearchResultMetricsDatalayer(metrics)
        addDisplayModeDatalayer(searchRequestModel.category, listingType)
        addLocationDatalayer(searchRequestModel, getRegionDeptUseCase)
    }
}

private fun MutableMap<String, Any?>.addTemplateDatalayer() {
    put("project_name", "search_classic")
    put("step_name", "listing_confirmation")
    put("action", "event_confirmation")
    // An explicit null keeps the key present in the map even though it has no value.
    put("action_value", null)
    put("step_number", 1)
    put("entry_point", "search")
}
