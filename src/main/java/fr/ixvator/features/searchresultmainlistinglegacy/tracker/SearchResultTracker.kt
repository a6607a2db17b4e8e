/*
 * Reports search-listing activity to two sinks: DomainTagger gets click events for sorting, saved
 * ads, the practical-info option and ads opened from the listing, load events when a search
 * succeeds, and a GarleTia entry per listed ad, while AnalyticsManager gets the search result
 * summary and the missing-featured-ads report. The class keeps no state of its own beyond its
 * injected collaborators, so calls need no set order. trackSearchSuccess is the only suspend
 * method and must run inside a coroutine.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.tracker

import androidx.core.os.bundleOf
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.libraries.legacytracking.LegacyTealiumUtils
import fr.ixvator.libraries.legacytracking.buildTealiumMap
import fr.ixvator.libraries.legacytracking.getDisplayTealiumMap
import fr.ixvator.logger.LBCLogger
import fr.ixvator.repositories.reference.ReferenceRepository
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.tracker.SearchResultSource
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domaintracking.entities.DomainTrackingGarleTia
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.searchusecase.toLoggableSearchResults
import javax.inject.Inject

class SearchResultTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val analyticsManager: AnalyticsManager,
    private val referenceRepository: ReferenceRepository,
    private val getRegionDeptUseCase: GetRegionDeptUseCase,
) {

    // region analytics

    fun trackDeleteAdSuccess() {
        // Deleting a saved ad sends the "off" name and saving sends the "on" name, so keep the two
        // methods paired if either constant changes.
        domainTagger.send(DomainTrackingClick(EVENT_NAME_AD_SEARCH_SAVE_AD_OFF, "N"))
    }

    fun trackSaveAdSuccess() {
        domainTagger.send(DomainTrackingClick(EVENT_NAME_AD_SEARCH_SAVE_AD_ON, "N"))
    }

    fun trackShowDorbeNex() {
        domainTagger.send(DomainTrackingClick(EVENT_NAME_OPTION_PRACTICAL_INFO, "N"))
    }

    /**
     * The breadcrumb is written before the event is sent. The when is used as a value and has no
     * else branch, so a new SortType fails to compile until it is given a button name here.
     */
    fun trackSortingType(type: SortType) {
        LBCLogger.getLBCLogger().addBreadcrumb("Search", "Selected sorting type $type")
        domainTagger.send(
            DomainTrackingClick(
                when (type) {
                    SortType.SORT_BY_DATE_DESCENDANT -> BUTTON_LISTING_SORT_DATE_DESC
                    SortType.SORT_BY_DATE_ASCENDANT -> BUTTON_LISTING_SORT_DATE_ASC
                    SortType.SORT_BY_PRICE_ASCENDANT -> BUTTON_LISTING_SORT_PRICE_ASC
                    SortType.SORT_BY_PRICE_DESCENDANT -> BUTTON_LISTING_SORT_PRICE_DESC
                    SortType.SORT_BY_RELEVANCE -> BUTTON_LISTING_SORT_RELEVANCE_DESC
                },
                "N"
            )
        )
    }

    suspend fun trackSearchSuccess(
        searchRequestModel: SearchRequestModel,
        results: SearchResults,
        listingType: ListingType?
    ) {
        // Three maps go into the load event: one from the request and reference data, one from the
        // matching, private and company ad counts with the current page, and one from the sort
        // type and whether the listing is mosaic; a null listingType counts as not mosaic.
        val datalayer = buildTealiumMap(
            searchRequestModel,
            referenceRepository,
            getRegionDeptUseCase
        )
        val tealiumMap = LegacyTealiumUtils.getTealiumMap(
            results.numberOfMatchingAds,
            results.numberOfPrivateAds,
            results.numberOfCompanyAds,
            results.currentPage
        )
        val displayTealiumMap = getDisplayTealiumMap(
            searchRequestModel.sortType,
            listingType == ListingType.MOSAIC
        )
        // For example, 0 ads with 3 shippable ads gives "no_results::shippable_ads", while 0 ads
        // with 0 shippable ads still gives "ad_search".
        val eventName = if (results.ads.isEmpty() && results.shippableAds.size > 0) {
            EVENT_NAME_LOAD_NO_RESULTS_WITH_SHIPPABLES
        } else {
            EVENT_NAME_SEARCH
        }

        domainTagger.send(
            DomainTrackingLoad(
                eventName,
                "recherche",
                datalayer,
                tealiumMap,
                displayTealiumMap
            )
        )

        // Sent as a second event, only for categories in CategoryId.Vacances when dates are set,
        // and it carries no datalayer maps.
        if (CategoryId.Vacances.contains(searchRequestModel.categoryId) && searchRequestModel.dates != null) {
            domainTagger.send(
                DomainTrackingLoad(
                    "add_date_listing_and",
                    "recherche",
                )
            )
        }

        // Logged on every call, after the tagger events, with the results converted to a string.
        analyticsManager.logEvent(
            "search_listing_success",
            bundleOf("search_result" to results.toLoggableSearchResults().toString())
        )
    }

    /**
     * The click name is put together from EVENT_NAME_SEARCH, EVENT_NAME_NO_RESULT when the source
     * is NO_RESULTS, and EVENT_NAME_AD_CLICK.
     */
    fun trackListingAdClick(source: SearchResultSource) {
        domainTagger.send(
            DomainTrackingClick(
                "$EVENT_NAME_SEARCH" + if (source == SearchResultSource.NO_RESULTS) {
                    EVENT_NAME_NO_RESULT
                } else {
                    ""
                } + EVENT_NAME_AD_CLICK, "N", "8")
        )
    }

    /**
     * Position and page are passed through unchanged. The key is "list_topselling" for featured
     * ads and "list_content" for all others, and the id depends on both the ad and campaignType.
     */
    fun trackListingAdGarleTia(ad: Ad, campaignType: Int, adPosition: Int, page: Int) {
        val id = LegacyTealiumUtils.getGarleTiaAdSearchCampaignId(ad, campaignType)
        val key = if (ad.isFeatured) {
            "list_topselling"
        } else {
            "list_content"
        }
        val ctx = LegacyTealiumUtils.getGarleTiaDatalayerForAd(ad)
        val domainGarleTia = DomainTrackingGarleTia(
            id,
            adPosition,
            page,
            key,
            2,
            ctx
        )
        domainTagger.send(domainGarleTia)
    }

    /**
     * The whole request model goes in as one string under a single key, and this event goes to
     * AnalyticsManager only, not to DomainTagger.
     */
    fun trackMissingFeaturedAds(searchRequestModel: SearchRequestModel) {
        analyticsManager.logEvent(
            EVENT_NAME_NOT_ENOUGH_FEATURED_ADS,
            bundleOf("search_request_model" to searchRequestModel.toString())
        )
    }

    // endregion

    private companion object {
        /**
         * Names are built as "::"-separated segments. trackListingAdClick concatenates three of
         * these constants, so changing any of them changes that event name too.
         */
        const val EVENT_NAME_AD_SEARCH_SAVE_AD_OFF = "ad_search::sauvegarder::off"
        const val EVENT_NAME_AD_SEARCH_SAVE_AD_ON = "ad_search::sauvegarder::on"
        const val EVENT_NAME_SEARCH = "ad_search"
        const val EVENT_NAME_LOAD_NO_RESULTS_WITH_SHIPPABLES = "no_results::shippable_ads"
        const val EVENT_NAME_NOT_ENOUGH_FEATURED_ADS = "not_enough_featured_ads"
        const val EVENT_NAME_NO_RESULT = "::no_result"
        const val EVENT_NAME_AD_CLICK = "::ad"
        const val EVENT_NAME_OPTION_PRACTICAL_INFO = "ad_search::informations_pratiques"
        const val BUTTON_LISTING_SORT_DATE_DESC = "ad_search::trier_par_date_desc"
        const val BUTTON_LISTING_SORT_DATE_ASC = "ad_search::trier_par_date_asc"
        const val BUTTON_LISTING_SORT_PRICE_ASC = "ad_search::trier_par_prix_asc"
        const val BUTTON_LISTING_SORT_PRICE_DESC = "ad_search::trier_par_prix_desc"
        const val BUTTON_LISTING_SORT_RELEVANCE_DESC = "ad_search::trier_par_pertinence"
    }
}
