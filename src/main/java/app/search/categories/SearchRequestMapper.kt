/*
 * Turns a search context, paging metrics and an optional search request model into a tracking
 * payload. It loads ad attributes for the category and ad type, groups them into sections, and
 * passes both to CategoryFiltersResolver to get the filter map. Most other fields come from the
 * request model and are null when it is absent. Step, action and paging values come from the
 * context and metrics instead.
 */
package app.search.categories

import Fe.SearchContext
import Mz.ApiBridge
import Ye.AdViewSections
import Ye.adTypeName
import Ye.keywordTypeName
import Ye.maxFilters
import Ye.searchTypeName
import Ye.shippableName
import app.listing6.Metrics
import app.listing6.toAdType
import app.search.requests.SearchMapTrackingPayload
import app.search.requests.adRegion
import app.search.requests.cityNames
import app.search.requests.locationType
import app.search.requests.placeIds
import app.search.requests.searchLocationText
import app.search.requests.searchRadiusMeters
import app.search.requests.subRegion
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import app.savedsearch5.SavedSearchRepository

public class SearchRequestMapper(
    private val attributeRepository: ApiBridge,
    private val labelProvider: SavedSearchRepository,
    private val categoryFiltersResolver: CategoryFiltersResolver
) : SearchRequestSource {

    override suspend fun toSearchParams(
        searchContext: SearchContext, metrics: Metrics, searchRequestModel: SearchRequestModel?
    ): SearchMapTrackingPayload {
        // Without a request model, the category falls back to All and the ad type to OFFER, so
        // attributes and filters are still resolved.
        val categoryId = searchRequestModel?.categoryId ?: CategoryId.All.toString()
        val searchType = searchRequestModel?.adType ?: OldAdType.OFFER

        val adAttributes = attributeRepository(categoryId, searchType.toAdType())
        val adAttributeGroups = AdViewSections.toAttributeGroups(adAttributes)

        val stepName = searchContext.stepName
        val action = searchContext.action
        val actionValue = searchContext.actionValue

        // Counts the selected enum and range filters; for example, two enum filters and one range
        // filter give 3. The count is null without a model.
        val filtersCount = searchRequestModel?.let {
            it.enumFilters.size + it.rangeFilters.size
        }

        // The location flag is passed to maxFilters, and a missing model counts as location not
        // enabled.
        val filtersMax = adAttributes.maxFilters(searchRequestModel?.isLocationEnabled ?: false)

        val filters = categoryFiltersResolver.resolveFilters(
            categoryId = categoryId,
            adAttributes = adAttributes,
            enumFilters = searchRequestModel?.enumFilters,
            rangeFilters = searchRequestModel?.rangeFilters,
            adAttributeGroups = adAttributeGroups
        )

        val entryPoint = searchRequestModel?.searchTypeName()

        // Both private and company flags give private,pro, and the private flag alone gives
        // private. Every other case is reported as pro, including neither flag set.
        val ownerType = searchRequestModel?.let {
            when {
                it.isPrivateAd && it.isCompanyAd -> "private,pro"
                it.isPrivateAd -> "private"
                else -> "pro"
            }
        }

        val adsType = searchRequestModel?.adTypeName()
        // Reported as the strings yes or no rather than a boolean, and null without a model.
        val urgentAdsOnly = searchRequestModel?.let { if (it.isUrgent) "yes" else "no" }
        val suggestionType = searchRequestModel?.keywordTypeName()
        val includeShippableAds = searchRequestModel?.shippableName()
        val searchRadiusMeters = searchRequestModel?.searchRadiusMeters()
        val searchLocation = searchRequestModel?.searchLocationText()
        val locationType = searchRequestModel?.locationType()

        // Localisation counts as used when an area is set or the area list is not empty.
        val localisationUsed = searchRequestModel?.let {
            when {
                it.hasArea || it.areaList.isNotEmpty() -> "yes"
                else -> "no"
            }
        }

        val adRegion = searchRequestModel?.adRegion(labelProvider = labelProvider)
        val subRegion = searchRequestModel?.subRegion(labelProvider = labelProvider)
        val city = searchRequestModel?.cityNames()
        val places = searchRequestModel?.placeIds()
        val searchKeyword = searchRequestModel?.keywords
        // Page and result count come from metrics rather than the model, so they are filled even
        // without a request model.
        val pageNumber = metrics.currentPage
        val countSearchResults = metrics.adsCount

        return SearchMapTrackingPayload(
            stepName = stepName,
            actionName = action,
            actionValue = actionValue,
            searchKeyword = searchKeyword,
            entryPoint = entryPoint,
            filtersCount = filtersCount,
            filtersMax = filtersMax,
            filters = filters,
            category = categoryId,
            ownerType = ownerType,
            adType = adsType,
            urgentAdsOnly = urgentAdsOnly,
            keywordType = suggestionType,
            includeShippableAds = includeShippableAds,
            searchRadiusMeters = searchRadiusMeters,
            searchLocation = searchLocation,
            locationType = locationType,
            localisationUsed = localisationUsed,
            adRegion = adRegion,
            subRegion = subRegion,
            city = city,
            places = places,
            pageNumber = pageNumber,
            countSearchResults = countSearchResults
        )
    }
}
