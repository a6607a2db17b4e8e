/*
 * Drives a swipeable pager of ads. It reads cached search results for a source and request id, and
 * it exposes the ad list, the selected position and the current ad id through LiveData. fetchAds
 * must run before onPageSelected, because searchResults is only assigned there or on a successful
 * result. init subscribes to the result stream, which delivers further pages. When the user swipes
 * close to the end of the list, a next-page search is launched. Any failure that happens before an
 * ad is shown is reported as ProcessKilled.
 */
package fr.ixvator.features.adviewcontainer.container

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.ListInsertionMode
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adviewcontainer.AdViewCrashInformationReporter
import fr.ixvator.features.adviewcontainer.AdViewLoadingUseCase
import fr.ixvator.logger.LBCLogger
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.search.model.Results
import fr.ixvator.search.model.SearchResults
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Built only through Factory, which copies its mutable fields into these constructor parameters.
 */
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

    /**
     * Lateinit, so reading it before fetchAds or a successful result throws.
     */
    @VisibleForTesting
    lateinit var searchResults: SearchResults
    @VisibleForTesting
    var currentAd: Ad? = null
        set(value) {
            field = value
            // Only a non-null ad publishes an id, so assigning null leaves the last id state in
            // place.
            value?.let { _currentAdIdState.value = CurrentAdIdState(it.id) }
        }

    /**
     * Once set, this is never reset, so every later successful result is preceded by OnSearchNext.
     */
    private var hasLaunchedNextSearch = false
    private val disposables = CompositeDisposable()
    /**
     * Stays -1 until the first page selection.
     */
    private var previousPosition = -1

    private val _pagingState = MutableLiveData<PagingState>()
    private val _positionState = MutableLiveData<PositionState>()
    private val _currentAdIdState = MutableLiveData<CurrentAdIdState>()

    init {
        // Runs at construction, before init or fetchAds.
        crashInformationReporter.logCrashInformation(source, searchRequestModel)
    }

    /**
     * To get pagination state */
    val pagingState: LiveData<PagingState>
        get() = _pagingState

    /**
     * To get latest position of the displayed item */
    val positionState: LiveData<PositionState>
        get() = _positionState

    /**
     * To get updated ad id */
    val currentAdIdState: LiveData<CurrentAdIdState>
        get() = _currentAdIdState

    /**
     * Prepare pagination.  */
    fun init() {
        // If listenTo returns null, the whole chain is skipped. Results are observed on the main
        // thread because the handlers set LiveData values directly.
        adViewLoadingUseCase.listenTo(source, requestId)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(this::onSearchSuccess, this::onSearchFailure)
            ?.disposeBy(disposables)
    }

    private fun fetchCurrentAd(position: Int) {
        when {
            // Empty results are checked first, so an empty list reports ProcessKilled rather than
            // a bounds failure.
            searchResults.isEmpty -> onSearchFailure(AdViewContainerProcessKilledException("ProcessKilled from $source for requestId #$requestId"))
            // Accepts only positions from 0 to size - 1; with 20 ads, position 20 falls to the
            // failure branch and leaves currentAd unchanged.
            position > -1 && position < searchResults.ads.size -> currentAd = searchResults.ads[position]
            else -> onSearchFailure(AdViewContainerResultsException("Failed to get Ad at position #$position from $source for requestId $requestId"))
        }
    }

    fun fetchAds() {
        // A synchronous read from the use case's cache for this source and request id.
        val searchResults = adViewLoadingUseCase.getSearchResults(source, requestId)
        if (searchResults != null) {
            this.searchResults = searchResults
            _pagingState.value = PagingState.DataAvailable(searchResults.ads)
            // currentAd is set before the position is emitted, so observers of the position
            // already see the matching ad id.
            fetchCurrentAd(initialPosition)
            // Marked as the initial position, so trackAdViewSwiped ignores it.
            _positionState.value = PositionState.PositionAvailable(initialPosition, true)
        } else {
            onSearchFailure(AdViewContainerResultsException("Failed to get ad from $source for requestId #$requestId"))
        }
    }

    private fun onSearchSuccess(results: Results) {
        when (results) {
            is Results.Error -> {
                LBCLogger.getLBCLogger().w(AdViewContainerResultsException("Failed to get ad from $source for requestId #$requestId"))
                onSearchFailure(results.throwable)
            }
            is Results.Success -> {
                // OnSearchNext is emitted just before the new DataAvailable, so observers receive
                // both in that order.
                if (hasLaunchedNextSearch) {
                    _pagingState.value = PagingState.OnSearchNext
                }
                // Throws if the cache has no results right after a success.
                this.searchResults = requireNotNull(adViewLoadingUseCase.getSearchResults(source, requestId))
                _pagingState.value = PagingState.DataAvailable(this.searchResults.ads)
            }
        }
    }

    private fun onSearchFailure(throwable: Throwable) {
        LBCLogger.getLBCLogger().r(throwable)

        // Once an ad has been shown, failures are only logged and the pager keeps its data.
        if (currentAd == null) {
            analyticsManager.logEvent("restart_process_event")
            _pagingState.value = PagingState.ProcessKilled
        }
    }

    /**
     * Update the [currentAd] and the position state to the [position].  */
    fun onPageSelected(position: Int) {
        fetchCurrentAd(position)
        // Takes the last emitted position, or 0 if none, before the new one replaces it.
        previousPosition = (positionState.value as? PositionState.PositionAvailable)?.latestPosition ?: 0
        _positionState.value = PositionState.PositionAvailable(position, false)
        val currentPage: Int = searchResults.currentPage
        // True while pages remain after the current one.
        val isLastPage: Boolean = currentPage < searchResults.numberOfPages
        val adListSize = searchResults.ads.size - 1
        val latestVisibleItemIndex = position
        // Fires on one exact index only: with 50 ads, adListSize is 49, so only position 39
        // triggers. Lists of 10 ads or fewer never match.
        val canReload: Boolean =
            latestVisibleItemIndex == adListSize - DEFAULT_PAGING_LIMIT

        if (isLastPage && canReload) {
            // Load the next page when the selected ad is DEFAULT_PAGING_LIMIT items before the end of the list
            if (adViewLoadingUseCase.isSourcePaginated(source)) {
                searchNextIndex()
            }
        }
        // Records currentAd even if this position failed to resolve, in which case it is the
        // previous ad or null.
        adObreRiaUseCase.addAdsAlreadySeen(currentAd)
    }

    fun trackAdViewSwiped() {
        // The cast fails if no position has been emitted yet.
        val currentPosition = _positionState.value as PositionState.PositionAvailable
        if (!currentPosition.isInitialPosition && previousPosition != currentPosition.latestPosition) {
            // A higher index than the previous one counts as moving toward the bottom.
            val goesToBottom = if (currentPosition.latestPosition > previousPosition) true else false
            adViewTracker.trackAdViewSwiped(goesToBottom)
        }
    }

    /**
     * Launch the next [searchRequestModel] index.  */
    private fun searchNextIndex() {
        hasLaunchedNextSearch = true
        // Throws if searchRequestModel is null. The shared model is changed in place, so new
        // results are appended and the page advances before the use case reads it.
        searchRequestModel!!.let {
            it.listInsertionMode = ListInsertionMode.ADD_BOTTOM
            it.incrementPage()
        }
        // New results arrive through the listenTo subscription, not through this call.
        adViewLoadingUseCase.searchNextIndex(source, searchRequestModel, requestId)?.disposeBy(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both the result stream and any pending next-page search.
        disposables.clear()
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

    class Factory @Inject constructor(
        private val adViewLoadingUseCase: AdViewLoadingUseCase,
        private val adObreRiaUseCase: AdObreRiaUseCase,
        private val adViewTracker: AdViewContainerTracker,
        private val analyticsManager: AnalyticsManager,
        private val crashInformationReporter: AdViewCrashInformationReporter
    ) : ViewModelProvider.Factory {

        /**
         * The mutable fields must be set before the provider calls create; otherwise the defaults
         * (UNKNOWN, position 0, request id -1) are used.
         */
        var adReferrerInfo: AdReferrerInfo? = null
        var initialPosition: Int = 0
        var searchRequestModel: SearchRequestModel? = null
        var adSource: AdSource = AdSource.UNKNOWN
        var requestId: Long = -1L

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model, returning it through an
            // unchecked cast.
            return AdViewContainerViewModel(
                source = adSource,
                initialPosition = initialPosition,
                searchRequestModel = searchRequestModel,
                requestId = requestId,
                adViewLoadingUseCase = adViewLoadingUseCase,
                adObreRiaUseCase = adObreRiaUseCase,
                adViewTracker = adViewTracker,
                analyticsManager = analyticsManager,
                crashInformationReporter = crashInformationReporter
            ) as T
        }
    }

    private class AdViewContainerResultsException(msg: String) : RuntimeException(msg)

    private class AdViewContainerProcessKilledException(msg: String) : RuntimeException(msg)

    companion object {
        /**
         * How many items before the end of the list the next page is requested.
         */
        private const val DEFAULT_PAGING_LIMIT = 10
    }
}
