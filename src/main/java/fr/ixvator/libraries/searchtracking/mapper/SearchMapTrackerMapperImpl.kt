/*
 * Builds the map-search tracking payload. The request's category (default All) and ad type
 * (default OFFER) select the filter definitions returned by GetAllFiltersForCategoryUseCase. That
 * one filter list then feeds three parts of the payload: the filtersMax count, the tracking values
 * used to format enum filters, and the filters map from buildMapFilters. The remaining fields come
 * straight from the event, the metrics, and extension getters on the request. GetRegionDeptUseCase
 * is passed into the region and subregion getters.
 */
package fr.ixvator.libraries.searchtracking.mapper

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.getNumFilters
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.searchtracking.SearchResultTracker
import fr.ixvator.libraries.searchtracking.toAdType
import fr.ixvator.libraries.searchtracking.datalayer.SearchMapTrackingPayload
import fr.ixvator.libraries.searchtracking.datalayer.filtersMax
import fr.ixvator.libraries.searchtracking.datalayer.getTrackingValues
import fr.ixvator.libraries.searchtracking.datalayer.getAdsType
import fr.ixvator.libraries.searchtracking.datalayer.getEntryPoint
import fr.ixvator.libraries.searchtracking.datalayer.getMeanOfExchange
import fr.ixvator.libraries.searchtracking.datalayer.getOwnerType
import fr.ixvator.libraries.searchtracking.datalayer.getSuggestionType
import fr.ixvator.libraries.searchtracking.datalayer.getUrgentAdsOnly
import fr.ixvator.libraries.searchtracking.datalayer.getCity
import fr.ixvator.libraries.searchtracking.datalayer.getLocationType
import fr.ixvator.libraries.searchtracking.datalayer.getPlaces
import fr.ixvator.libraries.searchtracking.datalayer.getRegion
import fr.ixvator.libraries.searchtracking.datalayer.getSearchLocation
import fr.ixvator.libraries.searchtracking.datalayer.getSearchRadiusMeters
import fr.ixvator.libraries.searchtracking.datalayer.getSubRegion
import fr.ixvator.libraries.searchtracking.datalayer.isLocalizationUsed
import fr.ixvator.libraries.searchtracking.events.SearchMapTrackingEvent
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.searchfeatures.GetAllFiltersForCategoryUseCase
import javax.inject.Inject

/**
 * Both use cases arrive by constructor injection, which lets the Hilt binding in
 * SearchTrackingModule resolve this class.
 */
class SearchMapTrackerMapperImpl @Inject constructor(
    private val filtersUseCase: GetAllFiltersForCategoryUseCase,
    private val regionDeptUseCase: GetRegionDeptUseCase,
) : SearchMapTrackerMapper {

    /**
     * The method always returns a payload. Any field read from a null model is null, while the
     * event and metrics fields are filled in every case.
     */
    override suspend fun toTrackingPayload(
        event: SearchMapTrackingEvent,
        metrics: SearchResultTracker.Metrics,
        model: SearchRequestModel?,
    ): SearchMapTrackingPayload {
        // Missing request data falls back to the All category. For example, with a null model,
        // categoryId becomes CategoryId.All.toString() and the filters are fetched for All with an
        // OFFER ad type.
        val categoryId = model?.categoryId ?: CategoryId.All.toString()
        // The request's ad type is converted through toAdType before the filter lookup, and OFFER
        // is the value used when none is given.
        val adType = toAdType(model?.adType ?: OldAdType.OFFER)
        // The filters are fetched once and reused, so filtersMax and the filters map describe the
        // same set of features.
        val filters = filtersUseCase(categoryId, adType)
        // The tracking values are derived from the same filter list and are only consumed by
        // buildMapFilters for formatting enum entries.
        val trackingValues = filters.let(::getTrackingValues)
        // Step name, action and action value are copied unchanged from the event. Current page and
        // ads count come from the metrics.
        return SearchMapTrackingPayload(
            stepName = event.stepName,
            action = event.action,
            actionValue = event.actionValue,
            keywords = model?.keywords,
            entryPoint = model?.getEntryPoint,
            numFilters = model?.getNumFilters(),
            // For filtersMax we need to add the shippable ads filter
            filtersMax = filters.filtersMax(model?.includesShippableAds == true),
            filters = buildMapFilters(
                filters,
                model?.enumFilters,
                model?.rangeFilters,
                trackingValues,
            ),
            categoryId = categoryId,
            ownerType = model?.getOwnerType(),
            adsType = model?.getAdsType(),
            urgentAdsOnly = model?.getUrgentAdsOnly(),
            suggestionType = model?.getSuggestionType(),
            meanOfExchange = model?.getMeanOfExchange(),
            searchRadiusMeters = model?.getSearchRadiusMeters(),
            searchLocation = model?.getSearchLocation(),
            locationType = model?.getLocationType(),
            isLocalizationUsed = model?.isLocalizationUsed(),
            region = model?.getRegion(regionDeptUseCase = regionDeptUseCase),
            subRegion = model?.getSubRegion(regionDeptUseCase = regionDeptUseCase),
            city = model?.getCity(),
            places = model?.getPlaces(),
            currentPage = metrics.currentPage,
            adsCount = metrics.adsCount,
        )
    }
}
