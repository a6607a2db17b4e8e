/*
 * Builds the tracking hit for a successful search and returns it instead of sending it. First it
 * loads every filter for the searched category and ad type. It then picks out the values that can
 * be tracked. Next it builds the datalayer from these filters, the request, the metrics, the
 * listing type and the use cases. Finally it wraps the datalayer in a Load hit that also carries
 * domainTracker.
 */
package fr.ixvator.libraries.searchtracking

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.searchtracking.datalayer.buildSearchSuccessDatalayer
import fr.ixvator.libraries.searchtracking.datalayer.getTrackingValues
import fr.ixvator.libraries.searchtracking.mapper.mapCategoryIdToTagId
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.searchfeatures.GetAllFiltersForCategoryUseCase
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

internal class SearchResultTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
    private val filtersUseCase: GetAllFiltersForCategoryUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val regionDeptUseCase: GetRegionDeptUseCase,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) : SearchResultTracker {

    /**
     * Builds the search success datalayer and returns a page load hit to be sent with [domainTracker].
     * The page name is derived from the parent category of the searched category, if any.
     */
    override suspend fun trackSearchSuccess(
        searchRequestModel: SearchRequestModel,
        metrics: SearchResultTracker.Metrics,
        listingType: SearchResultTracker.ListingType,
    ): SearchResultTracker.TrackerHit {
        // A missing category falls back to CategoryId.All, and a missing ad type falls back to
        // OFFER. This way a filter lookup always has a category and an ad type.
        val allFilters = filtersUseCase(
            searchRequestModel.categoryId ?: CategoryId.All.toString(),
            (searchRequestModel.adType ?: OldAdType.OFFER).toAdType()
        )
        // The datalayer builder below takes both the full filter set and this trackable subset
        // that comes from it.
        val trackableFilters = getTrackingValues(allFilters)

        val dataLayer = buildSearchSuccessDatalayer(
            listingType = listingType,
            allFilters = allFilters,
            trackableFilters = trackableFilters,
            searchRequestModel = searchRequestModel,
            metrics = metrics,
            categoriesUseCase = categoriesUseCase,
            regionDeptUseCase = regionDeptUseCase,
            trackingCategoryUseCase = trackingCategoryUseCase
        )
        // This uses up to three values in turn. It takes the parent's id when parentOf finds a
        // parent, otherwise the searched id, otherwise CategoryId.All. For example, a subcategory
        // whose parent has id P uses P, while a category with no parent keeps its own id.
        val sourceCategoryId =
            categoriesUseCase.parentOf(searchRequestModel.categoryId ?: CategoryId.All.toString())?.id
                ?: searchRequestModel.categoryId ?: CategoryId.All.toString()
        return SearchResultTracker.TrackerHit.Load(
            domainTracker = domainTracker,
            pageName = mapCategoryIdToTagId(sourceCategoryId),
            eventName = SEARCH_RESULTS_TAG_EVENT_NAME,
            dataLayer = dataLayer,
        )
    }

    @VisibleForTesting
    companion object {
        const val SEARCH_RESULTS_TAG_EVENT_NAME = "search"
    }
}
