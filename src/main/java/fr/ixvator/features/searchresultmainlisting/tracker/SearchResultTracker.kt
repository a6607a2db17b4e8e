/*
 * Sends analytics events for the search results listing through a DomainTagger. It covers page
 * loads after a search, sort choices, saving and unsaving ads, ad clicks, the practical-info
 * option and per-ad display impressions. trackSearchSuccess is the only suspending method, because
 * building the search-criteria map uses the category and region/department use cases. The other
 * methods each build and send one event synchronously. Event names come from private string
 * constants, and some are concatenated into composite names.
 */
package fr.ixvator.features.searchresultmainlisting.tracker

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.getDates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.libraries.legacytracking.LegacyTealiumUtils
import fr.ixvator.libraries.legacytracking.buildTealiumMap
import fr.ixvator.libraries.legacytracking.getDisplayTealiumMap
import fr.ixvator.logger.LBCLogger
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.tracker.SearchResultSource
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domaintracking.entities.DomainTrackingGarleTia
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase
import javax.inject.Inject

/**
 * Holds no state of its own beyond the three injected collaborators, so it can be called
 * repeatedly and in any order.
 */
class SearchResultTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val getCategory: GetCategoryUseCase,
    private val getRegionDeptUseCase: GetRegionDeptUseCase
) {

    /**
     * Sends one "recherche" load event that merges three maps: search criteria, result counts and
     * display settings. For holiday categories that have dates set, it then sends a second load
     * event. It must be called from a coroutine.
     */
    suspend fun trackSearchSuccess(
        searchRequestModel: SearchRequestModel,
        results: SearchResults,
        listingType: ListingType?
    ) {
        // This map comes from the search request alone, resolving its category and
        // region/department through the two use cases.
        val data = searchRequestModel.buildTealiumMap(
            getCategory,
            getRegionDeptUseCase,
        )

        // This map holds result figures: total ads, the private/pro split taken from trackingData,
        // and the current page number.
        val tealium = LegacyTealiumUtils.getTealiumMap(
            results.totalAds,
            results.trackingData.totalPrivate,
            results.trackingData.totalPro,
            results.currentPage
        )

        // The mosaic flag is true only for ListingType.MOSAIC; a null listingType counts as not
        // mosaic.
        val display = getDisplayTealiumMap(
            searchRequestModel.sortType,
            listingType == ListingType.MOSAIC
        )

        // Worked cases: 0 ads with 3 shippable ads gives "no_results::shippable_ads". 0 ads with 0
        // shippable ads still gives "ad_search", and any regular ads also give "ad_search".
        val eventName = if (results.ads.isEmpty() && results.shippableAds.isNotEmpty()) {
            EVENT_NAME_LOAD_NO_RESULTS_WITH_SHIPPABLES
        } else {
            EVENT_NAME_SEARCH
        }

        domainTagger.send(
            DomainTrackingLoad(
                eventName,
                "recherche",
                data,
                tealium,
                display
            )
        )

        // The second event fires only when the category is in the Vacances set and getDates
        // returns non-null. It signals that dates are present without sending the dates or any
        // data maps.
        if (CategoryId.Vacances.contains(searchRequestModel.categoryId)) {
            getDates(searchRequestModel)?.let { _ ->
                domainTagger.send(DomainTrackingLoad("add_date_listing_and", "recherche"))
            }
        }
    }

    @Suppress("LongMethod")
    fun trackSortingType(type: SortType) {
        // The chosen sort type is recorded as a logger breadcrumb before the click event is sent.
        LBCLogger.getLBCLogger().addBreadcrumb(
            "Search",
            "Selected sorting type $type"
        )
        // Each of the five sort types maps to its own "ad_search::trier_par_..." click name;
        // relevance maps to the "pertinence" name.
        domainTagger.send(
            DomainTrackingClick(
                when (type) {
                    SortType.SORT_BY_DATE_DESCENDANT ->
                        BUTTON_LISTING_SORT_DATE_DESC
                    SortType.SORT_BY_DATE_ASCENDANT ->
                        BUTTON_LISTING_SORT_DATE_ASC
                    SortType.SORT_BY_PRICE_ASCENDANT ->
                        BUTTON_LISTING_SORT_PRICE_ASC
                    SortType.SORT_BY_PRICE_DESCENDANT ->
                        BUTTON_LISTING_SORT_PRICE_DESC
                    SortType.SORT_BY_RELEVANCE ->
                        BUTTON_LISTING_SORT_RELEVANCE_DESC
                },
                "N"
            )
        )
    }

    /**
     * Sends the "on" half of a save/unsave pair; trackDeleteAdSuccess sends the matching "off"
     * name with the same "N" category.
     */
    fun trackSaveAdSuccess() {
        domainTagger.send(
            DomainTrackingClick(
                EVENT_NAME_AD_SEARCH_SAVE_AD_ON,
                "N"
            )
        )
    }

    /**
     * Mirrors trackSaveAdSuccess with the "::off" suffix.
     */
    fun trackDeleteAdSuccess() {
        domainTagger.send(
            DomainTrackingClick(
                EVENT_NAME_AD_SEARCH_SAVE_AD_OFF,
                "N"
            )
        )
    }

    /**
     * Builds the click name from fragments. A normal listing gives "ad_search::ad", and
     * SearchResultSource.NO_RESULTS gives "ad_search::no_result::ad".
     */
    fun trackListingAdClick(source: SearchResultSource) {
        val type = buildString {
            append(EVENT_NAME_SEARCH)
            // The fragments already begin with "::", so they are appended directly with no extra
            // separator.
            if (source == SearchResultSource.NO_RESULTS) {
                append(EVENT_NAME_NO_RESULT)
            }
            append(EVENT_NAME_AD_CLICK)
        }
        // This click alone also passes zensaTixNb "8", alongside the usual "N" category.
        domainTagger.send(
            DomainTrackingClick(
                eventName = type,
                category = "N",
                zensaTixNb = "8"
            )
        )
    }

    /**
     * Sends a single click with the practical-info event name and category "N".
     */
    fun trackShowDorbeNex() {
        domainTagger.send(
            DomainTrackingClick(
                EVENT_NAME_OPTION_PRACTICAL_INFO,
                "N"
            )
        )
    }

    /**
     * Sends one display event for a single ad at a given position and page. The campaign id is
     * derived from the ad and campaignType by LegacyTealiumUtils.
     */
    fun trackListingAdGarleTia(
        ad: Ad,
        campaignType: Int,
        adPosition: Int,
        page: Int
    ) {
        val adCampaignId = LegacyTealiumUtils.getGarleTiaAdSearchCampaignId(ad, campaignType)
        // Featured ads are reported as "list_topselling" and all others as "list_content".
        val type = when (ad.isFeatured) {
            true -> "list_topselling"
            false -> "list_content"
        }
        // The per-ad data layer is built from the ad alone, independently of position and page.
        val datalayer = LegacyTealiumUtils.getGarleTiaDatalayerForAd(ad)
        domainTagger.send(
            DomainTrackingGarleTia(
                adCampaignId,
                adPosition,
                page,
                type,
                2,
                datalayer
            )
        )
    }

    /**
     * These names are private to the tracker, so callers can reach them only through the methods
     * above. EVENT_NAME_SEARCH serves both as a load event name and as the prefix of ad-click
     * names.
     */
    private companion object {
        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        const val EVENT_NAME_SEARCH = "ad_search"

        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        /**
         * This is a fragment rather than a complete event name; it is inserted between "ad_search"
         * and "::ad" for no-result ad clicks.
         */
        const val EVENT_NAME_NO_RESULT = "::no_result"

        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        const val EVENT_NAME_AD_CLICK = "::ad"

        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        const val BUTTON_LISTING_SORT_DATE_ASC = "ad_search::trier_par_date_asc"

        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        const val BUTTON_LISTING_SORT_DATE_DESC = "ad_search::trier_par_date_desc"

        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        const val BUTTON_LISTING_SORT_PRICE_ASC = "ad_search::trier_par_prix_asc"

        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        const val BUTTON_LISTING_SORT_PRICE_DESC = "ad_search::trier_par_prix_desc"

        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        const val BUTTON_LISTING_SORT_RELEVANCE_DESC = "ad_search::trier_par_pertinence"

        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        const val EVENT_NAME_AD_SEARCH_SAVE_AD_ON = "ad_search::sauvegarder::on"

        @Deprecated("""
            The Listing SRP is an horror to track, so it should be the last to be migrated to new tracking system.
            We do have the same logic in front, we should not track a similar event name twice.
            Also the new tracking architecture is not capable for now to track the apps version and platform version.
            Then we keep the old system for it.
        """)
        const val EVENT_NAME_AD_SEARCH_SAVE_AD_OFF = "ad_search::sauvegarder::off"

        @Deprecated("Legacy tracking event name.")
        const val EVENT_NAME_OPTION_PRACTICAL_INFO = "ad_search::informations_pratiques"

        /**
         * Chosen by trackSearchSuccess only when the regular ad list is empty and shippable ads
         * exist.
         */
        @Deprecated("Legacy tracking event name.")
        const val EVENT_NAME_LOAD_NO_RESULTS_WITH_SHIPPABLES = "no_results::shippable_ads"
    }
}
