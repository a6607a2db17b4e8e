/*
 * Drives a search screen flow: on creation it loads a search request model, stores fresh copies of
 * it, and emits the first navigation event for the requested target. Later navigation events from
 * the UI refresh the keyword text and either route to the same show methods or close with results
 * after passing the model through the recent-search updater. Two fields carry state between calls:
 * initialRecentSearchRequest is set while loading and read when closing, and
 * saveDataForBelvoTroResult is set by the ShowBelvoTro path and read by onBelvoTroFinished. Page
 * history is tracked as a previous/current pair.
 */
package fr.ixvator.features.search

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import fr.ixvator.common.android.extensions.deepCopy
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchNavigationEvents.ShowBelvoTroEvent
import fr.ixvator.domains.search.usecases.recentsearch.RecentSearchUpdaterUseCase
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.logger.logger
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Analytics event names and caller values used by the open-search events and
 * createOpenSearchBundle.
 */
private const val EVENT_OPEN_ADVANCED_SEARCH = "search_advanced_search_opened"
private const val EVENT_OPEN_KEYWORDS_SEARCH = "search_keyword_search_opened"
private const val ANALITYCS_CALLER_TYPE = "caller"
private const val EVENT_CALLER_HOME = "home"
private const val EVENT_CALLER_ADVANCED_FILTERS = "advanced"
private const val EVENT_CALLER_KEYWORDS_FILTERS = "keywords"
private const val EVENT_CALLER_LISTING = "listing"
private const val EVENT_CALLER_DISCOVERY = "discovery"
private const val UNKNOWN = "unknown"

/**
 * Built by Factory below, which fills target, caller and both ids from its mutable fields.
 */
class SearchViewModelOld constructor(
    private val target: SearchTarget,
    private val caller: SearchCaller,
    private val requestId: Long?,
    private val savedSearchId: String?,
    private val analyticsManager: AnalyticsManager,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val recentSearchUpdaterUseCase: RecentSearchUpdaterUseCase,
) : ViewModel() {

    val searchTextState: LiveData<String>
        get() = _searchTextState
    private val _searchTextState = MutableLiveData<String>()

    val navigationLiveData: LiveData<NavigationEvent>
        get() = _navigationLiveData
    /**
     * Every navigation event from this class goes through this one LiveData, always set with
     * .value on the main thread.
     */
    private val _navigationLiveData = SingleLiveEvent<NavigationEvent>()

    val loaderLiveDataState: LiveData<Boolean>
        get() = _loaderLiveDataState
    private val _loaderLiveDataState = MutableLiveData<Boolean>()

    /**
     * Built anew on each read from constructor values only, so it carries neither pages nor the
     * loaded model.
     */
    val state: State
        get() = State(caller, target, requestId, savedSearchId)

    /**
     * Set only when the loaded model was a recent search, to the saved recent copy; otherwise
     * stays null when passed to the recent-search updater in closeWithResults.
     */
    private var initialRecentSearchRequest: SearchRequestModel? = null
    /**
     * Never cleared, so a repeated onBelvoTroFinished call reuses the last stored event.
     */
    private var saveDataForBelvoTroResult: ShowBelvoTroEvent? = null

    private val disposables = CompositeDisposable()

    var previousPage = SearchPage.NONE
        private set
    private var currentPage = SearchPage.NONE

    init {
        // fetchSearchRequest moves its own work to the computation scheduler; the result is
        // observed on the main thread because LiveData .value must be set there.
        disposables += fetchSearchRequest(requestId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext {
                // Any load or save failure is replaced by a default model, so the target page
                // still opens.
                Single.just(SearchRequestModel())
            }
            .subscribe(
                {
                    _searchTextState.value = it.keywords.orEmpty()
                    // Example: target KEYWORDS with caller HOME runs showKeywordsFilter, which
                    // sets currentPage to SUGGESTIONS and logs the keywords event with caller
                    // "home".
                    when (target) {
                        SearchTarget.FILTERS -> showAdvancedFilters(caller, it)
                        SearchTarget.KEYWORDS -> showKeywordsFilter(
                            caller,
                            it,
                        )

                        SearchTarget.SAVED_SEARCH -> showSavedSearchCriteria(caller, it)
                        else -> throw IllegalArgumentException("unknown search target")
                    }
                },
                {
                    logger.e(
                        exception = it,
                        message = "Cannot show neither FiltersFragment or keywordFragment",
                    )
                }
            )
    }

    /*
     ------------------------------------------- HANDLING NAVIGATION EVENT -------------------------------------------
     */

    fun onNavigationEvent(event: SearchNavigationEvents) {
        // Runs for every event, including subtypes the when below ignores.
        _searchTextState.value = event.searchRequestModel.keywords.orEmpty()

        when (event) {
            is SearchNavigationEvents.CloseWithResultsEvent -> closeWithResults(
                event.searchCaller,
                event.searchRequestModel,
                event.listingSource,
            )

            is SearchNavigationEvents.ShowCriteriasEvent -> showAdvancedFilters(
                event.searchCaller,
                event.searchRequestModel,
            )

            is SearchNavigationEvents.ShowKeywordsEvent -> showKeywordsFilter(
                event.searchCaller,
                event.searchRequestModel,
            )

            is SearchNavigationEvents.ShowSavedSearchCriteriasEvent -> showSavedSearchCriteria(
                event.searchCaller,
                event.searchRequestModel,
            )

            is SearchNavigationEvents.ShowBelvoTroEvent -> showBelvoTroEvent(event)

            else -> {}
        }
    }

    fun showLoading(isLoading: Boolean) {
        _loaderLiveDataState.value = isLoading
    }

    private fun showBelvoTroEvent(navigationEvent: ShowBelvoTroEvent) {
        saveDataForBelvoTroResult = navigationEvent

        _navigationLiveData.value =
            NavigationEvent.ShowBelvoTro(navigationEvent.searchRequestModel)
    }

    fun onBelvoTroFinished(validated: Boolean) {
        val data = saveDataForBelvoTroResult ?: return
        // The validated flag is written into the model before saving; the close runs in onFinish,
        // so it waits for the save to succeed or fail.
        updateSearchRequestModel(data.searchRequestModel, {
            it.includesShippableAds = validated
        }, {
            closeWithResults(
                data.searchCaller,
                data.searchRequestModel,
                data.listingSource,
            )
        })
    }

    /**
     * onStart runs synchronously before the save starts. doFinally sits upstream of observeOn, so
     * onFinish may run on the saving thread, and it also runs if the save is disposed.
     */
    private fun updateSearchRequestModel(
        searchRequestModel: SearchRequestModel,
        onStart: (SearchRequestModel) -> Unit,
        onFinish: (SearchRequestModel) -> Unit = ::doNothing,
    ) {
        onStart(searchRequestModel)
        disposables += searchRequestModelUseCase.saveModel(searchRequestModel)
            .doFinally {
                onFinish(searchRequestModel)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d("SearchRequest : model saved with id : $it")
            }, {
                logger.e("SearchRequest : model not saved")
            })
    }

    override fun onCleared() {
        // Disposes pending loads and saves; the coroutine in closeWithResults belongs to
        // viewModelScope instead.
        disposables.clear()
        super.onCleared()
    }

    /*
     ------------------------------------------- NAVIGATION -------------------------------------------
     */

    private fun showAdvancedFilters(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        updatePages(SearchPage.SEARCH_FILTERS)
        _navigationLiveData.value = NavigationEvent.ShowCriteria(caller, searchRequestModel)
        analyticsManager.logEvent(EVENT_OPEN_ADVANCED_SEARCH, createOpenSearchBundle(caller))
    }

    private fun showKeywordsFilter(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        updatePages(SearchPage.SUGGESTIONS)
        analyticsManager.logEvent(EVENT_OPEN_KEYWORDS_SEARCH, createOpenSearchBundle(caller))
        _navigationLiveData.value = NavigationEvent.ShowKeywords(caller, searchRequestModel)
    }

    private fun showSavedSearchCriteria(
        caller: SearchCaller,
        searchRequestModel: SearchRequestModel,
    ) {
        // Unlike the other two show methods, no analytics event is logged, and the id comes from
        // the constructor, not from the caller.
        updatePages(SearchPage.SEARCH_FILTERS)
        _navigationLiveData.value =
            NavigationEvent.ShowSavedSearchCriteria(caller, savedSearchId, searchRequestModel)
    }

    private fun closeWithResults(
        caller: SearchCaller,
        searchRequestModel: SearchRequestModel,
        listingSource: SearchRequest.ListingSource?,
    ) {
        // The updater call runs inside viewModelScope, so it is cancelled if the ViewModel is
        // cleared; the model it returns, not the input, goes into the close event.
        viewModelScope.launch {
            val currentRequestModel = recentSearchUpdaterUseCase.onNewSearchRequestModelCreated(
                searchRequestModel,
                initialRecentSearchRequest,
            )

            _navigationLiveData.value = NavigationEvent.CloseWithResult(
                caller,
                currentRequestModel,
                listingSource,
            )
        }
    }

    /**
     * Example: NONE, then SEARCH_FILTERS, then SUGGESTIONS leaves previousPage SEARCH_FILTERS and
     * currentPage SUGGESTIONS.
     */
    fun updatePages(newPage: SearchPage) {
        previousPage = currentPage
        currentPage = newPage
    }

    /*
     ------------------------------------------- UTILITIES -------------------------------------------
     */

    private fun fetchSearchRequestWithoutCopy(requestId: Long?) = when (requestId) {
        // A null id loads the use case's default model; any other id loads that stored model.
        null -> searchRequestModelUseCase.searchRequestModelWithLastLocationAndShippable
        else -> searchRequestModelUseCase.getModel(
            modelId = requestId,
        )
    }

    /**
     * If the loaded model was a recent search, the result is the second, non-recent copy;
     * otherwise it is the first copy. Either way, the screen edits a freshly saved copy, never the
     * loaded record.
     */
    private fun fetchSearchRequest(requestId: Long?): Single<SearchRequestModel> {
        return fetchSearchRequestWithoutCopy(requestId)
            .observeOn(Schedulers.computation())
            .setInitialModelToNotRecentSearch()
            .copySearchRequestModelAndSaveIt()
            .copySearchRequestModelForRecentSearchOnly()
            .doOnError { logger.r(it) }
    }

    // Saves a recent search initial model as not recent, and tells whether it was one
    private fun Single<SearchRequestModel>.setInitialModelToNotRecentSearch(): Single<Pair<SearchRequestModel, Boolean>> {
        return flatMap { initialRequestModel ->
            if (initialRequestModel.isRecentSearch) {
                // The loaded model itself is saved as non-recent; the Boolean keeps the fact that
                // it was recent.
                initialRequestModel.isRecentSearch = false
                searchRequestModelUseCase.saveModel(initialRequestModel)
                    .map { Pair(initialRequestModel, true) }
            } else {
                Single.just(Pair(initialRequestModel, false))
            }
        }
    }

    // Copy model and save it
    private fun Single<Pair<SearchRequestModel, Boolean>>.copySearchRequestModelAndSaveIt() =
        flatMap { initialRequestModel ->
            val firstCopy = Pair(initialRequestModel.first.deepCopy(), initialRequestModel.second)
            // The id is reset on the copy and replaced at 278 by the id saveModel returns.
            firstCopy.first.id = 0L
            // The copy takes over the original's recent flag, so when the original was recent,
            // this copy becomes the recent record kept in initialRecentSearchRequest.
            firstCopy.first.isRecentSearch = firstCopy.second
            searchRequestModelUseCase.saveModel(firstCopy.first).map {
                firstCopy.first.id = it
                if (firstCopy.first.isRecentSearch) {
                    initialRecentSearchRequest = firstCopy.first
                }
                Pair(firstCopy.first, initialRequestModel.second)
            }
        }

    // Copy model again as a non recent search if flag was true
    private fun Single<Pair<SearchRequestModel, Boolean>>.copySearchRequestModelForRecentSearchOnly() =
        flatMap { secondCopy ->
            if (secondCopy.second) {
                // A second copy is made from the recent copy, marked non-recent and saved with its
                // own id, so edits do not touch the recent record.
                val thirdCopy = secondCopy.first.deepCopy().apply {
                    id = 0L
                    isRecentSearch = false
                }
                searchRequestModelUseCase.saveModel(thirdCopy).map {
                    thirdCopy.id = it
                    thirdCopy
                }
            } else {
                Single.just(secondCopy.first)
            }
        }

    /**
     * Example: caller LISTING yields a bundle holding "listing" under "caller"; callers outside
     * the five mapped ones give "unknown".
     */
    private fun createOpenSearchBundle(searchCaller: SearchCaller) = Bundle().apply {
        val callerType = when (searchCaller) {
            SearchCaller.HOME -> EVENT_CALLER_HOME
            SearchCaller.ADVANCED_FILTERS -> EVENT_CALLER_ADVANCED_FILTERS
            SearchCaller.KEYWORDS_FILTERS -> EVENT_CALLER_KEYWORDS_FILTERS
            SearchCaller.LISTING -> EVENT_CALLER_LISTING
            SearchCaller.DISCOVERY -> EVENT_CALLER_DISCOVERY
            else -> UNKNOWN
        }
        putString(ANALITYCS_CALLER_TYPE, callerType)
    }

    /*
     ------------------------------------------- HELPER CLASSES -------------------------------------------
     */

    data class State(
        val caller: SearchCaller,
        val target: SearchTarget,
        val requestId: Long? = null,
        val savedSearchId: String? = null,
    )

    /**
     * Emitted through navigationLiveData; each subtype carries what the UI needs for one
     * destination.
     */
    sealed class NavigationEvent {

        class ShowKeywords(
            val caller: SearchCaller,
            val searchRequestModel: SearchRequestModel,
        ) : NavigationEvent()

        class ShowCriteria(
            val caller: SearchCaller,
            val searchRequestModel: SearchRequestModel,
        ) : NavigationEvent()

        class ShowSavedSearchCriteria(
            val caller: SearchCaller,
            val savedSearchId: String?,
            val searchRequestModel: SearchRequestModel,
        ) : NavigationEvent()

        class CloseWithResult(
            val caller: SearchCaller,
            val searchRequestModel: SearchRequestModel,
            val listingSource: SearchRequest.ListingSource?,
        ) : NavigationEvent()

        class ShowBelvoTro(val searchRequestModel: SearchRequestModel) : NavigationEvent()

    }

    /**
     * create reads the four mutable fields when it is called, so they must be set beforehand, or
     * the defaults apply: no ids, caller UNKNOWN, target FILTERS. It returns a SearchViewModelOld
     * whatever modelClass is requested.
     */
    class Factory @Inject constructor(
        private val analyticsManager: AnalyticsManager,
        private val searchRequestModelUseCase: SearchRequestModelUseCase,
        private val recentSearchUpdaterUseCase: RecentSearchUpdaterUseCase,
    ) : ViewModelProvider.Factory {

        var requestId: Long? = null
        var savedSearchId: String? = null
        var caller: SearchCaller = SearchCaller.UNKNOWN
        var target: SearchTarget = SearchTarget.FILTERS

        override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchViewModelOld(
            target,
            caller,
            requestId,
            savedSearchId,
            analyticsManager,
            searchRequestModelUseCase,
            recentSearchUpdaterUseCase,
        ) as T
    }

}
