/*
 * Turns actions and results on the ad search listing into analytics calls. The tracker sends them
 * to a Tealium tagger, an AppsFlyer manager, an analytics manager and a Weborama use case. Each
 * public method is independent and keeps no state of its own between calls, so the UI may call
 * them in any order. Most methods build one click event from a fixed event name and send it.
 * trackSearchSuccess builds a load event from three maps, and a feature flag chooses how the
 * request map is built. trackInitialSearch is the only asynchronous path: it subscribes to a
 * reactive call and reports any failure to Crashlytics and Sentry.
 */
package fr.ixvator.feature.listing.ui.tracking

import android.annotation.SuppressLint

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.common.utils.AnalyticsUtils
import fr.ixvator.common.utils.AppFlyerUtils
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.common.utils.buildTealiumMap
import fr.ixvator.common.utils.getDisplayTealiumMap
import fr.ixvator.core.ad.Ad
import fr.ixvator.entities.search.SearchResults
import fr.ixvator.feature.listing.usecases.SearchTrackingUseCase
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.topPanel.chip.TopPanelChipType
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.appflyer.AppFlyerManager
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumGarleTia
import fr.ixvator.tracking.tealium.entities.TealiumClick
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import fr.ixvator.usecases.weborama.WeboramaUseCase

import io.sentry.Sentry

import javax.inject.Inject

import timber.log.Timber

/**
 * All collaborators are injected, and the reference repository is only used to turn a search
 * request into tracking parameters.
 */
class SearchResultTracker @Inject constructor(
    private val tealiumTagger: TealiumTagger,
    private val appFlyerManager: AppFlyerManager,
    private val analyticsManager: AnalyticsManager,
    private val searchTrackingUseCase: SearchTrackingUseCase,
    private val weboramaUseCase: WeboramaUseCase,
    private val referenceRepository: ReferenceRepository
) {

    fun onChangePresentationClicked(listingType: ListingType) {
        // Only LIST maps to the list event, so every other listing type, such as MOSAIC, is
        // reported as the grid view.
        val event = if (listingType == ListingType.LIST) {
            TEALIUM_EVENT_LIST
        } else {
            TEALIUM_EVENT_GRID
        }
        tealiumTagger.send(TealiumClick(event, TEALIUM_HIT_PAGEVIEW_FULL, "8", "link"))
    }

    fun trackListingPageDisplayed(searchRequestModel: SearchRequestModel) {
        appFlyerManager.trackEvent(TEALIUM_AD_SEARCH, AppFlyerUtils.getAppFlyerParameters(searchRequestModel, referenceRepository))
    }

    fun trackDeleteAdSuccess(sourceIsListing: Boolean) {
        // Nothing is sent when the deletion started outside the listing. The save counterpart
        // below follows the same rule.
        if (sourceIsListing) {
            val tealiumTracker =
                TealiumClick(TEALIUM_SAVE_AD_OFF, TEALIUM_HIT_PAGEVIEW_FULL)
            tealiumTagger.send(tealiumTracker)
        }
    }

    fun trackSaveAdSuccess(sourceIsListing: Boolean) {
        if (sourceIsListing) {
            val tealiumTracker =
                TealiumClick(TEALIUM_SAVE_AD_ON, TEALIUM_HIT_PAGEVIEW_FULL)
            tealiumTagger.send(tealiumTracker)
        }
    }

    /**
     * One tap sends two events: a Tealium click, and an analytics event whose bundle records
     * whether the floating button was expanded.
     */
    fun trackSaveSearchClicked(fabIsExpanded: Boolean) {
        val tealiumTracker =
            TealiumClick(TEALIUM_SAVE_SEARCH, TEALIUM_HIT_PAGEVIEW_FULL, "8", "link")
        tealiumTagger.send(tealiumTracker)

        val firebaseEvent = "listing_saved_search_button_clicked"
        val firebaseBundle = AnalyticsUtils.createSaveSearchListingButtonClickBundle(fabIsExpanded)
        analyticsManager.logEvent(firebaseEvent, firebaseBundle)
    }

    fun trackShowDorbeNex() {
        val tealiumTracker =
            TealiumClick(TEALIUM_PRACTICAL_INFO, TEALIUM_HIT_PAGEVIEW_FULL)
        tealiumTagger.send(tealiumTracker)
    }

    fun trackSortByPrice() {
        val tealiumTracker =
            TealiumClick(TEALIUM_SORT_BY_PRICE, TEALIUM_HIT_PAGEVIEW_FULL)
        tealiumTagger.send(tealiumTracker)
    }

    fun trackSortByDate() {
        val tealiumTracker =
            TealiumClick(TEALIUM_SORT_BY_DATE, TEALIUM_HIT_PAGEVIEW_FULL)
        tealiumTagger.send(tealiumTracker)
    }

    @SuppressLint("CheckResult")
    fun trackSearchSuccess(searchRequestModel: SearchRequestModel, results: SearchResults, listingType: ListingType) {

        // The flag only changes how the request is turned into the search part of the payload. The
        // results map and the display map are built the same way either way.
        val tealiumMap = if (searchTrackingUseCase.isNewTrackingEnabled) {
            searchRequestModel.buildTealiumMap(referenceRepository)
        } else {
            TealiumUtils.getTealiumMap(searchRequestModel, referenceRepository)
        }
        val resultTealiumMap = TealiumUtils.getTealiumMap(results)
        // The display map depends on the sort type and on whether the mosaic layout is shown. A
        // LIST layout therefore yields false here.
        val displayTealiumMap = searchRequestModel.sortType.getDisplayTealiumMap(listingType == ListingType.MOSAIC)

        val tealiumTracker = TealiumLoad(TEALIUM_AD_SEARCH, "recherche", tealiumMap, resultTealiumMap, displayTealiumMap)
        tealiumTagger.send(tealiumTracker)
        // The analytics event is logged with no parameter bundle, so only the fact that a listing
        // loaded is recorded.
        analyticsManager.logEvent("search_listing_load", null)
    }

    fun trackInitialSearch(searchRequestModel: SearchRequestModel) {
        // The returned subscription is not kept, so the request runs to completion whatever the
        // caller does next. On success, the request is only logged locally.
        weboramaUseCase.trackSearch(searchRequestModel)
            .subscribe(
                {
                    Timber.i("The following search was sent to weborama : %s", searchRequestModel)
                },
                { e: Throwable ->
                    val throwable = Throwable("Error while tracking search for weborama", e)
                    Timber.e(throwable, "Error while tracking search for weborama")
                    val remoteLoggerException = LBCLogger.CustomLBCLoggerException(
                        "Error while tracking search for weborama | args = ",
                        throwable
                    )
                    Timber.e(remoteLoggerException)
                    Crashlytics.logException(remoteLoggerException)
                    Sentry.capture(remoteLoggerException)
                }
            )
    }

    fun trackListingAdClick() {
        val tealiumTracker = TealiumClick(TEALIUM_LISTING_AD_TRACK, TEALIUM_HIT_PAGEVIEW_FULL)
        tealiumTagger.send(tealiumTracker)
    }

    fun trackListingAdGarleTia(ad: Ad, adPosition: Int, page: Int) {
        // The campaign id comes from the ad with a fixed 0 as its second argument, whatever
        // adPosition and page are.
        val campaignId: String = TealiumUtils.getGarleTiaAdSearchCampaignId(ad, 0)
        // Featured ads are reported as top-selling content and all other ads as plain list
        // content.
        val contentType = if (ad.isFeatured) TEALIUM_LIST_TOPSELLING else TEALIUM_LIST_CONTENT

        val tealiumTracker = TealiumGarleTia(campaignId, adPosition, page, contentType, 2, TealiumUtils.getGarleTiaDatalayerForAd(ad))
        tealiumTagger.send(tealiumTracker)
    }

    fun trackNoResultsButtonClicked() {
        val tealiumTracker = TealiumClick(NO_RESULTS_MODIFY_SEARCH, TEALIUM_HIT_PAGEVIEW_FULL, "8", "link")
        tealiumTagger.send(tealiumTracker)
    }

    fun trackRatingOpenSuggestion() {
        val tealiumTracker = TealiumClick(TEALIUM_RATING_SUGGESTION_OPEN, TEALIUM_HIT_PAGEVIEW_FULL, "click", "link")
        tealiumTagger.send(tealiumTracker)
    }

    fun trackRatingOpenPlayStore() {
        val tealiumTracker = TealiumClick(TEALIUM_RATING_PLAYSTORE_OPEN, TEALIUM_HIT_PAGEVIEW_FULL, "click", "link")
        tealiumTagger.send(tealiumTracker)
    }

    fun trackRatingLater(currentState: Int) {
        // Example: currentState 1 gives ad_search::notation::yes::later and 2 gives
        // ad_search::notation::no::later. Any other value sends the bare ad_search name.
        val event = TEALIUM_AD_SEARCH + when (currentState) {
            2 -> TEALIUM_RATING_LATER_NO
            1 -> TEALIUM_RATING_LATER_YES
            else -> ""
        }
        val tealiumTracker = TealiumClick(event, TEALIUM_HIT_PAGEVIEW_FULL, "click", "link")
        tealiumTagger.send(tealiumTracker)
    }
    fun trackTopPanelChipClicked(chipType: TopPanelChipType) {
        // This when has no else branch, so a new chip type will not compile until it gets its own
        // event name here.
        val event = when (chipType) {
            TopPanelChipType.CHIP_LOCALISATION -> TEALIUM_TOP_PANEL_LOCATION_CHIP
            TopPanelChipType.CHIP_FILTER -> TEALIUM_TOP_PANEL_FILTER_CHIP
            TopPanelChipType.CHIP_LISTING_MODE -> TEALIUM_TOP_PANEL_LISTING_TYPE_CHIP
        }

        val tealiumTracker = TealiumClick(event, TEALIUM_HIT_PAGEVIEW_FULL, "8", "link")
        tealiumTagger.send(tealiumTracker)
    }
}
