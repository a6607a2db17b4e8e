/*
 * Holds the list of ads a user pages through and exposes paging, position and current-ad-id state
 * as LiveData. At construction it subscribes to results from AdViewLoadingUseCase for the source
 * and request id. fetchAds then reads the cached results and selects the initial position. Each
 * page selection updates the current ad, keeps the previous position for swipe tracking, marks the
 * ad as seen and, near the end of a paginated source, requests the next page, whose results come
 * back through that subscription. fetchAds must run before onPageSelected or trackAdViewSwiped,
 * because both read state that fetchAds sets first.
 */
package fr.ixvator.features.adviewcontainer

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.ListInsertionMode
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.logger.LBCLogger
import fr.ixvator.search.model.Results
import fr.ixvator.search.model.SearchResults
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class AdViewContainerViewModel(
    private val source: AdSource,
    private val initialPosition: Int,
    private val searchRequestModel: SearchRequestModel?,
    private val requestId: Long?,
    private val adViewLoadingUseCase: AdViewLoadingUseCase,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val adViewTracker: AdViewContainerTracker,
    private val analyticsManager: AnalyticsManager,
    crashInformationReporter: AdViewCrashInformationReporter
) : ViewModel() {

    companion object {
        private const val NO_POSITION = -1
        /**
         * Distance from the end of the loaded list at which the next page is requested.
         */
        private const val SEARCH_NEXT_INDEX_OFFSET = 10
        private const val EVENT_RESTART_PROCESS = "restart_process_event"
    }

    sealed class PagingState {
        class DataAvailable(val ads: List<Ad>) : PagingState()
        object OnSearchNext : PagingState()
        object ProcessKilled : PagingState()
    }

    sealed class PositionState {
        class PositionAvailable(val latestPosition: Int, val isInitialPosition: Boolean) : PositionState()
    }

    class CurrentAdIdState(val adId: String?)

    /**
     * Set when a next-page search starts and never reset, so every later successful result emits
     * OnSearchNext before its DataAvailable.
     */
    private var hasLaunchedNextSearch = false
    private var previousPosition = NO_POSITION
    @VisibleForTesting
    var currentAd: Ad? = null
        set(value) {
            field = value
            // A null ad leaves the last published id in place.
            value?.let { _currentAdIdState.value =  CurrentAdIdState(it.id) }
        }
    @VisibleForTesting
    lateinit var searchResults: SearchResults
    private val disposables = CompositeDisposable()
    private val _pagingState = MutableLiveData<PagingState>()
    private val _positionState = MutableLiveData<PositionState>()
    private val _currentAdIdState = MutableLiveData<CurrentAdIdState>()

    val pagingState: LiveData<PagingState>
        get() = _pagingState

    val positionState: LiveData<PositionState>
        get() = _positionState

    val currentAdIdState: LiveData<CurrentAdIdState>
        get() = _currentAdIdState

    init {
        crashInformationReporter.logCrashInformation(source, searchRequestModel)
        // Results are observed on the main thread because LiveData.value may only be set there;
        // when listenTo returns null nothing is subscribed.
        adViewLoadingUseCase.listenTo(source, requestId)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(this::onSearchSuccess, this::onSearchFailure)
            ?.disposeBy(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both the results subscription and any pending next-page search.
        disposables.clear()
    }

    private fun fetchCurrentAd(position: Int) {
        when {
            // Empty results are reported as a killed process, but onSearchFailure only emits
            // ProcessKilled while no ad has been selected.
            searchResults.isEmpty() -> {
                onSearchFailure(AdViewContainerProcessKilledException(
                    "ProcessKilled from $source for requestId #$requestId"
                ))
            }
            // With 5 ads, positions 0 to 4 are accepted; anything else keeps the current ad
            // unchanged and goes to onSearchFailure.
            position > -1 && position < searchResults.ads.size -> {
                currentAd = searchResults.ads[position]
            }
            else -> {
                onSearchFailure(AdViewContainerResultsException(
                    "Failed to get Ad at position #$position from $source" +
                            " for requestId $requestId"
                ))
            }
        }
    }

    /**
     * Loads the search results for [source] and [requestId], publishes them
     * and selects the ad at [initialPosition].
     */
    fun fetchAds() {
        // A null result from the use case goes straight to onSearchFailure, so nothing is
        // published.
        adViewLoadingUseCase.getSearchResults(source, requestId)
            ?.let {
                this.searchResults = it
                _pagingState.value = PagingState.DataAvailable(it.ads)
                fetchCurrentAd(initialPosition)
                // Published as the initial position, which trackAdViewSwiped ignores, so opening
                // the screen is not tracked as a swipe.
                _positionState.value = PositionState.PositionAvailable(initialPosition, true)
            }
            ?: onSearchFailure(AdViewContainerResultsException(
                "Failed to get ad from $source for requestId #$requestId"
            ))
    }


    private fun onSearchSuccess(results: Results) {
        when (results) {
            is Results.Success -> {
                if (hasLaunchedNextSearch) {
                    _pagingState.value = PagingState.OnSearchNext
                }
                // Stores the use case's cached results, which later paging checks read;
                // requireNotNull throws IllegalArgumentException when the use case holds none.
                this.searchResults = requireNotNull(adViewLoadingUseCase.getSearchResults(source, requestId))
                _pagingState.value = PagingState.DataAvailable(results.searchResults.ads)
            }
            is Results.Error -> {
                LBCLogger.getLBCLogger().w(AdViewContainerResultsException(
                    "Failed to get ad from $source for requestId #$requestId"
                ))
                onSearchFailure(results.throwable)
            }
        }
    }

    private fun onSearchFailure(throwable: Throwable) {
        LBCLogger.getLBCLogger().r(throwable)
        // Once any ad has been selected, failures are only logged, so the pages already shown stay
        // usable.
        if (currentAd == null) {
            analyticsManager.logEvent(EVENT_RESTART_PROCESS)
            _pagingState.value = PagingState.ProcessKilled
        }
    }

    fun onPageSelected(position: Int) {
        fetchCurrentAd(position)
        // Reads the last published position before overwriting it, falling back to 0 when none
        // exists.
        previousPosition = (positionState.value as? PositionState.PositionAvailable)?.latestPosition ?: 0
        _positionState.value = PositionState.PositionAvailable(position, false)
        val hasMorePages = searchResults.currentPage < searchResults.numberOfPages
        // Exact match: with 30 ads loaded only position 19 triggers (30 - 1 - 10), so skipping
        // past it does not request the next page.
        val reachedLastItem = position == searchResults.ads.size - 1 - SEARCH_NEXT_INDEX_OFFSET
        if (
            hasMorePages &&
            reachedLastItem &&
            adViewLoadingUseCase.isSourcePaginated(source)
        ) {
            searchNextIndex()
        }

        // If the position was out of range, the ad passed here is the one selected earlier.
        adObreRiaUseCase.addAdsAlreadySeen(currentAd)
    }


    fun trackAdViewSwiped() {
        (_positionState.value as PositionState.PositionAvailable).let {
            // With previousPosition 3 and latestPosition 4 a swipe to the right is sent;
            // reselecting the same position sends nothing.
            if (!it.isInitialPosition && previousPosition != it.latestPosition) {
                adViewTracker.trackAdViewSwiped(
                    isSwipedToRight = it.latestPosition > previousPosition
                )
            }
        }
    }

    /**
     * Requests the next results page, appended at the bottom of the list.
     */
    private fun searchNextIndex() {
        hasLaunchedNextSearch = true
        // Mutates the model passed in, so each call raises its page by one; the non-null assertion
        // throws when the view model was built without a request model.
        val requestModel = searchRequestModel!!.apply {
            listInsertionMode = ListInsertionMode.ADD_BOTTOM
            incrementPage()
        }
        // Only the disposable is kept here, and the new results come back through the listenTo
        // subscription.
        adViewLoadingUseCase.searchNextIndex(source, requestModel, requestId)
            ?.disposeBy(disposables)
    }

    private class AdViewContainerProcessKilledException(msg: String) : RuntimeException(msg)
    private class AdViewContainerResultsException(msg: String) : RuntimeException(msg)
}
