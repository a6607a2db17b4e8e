/*
 * Drives a map search screen by loading a stored search request by id, running paged searches
 * through an RxJava stream and publishing markers, ad cards, bottom sheet rows, header and footer
 * states and one-shot events through LiveData. At startup the request loads, then search resets
 * the cache and results and calls execute, which gates the call through onSearchPrepare and ends
 * in onSearchSuccess or onSearchFailure on the main thread. User callbacks edit the current
 * request through updateSaveThen, save it and search again. The current request, searchResults,
 * searchDisposable and the refreshItems job are shared by every path. Callbacks that need the
 * request suspend in onSearchRequestModel until the first request has been published.
 */
package fr.ixvator.features.mapsearch.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.PointOfInterest

import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.LocationModel.BoundingBox
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.mapsearch.extensions.onSuccess
import fr.ixvator.features.mapsearch.extensions.prepareForInitialSearch
import fr.ixvator.features.mapsearch.mapper.SearchResultsMapper
import fr.ixvator.features.mapsearch.model.AdCardItem
import fr.ixvator.features.mapsearch.model.AdCardState
import fr.ixvator.features.mapsearch.model.Identifier
import fr.ixvator.features.mapsearch.model.MapMarkerItem
import fr.ixvator.features.mapsearch.model.WrappedSearchResults
import fr.ixvator.features.mapsearch.model.WrappedSearchResults.FirstSearchResults
import fr.ixvator.features.mapsearch.model.copy
import fr.ixvator.features.mapsearch.model.select
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.NavigationEvent.Finish
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.NavigationEvent.ShowAd
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.NavigationEvent.ShowDates
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.NavigationEvent.ShowFilters
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.NavigationEvent.ShowLocations
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.SearchHereState.Auto
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.SearchHereState.Manual
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.UiEvent.BookmarkFailure
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.UiEvent.CenterMap
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.UiEvent.CollapseBottomSheet
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.UiEvent.ScrollBottomSheetToPosition
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.UiEvent.ShowSaveSearch
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.libraries.experiments.ExperimentMapUserJourney
import fr.ixvator.libraries.map.tracking.MapTracker
import fr.ixvator.libraries.map.tracking.MapTracker.Action
import fr.ixvator.libraries.map.tracking.MapTracker.Action.AdClick
import fr.ixvator.libraries.map.tracking.MapTracker.Action.AdClickFromBottomSheet
import fr.ixvator.libraries.map.tracking.MapTracker.Action.AddToBookmarks
import fr.ixvator.libraries.map.tracking.MapTracker.Action.BottomSheetSwipeDown
import fr.ixvator.libraries.map.tracking.MapTracker.Action.BottomSheetSwipeUp
import fr.ixvator.libraries.map.tracking.MapTracker.Action.Close
import fr.ixvator.libraries.map.tracking.MapTracker.Action.Display
import fr.ixvator.libraries.map.tracking.MapTracker.Action.Edit
import fr.ixvator.libraries.map.tracking.MapTracker.Action.MarkerClick
import fr.ixvator.libraries.map.tracking.MapTracker.Action.Pan
import fr.ixvator.libraries.map.tracking.MapTracker.Action.RemoveFromBookmarks
import fr.ixvator.libraries.map.tracking.MapTracker.Action.SearchHere
import fr.ixvator.libraries.map.tracking.MapTracker.Action.SearchHereAuto
import fr.ixvator.libraries.map.tracking.MapTracker.Action.SearchHereAutoToggle
import fr.ixvator.libraries.map.tracking.MapTracker.Action.ZoomIn
import fr.ixvator.libraries.map.tracking.MapTracker.Action.ZoomOut
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.LBCLogger
import fr.ixvator.navigation.mapsearch.MapSearchResult.Canceled
import fr.ixvator.navigation.mapsearch.MapSearchResult.Modified
import fr.ixvator.navigation.mapsearch.MapSearchResult.Unknown
import fr.ixvator.navigation.mapsearch.MapSearchResult.Unsupported
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.search.topPanel.TopPanelChipType
import fr.ixvator.search.topPanel.TopPanelChipType.CHIP_DATES
import fr.ixvator.search.topPanel.TopPanelChipType.CHIP_FILTERS
import fr.ixvator.search.topPanel.TopPanelChipType.CHIP_LOCATIONS
import fr.ixvator.search.topPanel.TopPanelChipType.CHIP_MAP
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.mapsearch.MapSearchUseCase
import fr.ixvator.usecases.mapsearch.model.SearchResults
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Calendar

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The owner must set searchRequestModelId on the Factory before create runs, because the id is
 * passed straight into this constructor and loaded from init.
 */
class BetterMapSearchViewModelImpl(
    searchRequestModelId: Long,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val mapSearchUseCase: MapSearchUseCase,
    private val searchResultsMapper: SearchResultsMapper,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val renveLioUseCase: RenveLioUseCase,
    private val tracker: MapTracker,
    private val experimentMapUserJourney: ExperimentMapUserJourney,
    private val dispatchers: DispatcherProvider
) : BetterMapSearchViewModel() {

    /**
     * Holds the subscription of the latest search; onSearchPrepare treats it as a running search
     * while it is not disposed, and user gestures dispose it.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Stays false for the initial load, since search sets it only when a request was already
     * present; finish uses it to choose Modified over Canceled.
     */
    private var searchRequestModelHasChanged = false

    /**
     * Null until the first request loads; writing a value here releases every block waiting in
     * withSearchRequestModel.
     */
    private val mutableSearchRequestModel = MutableStateFlow<SearchRequestModel?>(null)
    private val searchRequestModels = mutableSearchRequestModel.filterNotNull()
    private val searchRequestModel: SearchRequestModel?
        get() = mutableSearchRequestModel.value

    /**
     * Replaced with a fresh instance on each new search and with the consumed results on each
     * success; bookmark and refreshItems read it later.
     */
    private var searchResults: SearchResults = SearchResults()

    override val searchRequestModelState = MutableLiveData<SearchRequestModel>()
    override val navigationEvents = SingleLiveEvent<NavigationEvent>()
    override val uiEvents = SingleLiveEvent<UiEvent>()
    override val adCardState = MutableLiveData<AdCardState>()
    override val mapItems = MutableLiveData<List<MapMarkerItem>>()
    override val headerState = MutableLiveData<HeaderState>(HeaderState.Loading)
    override val listItems = MutableLiveData<List<BottomSheetItem>>(emptyList())
    override val footerState = MutableLiveData<FooterState>(FooterState.Idle)
    override val searchHereState = MutableLiveData<SearchHereState>(Auto(true))

    private val disposables = CompositeDisposable()
    /**
     * Holds the last job started by refreshItems(), so onSearchPrepare can cancel a pending
     * rebuild before a new search starts.
     */
    private var refreshItems by CancelPreviousJob()

    init {
        initSearchRequestModel(searchRequestModelId)
    }

    /**
     * The load runs in viewModelScope, so a request is only published after the use case returns;
     * on failure the screen finishes with Unknown because no request was ever set.
     */
    private fun initSearchRequestModel(searchRequestModelId: Long) = viewModelScope.launch {
        when (val searchRequestModelResult = searchRequestModelUseCase.getModelResult(
            searchRequestModelId,
            true
        )) {
            is ResultOf.Success -> onSearchRequestModelSuccess(searchRequestModelResult.value)
            is ResultOf.Failure -> onSearchRequestModelFailure(searchRequestModelResult.value)
        }
    }

    /**
     * Tracks Display with the loaded request explicitly, since the field is still null at this
     * point and track would otherwise defer.
     */
    private fun onSearchRequestModelSuccess(searchRequestModel: SearchRequestModel) {
        track(Display, searchRequestModel)
        search(searchRequestModel)
    }

    /**
     * Logs the error, then finishes the screen.
     */
    private fun onSearchRequestModelFailure(throwable: Throwable) {
        LBCLogger.getLBCLogger().e(throwable)
        finish()
    }

    @VisibleForTesting
    internal fun search(
        newSearchRequestModel: SearchRequestModel,
        metadata: Metadata = Metadata(),
    ) {
        // Unsupported requests end the screen with Unsupported(id) before any state, cache or UI
        // is touched.
        if (!mapSearchUseCase.isSearchModelSupported(newSearchRequestModel)) {
            finish(newSearchRequestModel)
            return
        }

        if (searchRequestModel != null) {
            searchRequestModelHasChanged = true
        }

        // Atomic reset of the components, the old cache entry is outdated now
        val oldSearchRequestModel = searchRequestModel
        // Removes the old request's cache entry by its id before the results are reset, so the
        // cache never keeps results for a request that is no longer shown.
        oldSearchRequestModel?.let { cleanupCache(it) }
        searchResults = SearchResults(
            currentCacheKey = newSearchRequestModel.prepareForInitialSearch()
        )

        // Reset of the UI
        mutableSearchRequestModel.value = newSearchRequestModel
        // The StateFlow is written before the LiveData, so deferred blocks and observers both see
        // the new request before the search runs.
        searchRequestModelState.value = newSearchRequestModel

        // The request is always run as given, including its current pageIndex; onSearchPrepare
        // decides whether it counts as a first page.
        execute(newSearchRequestModel, metadata)
    }

    @VisibleForTesting
    internal fun execute(searchRequestModel: SearchRequestModel, metadata: Metadata = Metadata()) {
        // Returns without touching the stream when onSearchPrepare rejects the call, for example a
        // retry while a search is running or a page beyond the last one.
        if (!onSearchPrepare(searchRequestModel, metadata)) {
            return
        }

        // Results are wrapped by the mapper inside the stream and handled after
        // observeOn(mainThread), because the success and failure handlers set LiveData values with
        // setValue.
        searchDisposable = mapSearchUseCase.search(searchRequestModel, searchResults)
            .map { searchResultsMapper.wrap(it, adObreRiaUseCase) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSearchSuccess(searchRequestModel, it, metadata) },
                { onSearchFailure(searchRequestModel, it) }
            )
            .disposeBy(disposables)
    }

    /**
     * Returns true when execute should subscribe. It first cancels the previous search and pending
     * refresh, so two result sets never race into the same LiveData.
     */
    private fun onSearchPrepare(
        searchRequestModel: SearchRequestModel,
        metadata: Metadata
    ): Boolean {
        // Used by retry and infinite scroll, so repeated scroll callbacks while a page loads do
        // not restart it.
        if (metadata.onlyIfIdle) {
            val isSearchInProgress = searchDisposable?.isDisposed == false
            if (isSearchInProgress) {
                return false
            }
        }

        searchDisposable?.dispose()
        refreshItems?.cancel()

        // Page 1 clears markers, ad cards and the list and shows the loading header; later pages
        // keep what is shown and only change the footer.
        if (searchRequestModel.pageIndex == 1) {
            adCardState.value = AdCardState()
            mapItems.value = emptyList()
            headerState.value = HeaderState.Loading
            listItems.value = emptyList()
            footerState.value = FooterState.Idle
        } else {
            // For example, with numberOfPages = 2, a request for page 3 sets FooterState.End and
            // returns false, so no request is sent.
            if (searchRequestModel.pageIndex > searchResults.numberOfPages) {
                footerState.value = FooterState.End
                return false
            }
            footerState.value = FooterState.Loading
        }

        return true
    }

    private fun onSearchSuccess(
        searchRequestModel: SearchRequestModel,
        success: WrappedSearchResults,
        metadata: Metadata
    ) {
        // The raw results are handed to the request's onSuccess extension before searchResults is
        // replaced with the consumed copy.
        searchRequestModel.onSuccess(success.searchResults.raw())
        searchResults = success.searchResults.consume()

        // Markers, ad cards and map centring change only on a FirstSearchResults; later pages keep
        // the existing markers and only update the list.
        if (success is FirstSearchResults) {
            mapItems.value = success.mapItems
            adCardState.value = AdCardState(success.adCardItems)
            // CenterMap is skipped for searches started from map gestures (ignoreBounds), so the
            // camera is not moved away from where the user left it.
            success.bounds
                .takeUnless { metadata.ignoreBounds }
                ?.let { uiEvents.value = CenterMap(it) }
        }

        // A count of 0 maps to Empty, and any other count maps to Count with that number.
        headerState.value = if (success.searchResults.totalNumberOfAds == 0) {
            HeaderState.Empty
        } else {
            HeaderState.Count(success.searchResults.totalNumberOfAds)
        }
        listItems.value = success.listItems
        footerState.value = FooterState.Idle

        // Restore Auto Ma Recherche ici
        if (searchHereState.value is Manual) searchHereState.value = Auto(false)
    }

    /**
     * Only the visible placeholder changes: a failed first page shows a header retry, and a failed
     * later page shows a footer retry.
     */
    private fun onSearchFailure(searchRequestModel: SearchRequestModel, throwable: Throwable) {
        if (searchRequestModel.pageIndex == 1) headerState.value = HeaderState.Retry
        else footerState.value = FooterState.Retry

        // Restore Auto Ma Recherche ici
        if (searchHereState.value is Manual) searchHereState.value = Auto(false)
    }

    override fun onTopPanelChipClicked(type: TopPanelChipType) {
        // Chip clicks are ignored until a request has loaded. CHIP_MAP only collapses the sheet,
        // and other chip types do nothing.
        val searchRequestModel = searchRequestModel ?: return
        when (type) {
            CHIP_FILTERS -> navigationEvents.value = ShowFilters(searchRequestModel)
            CHIP_LOCATIONS -> navigationEvents.value = ShowLocations(searchRequestModel)
            CHIP_DATES -> navigationEvents.value = ShowDates(searchRequestModel)
            CHIP_MAP -> uiEvents.value = CollapseBottomSheet
            else -> Unit
        }
    }

    override fun onMapClicked() {
        uiEvents.value = CollapseBottomSheet
        // Passes null as the selection so the ad card state no longer points at a marker.
        selectAdCardItem(null)
    }

    /**
     * Marks the marker selected, collapses the sheet and selects the matching ad card, so the map
     * and the cards show the same ad.
     */
    override fun onMarkerClicked(item: MapMarkerItem) {
        track(MarkerClick)
        selectMapItem(item.identifier)
        uiEvents.value = CollapseBottomSheet
        selectAdCardItem(item.identifier)
    }

    override fun onInfoWindowClosed(item: MapMarkerItem) {
        unselectMapItem(item.identifier)
    }

    override fun onPoiClicked(poi: PointOfInterest) {
        tracker.track(poi)
    }

    override fun onEditClicked() {
        // Returns early without an event if no request is loaded yet.
        navigationEvents.value = ShowFilters(searchRequestModel ?: return)
    }

    override fun onRetryClicked() {
        // Uses onlyIfIdle so a retry tapped while a search is still running does not restart it.
        searchRequestModel?.let { execute(it, Metadata(onlyIfIdle = true)) }
    }

    override fun onItemClicked(item: BottomSheetItem) {
        // The position is looked up by identifier in the current list rather than trusted from the
        // adapter; an unknown item (-1) or an empty list does nothing.
        val index = listItems.value?.indexOfFirst { it.identifier == item.identifier } ?: return
        if (index == -1) return
        track(AdClickFromBottomSheet)
        showAd(index)
    }

    override fun onItemBookmarked(item: BottomSheetItem) {
        // The target state is the inverse of what the row shows, so a bookmarked ad is removed and
        // an unbookmarked one is saved.
        val saved = !item.uiModel.isBookmarked
        bookmark(item.identifier, saved)
    }

    override fun onItemDisplayed(item: BottomSheetItem, position: Int, itemCount: Int) {
        // Infinite scroll. With itemCount 35, position 24 leaves 35 − 25 = 10 rows below, which is
        // not above the threshold, so the next page is requested; position 23 leaves 11 and
        // returns.
        if (itemCount - (position + 1) > THRESHOLD_TO_REQUEST_NEXT_RESULTS) return
        searchRequestModel?.let { execute(it, Metadata(onlyIfIdle = true)) }
    }

    override fun onAdCardClicked(item: AdCardItem) {
        // The index is taken from the ad card list, not from the bottom sheet, and passed to
        // showAd as the referrer position.
        val index = adCardState.value?.items?.indexOfFirst { it.identifier == item.identifier } ?: return
        if (index == -1) return
        track(AdClick)
        showAd(index)
    }

    override fun onAdCardBookmarked(item: AdCardItem) {
        val saved = !item.isBookmarked
        bookmark(item.identifier, saved)
    }

    override fun onSearchHereAutoClicked() {
        // Only acts while in Auto. It tracks the new checked value and then flips it.
        val auto = searchHereState.value as? Auto ?: return
        track(SearchHereAutoToggle(!auto.checked))
        searchHereState.value = Auto(!auto.checked)
    }

    override fun onSearchHereManualClicked(boundingBox: BoundingBox) {
        // Accepted only in Manual.Idle, so a second tap while Manual.Loading cannot start a second
        // search.
        if (searchHereState.value !is Manual.Idle) return

        // Writes the bounding box into the request and saves it before the search. Manual.Loading
        // is set before search so the first gesture handler can tell a manual search is running.
        updateSaveThen(
            update = { it.searchHereManualUpdate(boundingBox) },
            success = { searchRequestModel ->
                track(SearchHere, searchRequestModel)
                searchHereState.value = Manual.Loading
                search(searchRequestModel, Metadata(ignoreBounds = true))
            }
        )
    }

    /**
     * Any gesture stops the running search.
     */
    override fun onUserGestureStarted() {
        searchDisposable?.dispose()
        when (val searchHereState = searchHereState.value) {
            Manual.Idle, null -> doNothing()
            // A cancelled manual search leaves a retry header and returns the button to
            // Manual.Idle.
            Manual.Loading -> {
                headerState.value = HeaderState.Retry
                this.searchHereState.value = Manual.Idle
            }
            is Auto -> {
                when (searchHereState.checked) {
                    true -> doNothing()
                    // With auto search unchecked, a gesture switches to the manual button so the
                    // user can search the new area.
                    false -> this.searchHereState.value = Manual.Idle
                }
            }
        }.exhaustive
        uiEvents.value = CollapseBottomSheet
    }

    override fun onUserZoomedIn() {
        track(ZoomIn)
    }

    override fun onUserZoomedOut() {
        track(ZoomOut)
    }

    override fun onUserPanned() {
        track(Pan)
    }

    /**
     * Canceled gestures and a missing state are ignored; only Auto with checked = true searches
     * the new area. Manual waits for the user's tap.
     */
    override fun onUserGestureEnded(boundingBox: BoundingBox, canceled: Boolean) {
        if (canceled) return
        when (val searchHereState = searchHereState.value) {
            null -> return
            is Manual -> Unit
            is Auto -> when (searchHereState.checked) {
                // Saves the gesture's bounding box into the request, then searches with
                // ignoreBounds so the result does not re-centre the map.
                true -> updateSaveThen(
                    update = { it.userGestureEndedUpdate(boundingBox) },
                    success = { searchRequestModel ->
                        track(SearchHereAuto, searchRequestModel)
                        search(searchRequestModel, Metadata(ignoreBounds = true))
                    }
                )
                false -> Unit
            }
        }.exhaustive
    }

    override fun onBottomSheetSwipedUp() {
        track(BottomSheetSwipeUp)
    }

    override fun onBottomSheetSwipedDown() {
        track(BottomSheetSwipeDown)
    }

    /**
     * Waits for the loaded request and asks the UI to show the save-search flow for its id.
     */
    override fun onSaveSearchClicked() = onSearchRequestModel {
        uiEvents.value = ShowSaveSearch(it.id)
    }

    override fun onDatesBannerClicked() = onSearchRequestModel {
        navigationEvents.value = ShowDates(it)
    }

    /**
     * Tracks Close before finishing, so the event uses the request as it is at that moment.
     */
    override fun onBackPressed() {
        track(Close)
        finish()
    }

    /**
     * Waits until a request exists, then reloads by the returned id, because the filter screen may
     * have changed the stored request. Success tracks Edit and starts a new search; failure is
     * only logged.
     */
    override fun onShowFiltersResult(searchRequestModelId: Long) = onSearchRequestModel {
        when (val searchRequestModelResult = searchRequestModelUseCase.getModelResult(
            searchRequestModelId,
            true
        )) {
            is ResultOf.Success -> {
                track(Edit, searchRequestModelResult.value)
                search(searchRequestModelResult.value)
            }
            else -> Unit
        }
        when (searchRequestModelResult) {
            is ResultOf.Success -> Unit
            is ResultOf.Failure -> LBCLogger.getLBCLogger().e(searchRequestModelResult.value)
        }
    }

    /**
     * Applies the chosen user location, radius, custom locations and shippableAds flag to the
     * request, saves it, tracks Edit and searches again from page state set by search.
     */
    override fun onShowLocationsResult(
        userLocation: SimpleGeolocation?,
        userLocationRadius: Int,
        customLocations: List<LocationModel>,
        shippableAds: Boolean
    ) {
        updateSaveThen(
            update = {
                it.showLocationsResultUpdate(
                    userLocation, userLocationRadius, customLocations, shippableAds
                )
            },
            success = {
                track(Edit, it)
                search(it)
            }
        )
    }

    /**
     * Same flow as the locations result, with the check-in and check-out dates.
     */
    override fun onShowDatesResult(
        checkIn: Calendar,
        checkOut: Calendar
    ) = updateSaveThen(
        update = { it.showDatesResultUpdate(checkIn, checkOut) },
        success = {
            track(Edit, it)
            search(it)
        }
    )

    /**
     * Runs when the user comes back from an ad. It first removes the cache entry that showAd added
     * for this request.
     */
    override fun onShowAdResult(
        adId: String?,
        position: Int?
    ) = onSearchRequestModel { searchRequestModel ->
        cleanupCache(searchRequestModel)

        // Restores a card only if one was selected before leaving. position wins over adId; an
        // out-of-range position gives null and skips the selection.
        val item = adCardState.value
            ?.takeIf { it.selection != null }
            ?.let { state ->
                when {
                    position != null -> state.items.getOrNull(position)
                    adId != null -> state.items.find { it.identifier.adId == adId }
                    else -> null
                }
            }

        item?.let {
            selectAdCardItem(it.identifier)
            selectMapItem(it.identifier)
        }

        (position ?: adId?.let { adId ->
            listItems.value
                ?.indexOfFirst { it.identifier.adId == adId }
                ?.takeIf { it != -1 }
        })?.let {
            uiEvents.value = ScrollBottomSheetToPosition(
                position = it,
                animated = adCardState.value?.selection == null
            )
        }

        // Rebuilds the list and cards from searchResults after the selection changes.
        refreshItems()
    }

    /**
     * Runs once the request exists: update changes the request in place, the request is saved
     * through the use case, and success receives that same changed instance.
     */
    private fun updateSaveThen(
        update: (SearchRequestModel) -> Unit,
        success: (SearchRequestModel) -> Unit
    ) {
        onSearchRequestModel { searchRequestModel ->
            update(searchRequestModel)
            searchRequestModelUseCase.saveModel(searchRequestModel)
            success(searchRequestModel)
        }
    }

    /**
     * Tracks the action before the call, so it is recorded even when the save or removal fails.
     */
    private fun bookmark(identifier: Identifier, bookmarked: Boolean) {
        val action = when (bookmarked) {
            true -> AddToBookmarks
            false -> RemoveFromBookmarks
        }
        track(action)

        val singleAction = when (bookmarked) {
            true -> renveLioUseCase.saveAd(identifier.adId)
            false -> renveLioUseCase.removeSavedAd(identifier.adId)
        }

        singleAction
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The returned collection holds saved ad ids; each ad's saved flag is set from
                    // whether its id is in that collection.
                    searchResults.update { ad ->
                        ad.saved = it.contains(ad.id)
                    }
                    refreshItems()
                },
                {
                    // Items are rebuilt on failure as well, so rows show the bookmark state held
                    // in searchResults; the event carries the state that was attempted.
                    refreshItems()
                    uiEvents.value = BookmarkFailure(bookmarked)
                }
            ).disposeBy(disposables)
    }

    /**
     * position is an index into whichever list was clicked (bottom sheet or ad cards) and is
     * forwarded as the referrer position.
     */
    @VisibleForTesting
    internal fun showAd(position: Int) {
        val searchRequestModel = searchRequestModel ?: return
        // The current raw results are cached under the request id before navigating;
        // onShowAdResult and onCleared remove that entry.
        provideCache(searchRequestModel, searchResults.raw())
        // The experiment event is sent only when the experiment includes this request.
        if (experimentMapUserJourney.contains(searchRequestModel)) {
            experimentMapUserJourney.track(ExperimentMapUserJourney.Event.AdView)
        }
        navigationEvents.value = ShowAd(
            searchRequestModel = searchRequestModel,
            adReferrerInfo = AdReferrerInfo(
                position = position,
                page = AdReferrerInfo.Page.MAP_SEARCH,
                type = AdReferrerInfo.Type.SEARCH,
                info = AdReferrerInfo.Info.LISTING,
                originId = searchRequestModel.referrerId
            )
        )
    }

    /**
     * Result choice: an unsupported request gives Unsupported(its id); a loaded request gives
     * Modified(id) if search ran again after the first load, otherwise Canceled; no request gives
     * Unknown.
     */
    private fun finish(unsupported: SearchRequestModel? = null) {
        val searchRequestModel = searchRequestModel
        navigationEvents.value = Finish(
            mapSearchResult = when {
                unsupported != null -> Unsupported(unsupported.id)
                searchRequestModel != null && searchRequestModelHasChanged -> Modified(searchRequestModel.id)
                searchRequestModel != null -> Canceled
                else -> Unknown
            }
        )
    }

    private fun provideCache(
        searchRequestModel: SearchRequestModel,
        searchResults: fr.ixvator.search.model.SearchResults
    ) {
        mapSearchUseCase.addToCache(searchRequestModel.id, searchResults)
    }

    private fun cleanupCache(searchRequestModel: SearchRequestModel) {
        mapSearchUseCase.removeFromCache(searchRequestModel.id)
    }

    /**
     * The mapper runs on the default dispatcher with the current searchResults and ad card state;
     * null parts of its result leave the matching LiveData unchanged.
     */
    @VisibleForTesting
    internal fun refreshItems(): Job = viewModelScope.launch {
        // Rebuilds the displayed items off the main thread
        val (
            listItems: List<BottomSheetItem>?,
            adCardItems: AdCardState?
        ) = withContext(dispatchers.default()) {
            searchResultsMapper.refresh(
                searchResults,
                adObreRiaUseCase,
                this@BetterMapSearchViewModelImpl.adCardState.value
            )
        }
        listItems?.let { this@BetterMapSearchViewModelImpl.listItems.value = it }
        adCardItems?.let { this@BetterMapSearchViewModelImpl.adCardState.value = it }
    }.also { refreshItems = it }

    private fun selectMapItem(selection: Identifier) {
        updateMapItems(selection, true)
    }

    private fun unselectMapItem(selection: Identifier) {
        updateMapItems(selection, false)
    }

    /**
     * Copies only the matching marker with the new isSelected value. If the list is null or
     * nothing changed, LiveData is not written, so observers are not notified for no reason.
     */
    private fun updateMapItems(selection: Identifier, selected: Boolean) {
        val items = mapItems.value
            ?.map { if (it.identifier == selection) it.copy(isSelected = selected) else it }
            .takeUnless { it == mapItems.value }
            ?: return
        mapItems.value = items
    }

    /**
     * Does nothing when no ad card state exists yet.
     */
    private fun selectAdCardItem(selection: Identifier?) {
        val items = adCardState.value
            ?.select(selection)
            ?: return
        adCardState.value = items
    }

    /**
     * With no request loaded, tracking is deferred until one exists and then re-entered with it;
     * the ad count sent is the one in searchResults at that moment.
     */
    @VisibleForTesting
    internal fun track(action: Action, srm: SearchRequestModel? = searchRequestModel) {
        when (val searchRequestModel = srm) {
            null -> onSearchRequestModel { track(action, it) }
            else -> tracker.track(action, searchRequestModel, searchResults.totalNumberOfAds)
        }
    }

    /**
     * Launches in viewModelScope and waits for the first non-null request. If loading failed, the
     * coroutine stays suspended until the scope is cancelled when the view model is cleared.
     */
    private fun onSearchRequestModel(block: suspend (SearchRequestModel) -> Unit) {
        viewModelScope.launch {
            withSearchRequestModel(block)
        }
    }

    private suspend fun <T> withSearchRequestModel(block: suspend (SearchRequestModel) -> T): T {
        val searchRequestModel = searchRequestModels.first()
        return block(searchRequestModel)
    }

    /**
     * Clears every Rx subscription, drops the search handle and removes this request's cache
     * entry.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        searchDisposable = null
        searchRequestModel?.let { cleanupCache(it) }
    }

    class Factory @Inject constructor(
        private val searchRequestModelUseCase: SearchRequestModelUseCase,
        private val mapSearchUseCase: MapSearchUseCase,
        private val searchResultsMapper: SearchResultsMapper,
        private val adObreRiaUseCase: AdObreRiaUseCase,
        private val renveLioUseCase: RenveLioUseCase,
        private val tracker: MapTracker,
        private val experimentMapUserJourney: ExperimentMapUserJourney,
        private val dispatchers: DispatcherProvider
    ) : BetterMapSearchViewModel.Factory {

        /**
         * Delegates.notNull makes create throw IllegalStateException if the id was never set.
         */
        override var searchRequestModelId: Long by Delegates.notNull()

        /**
         * The cast to T is unchecked; the factory always builds this view model whatever
         * modelClass is passed.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            BetterMapSearchViewModelImpl(
                searchRequestModelId,
                searchRequestModelUseCase,
                mapSearchUseCase,
                searchResultsMapper,
                adObreRiaUseCase,
                renveLioUseCase,
                tracker,
                experimentMapUserJourney,
                dispatchers
            ) as T
    }

    companion object {
        @VisibleForTesting
        internal const val THRESHOLD_TO_REQUEST_NEXT_RESULTS = 10
    }

    /**
     * onlyIfIdle skips the call while a search is still running; ignoreBounds keeps the map camera
     * where it is after a first-page result.
     */
    data class Metadata(
        val onlyIfIdle: Boolean = false,
        val ignoreBounds: Boolean = false
    )
}
