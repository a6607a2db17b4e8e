/*
 * Sends analytics and diagnostics events for the search results container screen. Most click
 * events go through the domain tagger as DomainTrackingClick objects, each built from one of the
 * event-name constants plus fixed context and listing-mode codes. The initial search is reported
 * twice: once to the Weborama use case through a fire-and-forget Rx subscription, and once as an
 * analytics event. Empty-result states are not tagged; they are sent to the app logger as
 * Throwables. The class holds no state of its own, so its methods can be called in any order.
 */
package fr.ixvator.features.searchresultcontainerlegacy

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.logger.LBCLogger
import fr.ixvator.search.topPanel.TopPanelChipType
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.usecases.weborama.WeboramaUseCase
import javax.inject.Inject

class SearchResultsContainerTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val analyticsManager: AnalyticsManager,
    private val weboramaUseCase: WeboramaUseCase
) {

    /**
     * Tagged with the shared context code only; unlike the reformulate and chip events, it sets no
     * listing mode.
     */
    fun trackSearchBarClick() {
        domainTagger.send(
            DomainTrackingClick(
                value = EVENT_NAME_SEARCH_BAR_CLICK,
                context = "N"
            )
        )
    }

    fun trackReformulateSearch() {
        domainTagger.send(
            DomainTrackingClick(
                value = EVENT_NAME_REFORMULATE_SEARCH,
                context = "N",
                listingMode = "8"
            )
        )
    }

    fun trackShowDorbeNex() {
        domainTagger.send(
            DomainTrackingClick(
                value = EVENT_NAME_OPTION_PRACTICAL_INFO,
                context = "N"
            )
        )
    }

    /**
     * The lint check is suppressed because the Disposable returned by subscribe is dropped. Both
     * the success and error callbacks do nothing, so a failed Weborama call has no visible effect
     * here.
     */
    @SuppressLint("CheckResult")
    fun trackInitialSearch(searchRequestModel: SearchRequestModel) {
        weboramaUseCase.trackSearch(searchRequestModel)
            .subscribe(::doNothing, ::doNothing)
        // The whole request model goes into the bundle as its toString text, so the logged value
        // follows that class's string form.
        analyticsManager.logEvent(
            "search_listing_launched",
            bundleOf("search_request_model" to searchRequestModel.toString())
        )
    }

    /**
     * The Throwable is only built and passed to the logger, never thrown, so this reports the
     * state without interrupting the caller.
     */
    fun trackShippableListingWithNoResults() {
        LBCLogger.getLBCLogger().r(Throwable("Show shippable listing with no result."))
    }

    fun trackNoResult() {
        LBCLogger.getLBCLogger().r(Throwable("Show listing with no results."))
    }

    fun trackTopPanelChipClicked(chipType: TopPanelChipType) {
        // The breadcrumb is added before the when, so it is recorded for every chip type,
        // including the map chip that sends no tag.
        LBCLogger.getLBCLogger().addBreadcrumb("Search", "Selecting top panel chip $chipType")
        // Used as an expression: each branch yields the tag string passed into let below, and
        // adding a chip type makes this when fail to compile until it is handled.
        when (chipType) {
            TopPanelChipType.CHIP_FILTERS -> TOP_PANEL_CHIP_FILTER
            TopPanelChipType.CHIP_DATES -> TOP_PANEL_CHIP_DATES
            TopPanelChipType.CHIP_LOCATIONS -> TOP_PANEL_CHIP_LOCATION
            TopPanelChipType.CHIP_LISTING_MODE -> TOP_PANEL_CHIP_DISPLAY_MODE
            TopPanelChipType.CHIP_SHIPPABLE -> TOP_PANEL_CHIP_SHIPPABLE
            // The return exits the whole function, so let never runs and no click is sent for the
            // map chip.
            TopPanelChipType.CHIP_MAP -> {
                // The map chip is not tracked here
                return
            }
        }.let { tag ->
            domainTagger.send(
                DomainTrackingClick(
                    value = tag,
                    context = "N",
                    listingMode = "8",
                    medium = "link"
                )
            )
        }
    }

    /**
     * The event names use double-colon-separated segments, and every top panel chip tag shares the
     * ad_search::chip prefix.
     */
    companion object {
        private const val EVENT_NAME_SEARCH_BAR_CLICK = "ad_search::search_bar"
        private const val EVENT_NAME_OPTION_PRACTICAL_INFO = "ad_search::informations_pratiques"
        private const val EVENT_NAME_REFORMULATE_SEARCH = "ad_search::no_result::reformuler_la_recherche"
        private const val TOP_PANEL_CHIP_FILTER = "ad_search::chip::filters"
        private const val TOP_PANEL_CHIP_DATES = "ad_search::chip::dates"
        private const val TOP_PANEL_CHIP_LOCATION = "ad_search::chip::location"
        private const val TOP_PANEL_CHIP_DISPLAY_MODE = "ad_search::chip::display_mode"
        private const val TOP_PANEL_CHIP_SHIPPABLE = "ad_search::chip::shippable"
    }
}
