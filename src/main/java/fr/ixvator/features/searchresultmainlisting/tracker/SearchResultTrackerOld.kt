/*
 * Turns search listing activity into analytics events: result loads, ad impressions and clicks,
 * sort choices, and saving or unsaving an ad. Most methods build one legacy event and hand it to
 * the injected DomainTagger. The save and delete methods also send a page load through
 * DomainTracker. trackSearchSuccess is the only suspend method, and it draws search context from
 * the category and region use cases. The class keeps no state, so calls can come in any order.
 */
package fr.ixvator.features.searchresultmainlisting.tracker

import com.fenlelia.libraries.logger.logger
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.legacytracking.LegacyTealiumUtils
import fr.ixvator.libraries.legacytracking.buildTealiumMap
import fr.ixvator.libraries.legacytracking.getDisplayTealiumMap
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.tracker.SearchResultSource
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingGarleTia
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

@SuppressWarnings(value = ["UndocumentedPublicClass", "UndocumentedPublicFunction", "TooManyFunctions"])
class SearchResultTrackerOld @Inject constructor(
    private val domainTagger: DomainTagger,
    private val domainTracker: DomainTracker,
    private val categoriesUseCase: CategoriesUseCase,
    private val getRegionDeptUseCase: GetRegionDeptUseCase
) {
    /**
     * The constants are visible to tests so assertions can match the exact event names sent. Click
     * names are built by joining several of them.
     */
    @VisibleForTesting
    companion object {
        const val EVENT_NAME_SEARCH = "ad_search"

        const val EVENT_NAME_AD_CLICK = "::ad"

        /**
         * The %d placeholder takes the one-based ad position, which trackListingAdClick fills in.
         */
        const val EVENT_NAME_SPONSORED_AD_CLICK = "::listing_convergence_%d"

        const val EVENT_NAME_NO_RESULT = "::no_result"
        const val EVENT_NAME_LOAD_NO_RESULTS_WITH_SHIPPABLES = "no_results::shippable_ads"
        const val EVENT_NAME_AD_SEARCH_SAVE_AD_ON = "ad_search::sauvegarder::on"
        const val EVENT_NAME_AD_SEARCH_SAVE_AD_OFF = "ad_search::sauvegarder::off"
        const val EVENT_NAME_OPTION_PRACTICAL_INFO = "ad_search::informations_pratiques"

        const val BUTTON_LISTING_SORT_DATE_DESC = "ad_search::trier_par_date_desc"

        const val BUTTON_LISTING_SORT_PRICE_ASC = "ad_search::trier_par_prix_asc"

        const val BUTTON_LISTING_SORT_PRICE_DESC = "ad_search::trier_par_prix_desc"

        const val BUTTON_LISTING_SORT_DATE_ASC = "ad_search::trier_par_date_asc"

        const val BUTTON_LISTING_SORT_RELEVANCE_DESC = "ad_search::trier_par_pertinence"

        const val SAVED_ADS_PROJECT_NAME = "saved_ads"
        const val EVENT_CONFIRMATION_ACTION = "event_confirmation"
        const val KEY_ENTRY_POINT = "entry_point"
        const val ENTRY_POINT_SEARCH = "search"

        const val SAVED_ADS_PLAN_JOURNEY_STEP_ID_DELETE = "search-saved_ads-delete"
        const val SAVED_ADS_STEP_NAME_DELETE = "saved_ads_delete"

        const val SAVED_ADS_PLAN_JOURNEY_STEP_ID_ADD = "search-saved_ads-add"
        const val SAVED_ADS_STEP_NAME_ADD = "saved_ads_add"
    }

    /**
     * Sends one load event carrying three attribute maps: the search criteria, the result counts
     * with the current page, and the sort key with the display mode. It may then send a second
     * event for dated holiday rental searches.
     */
    suspend fun trackSearchSuccess(
        searchRequestModel: SearchRequestModel,
        results: SearchResults,
        listingType: ListingType?
    ) {
        val eventName: String

        val baseData =
            buildTealiumMap(searchRequestModel, categoriesUseCase, getRegionDeptUseCase)
        val tealiumMap = LegacyTealiumUtils.getTealiumMap(
            results.totalAds,
            results.trackingData.totalPrivate,
            results.trackingData.totalPro,
            results.currentPage
        )
        // The second argument is true only for the mosaic layout; a null listing type counts as
        // not mosaic.
        val sortKeyTealiumMap = getDisplayTealiumMap(searchRequestModel.sortType, listingType == ListingType.MOSAIC)

        // An empty main list with shippable ads still present is reported under its own event
        // name. Every other case, including no results at all, stays on the plain search event.
        if (results.ads.isEmpty() && results.shippableAds.isNotEmpty()) {
            eventName = EVENT_NAME_LOAD_NO_RESULTS_WITH_SHIPPABLES
        } else {
            eventName = EVENT_NAME_SEARCH
        }

        domainTagger.send(
            event = LegacyDomainTrackingLoad(
                eventName = eventName,
                name = "recherche",
                tealiumMap1 = baseData,
                tealiumMap2 = tealiumMap,
                tealiumMap3 = sortKeyTealiumMap
            )
        )

        // A null category skips this step. The extra event fires only when the category or its
        // parent is holiday rentals and the request carries dates.
        searchRequestModel.categoryId?.let { categoryId ->
            val parent = categoriesUseCase.parentOf(categoryId)
            if ((categoryId == CategoryId.HolidayRentals.toString() ||
                    parent?.id == CategoryId.HolidayRentals.toString()) &&
                searchRequestModel.dates != null
            ) {
                domainTagger.send(
                    LegacyDomainTrackingLoad(
                        eventName = "add_date_listing_and",
                        name = "recherche"
                    )
                )
            }
        }
    }
    /**
     * Reports an ad impression. Featured ads go in the top-selling zone and all others in the
     * content zone, with position and page passed through unchanged.
     */
    fun trackListingAdGarleTia(ad: Ad, campaignType: Int, adPosition: Int, page: Int) {
        val promoId = LegacyTealiumUtils.getGarleTiaAdSearchCampaignId(ad, campaignType)
        val zoneId = if (ad.isFeatured()) "list_topselling" else "list_content"
        val datalayer = LegacyTealiumUtils.getGarleTiaDatalayerForAd(ad)
        domainTagger.send(
            LegacyDomainTrackingGarleTia(promoId!!, adPosition, page, zoneId, 2, datalayer)
        )
    }

    /**
     * The name joins the search prefix, a no-result marker when the click came from the no-results
     * source, and the ad part. For example, a sponsored ad at index 2 clicked from the no-results
     * source gives ad_search::no_result::listing_convergence_3, while a plain ad from another
     * source gives ad_search::ad.
     */
    fun trackListingAdClick(source: SearchResultSource, isSponsored: Boolean, adIndex: Int) {
        val eventSuffix =
            if (isSponsored) EVENT_NAME_SPONSORED_AD_CLICK.format(adIndex + 1)
            else EVENT_NAME_AD_CLICK
        val sourceEventSuffix =
            when (source) {
                SearchResultSource.NO_RESULTS -> EVENT_NAME_NO_RESULT
                else -> ""
            }
        domainTagger.send(
            LegacyDomainTrackingClick(
                name = EVENT_NAME_SEARCH + sourceEventSuffix + eventSuffix,
                category = "N",
                eventNumber = "8"
            )
        )
    }

    fun trackShowDorbeNex() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                name = EVENT_NAME_OPTION_PRACTICAL_INFO,
                category = "N"
            )
        )
    }

    /**
     * The when has no else branch, so a new SortType value will not compile until it gets a button
     * name here. The breadcrumb is logged before the event is sent.
     */
    fun trackSortingType(type: SortType) {
        logger.breadcrumb("Search", "Selected sorting type $type")
        val name =
            when (type) {
                SortType.SORT_BY_DATE_DESCENDANT -> BUTTON_LISTING_SORT_DATE_DESC
                SortType.SORT_BY_DATE_ASCENDANT -> BUTTON_LISTING_SORT_DATE_ASC
                SortType.SORT_BY_PRICE_DESCENDANT -> BUTTON_LISTING_SORT_PRICE_DESC
                SortType.SORT_BY_PRICE_ASCENDANT -> BUTTON_LISTING_SORT_PRICE_ASC
                SortType.SORT_BY_RELEVANCE -> BUTTON_LISTING_SORT_RELEVANCE_DESC
            }

        domainTagger.send(
            LegacyDomainTrackingClick(name = name, category = "N")
        )
    }

    /**
     * Sends the legacy click and then a page load for the saved-ads journey, where projectName is
     * the search event name while the project_name property is saved_ads. trackDeleteAdSuccess
     * mirrors this with the delete step.
     */
    fun trackSaveAdSuccess() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                name = EVENT_NAME_AD_SEARCH_SAVE_AD_ON,
                category = "N"
            )
        )
        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_ADS_PLAN_JOURNEY_STEP_ID_ADD,
            projectName = EVENT_NAME_SEARCH,
            eventProperties = mapOf(
                "project_name" to SAVED_ADS_PROJECT_NAME,
                "step_name" to SAVED_ADS_STEP_NAME_ADD,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to ENTRY_POINT_SEARCH
            )
        )
    }

    fun trackDeleteAdSuccess() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                name = EVENT_NAME_AD_SEARCH_SAVE_AD_OFF,
                category = "N"
            )
        )
        domainTracker.sendPageLoad(
            planJourneyStepId = SAVED_ADS_PLAN_JOURNEY_STEP_ID_DELETE,
            projectName = EVENT_NAME_SEARCH,
            eventProperties = mapOf(
                "project_name" to SAVED_ADS_PROJECT_NAME,
                "step_name" to SAVED_ADS_STEP_NAME_DELETE,
                "action" to EVENT_CONFIRMATION_ACTION,
                KEY_ENTRY_POINT to ENTRY_POINT_SEARCH
            )
        )
    }
}
