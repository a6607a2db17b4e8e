/*
 * Loads a search request model when created, stores working copies of it, and opens the first
 * search page chosen by the target. Pages are opened by posting navigation events on LiveData and
 * logging analytics events. If the loaded model was flagged as a recent search, the flag is
 * cleared and an extra flagged copy is saved and kept. That kept copy is passed to the
 * recent-search use case when the flow closes with results. Later page changes arrive from the UI
 * through onNavigationEvent and go through the same show methods, which also record the previous
 * and current page.
 */
package fr.ixvator.features.searchsuggestions

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.deepCopy
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchsuggestions.recentsearch.RecentSearchUpdaterUseCase
import fr.ixvator.logger.LBCLogger
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.navigation.search.SearchNavigationEvents
import fr.ixvator.navigation.search.SearchPage
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * When requestId is null a default model is loaded instead of a stored one; target picks the first
 * page and must be FILTERS, KEYWORDS or SAVED_SEARCH.
 */
class SearchViewModel(
    private val target: SearchTarget,
    private val caller: SearchCaller,
    private val requestId: Long?,
    private val savedSearchId: String?,
    private val analyticsManager: AnalyticsManager,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val recentSearchUpdaterUseCase: RecentSearchUpdaterUseCase
) : ViewModel() {

    private val _searchTextState = MutableLiveData<String>()
    private val _navigationLiveData = SingleLiveEvent<NavigationEvent>()
    private val _loaderLiveDataState = MutableLiveData<LoaderEvent>()
    /**
     * Set only when the loaded model was flagged as a recent search: it is the saved copy that
     * keeps the flag, with the id that saveModel returned. It stays null otherwise and is handed
     * to the recent-search use case on close.
     */
    private var initialRecentSearchRequest: SearchRequestModel? = null

    private val disposables = CompositeDisposable()

    /**
     * Rebuilt on each read from the constructor values, so it never reflects page changes made
     * after creation.
     */
    val state: State
        get() = State(caller, target, requestId, savedSearchId)

    val searchTextState: LiveData<String>
        get() = _searchTextState

    val navigationLiveData: LiveData<NavigationEvent>
        get() = _navigationLiveData

    val loaderLiveDataState: LiveData<LoaderEvent>
        get() = _loaderLiveDataState

    /**
     * The page shown before the latest updatePages call; it stays NONE until a second page has
     * been opened.
     */
    var previousPage: SearchPage = SearchPage.NONE
        private set
    private var currentPage: SearchPage = SearchPage.NONE

    init {
        previousPage = SearchPage.NONE
        currentPage = SearchPage.NONE

        // subscribeOn makes the initial fetch start on the io scheduler, and observeOn(mainThread)
        // runs the consumer on the main thread, where LiveData.value may be set. Any load or save
        // error is logged inside fetchSearchRequest and then replaced by an empty
        // SearchRequestModel, so the first page still opens.
        disposables += fetchSearchRequest(requestId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext {
                // if error occur => create default one and continue with that
                Single.just(SearchRequestModel())
            }
            .subscribe({ model ->
                _searchTextState.value = model.keywords.orEmpty()

                // FILTERS and SAVED_SEARCH both mark the SEARCH_FILTERS page; only FILTERS logs an
                // analytics event.
                when (target) {
                    SearchTarget.FILTERS -> {
                        showAdvancedFilters(caller, model)
                    }
                    SearchTarget.KEYWORDS -> {
                        showKeywordsFilter(caller, model)
                    }
                    SearchTarget.SAVED_SEARCH -> {
                        showSavedSearchCriteria(caller, model)
                    }
                    else -> {
                        throw IllegalArgumentException("unknown search target")
                    }
                }
            }, { error ->
                LBCLogger.getLBCLogger().e(error, "Cannot show neither FiltersFragment or keywordFragment")
            })
    }

    /**
     * The search text is updated from the event's model before dispatching. The caller comes from
     * the event, not from the constructor.
     */
    fun onNavigationEvent(event: SearchNavigationEvents) {
        _searchTextState.value = event.searchRequestModel.keywords.orEmpty()
        when (event) {
            is SearchNavigationEvents.ShowCriteriasEvent -> {
                showAdvancedFilters(event.searchCaller, event.searchRequestModel)
            }
            is SearchNavigationEvents.ShowKeywordsEvent -> {
                showKeywordsFilter(event.searchCaller, event.searchRequestModel)
            }
            is SearchNavigationEvents.CloseWithResultsEvent -> {
                closeWithResults(event.searchCaller, event.searchRequestModel)
            }
            is SearchNavigationEvents.ShowSavedSearchCriteriasEvent -> {
                showSavedSearchCriteria(event.searchCaller, event.searchRequestModel)
            }
        }
    }

    /**
     * Clearing the disposables drops the initial load if the ViewModel is cleared before it
     * finishes, so no navigation event is posted afterwards.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun showAdvancedFilters(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        updatePages(SearchPage.SEARCH_FILTERS)
        _navigationLiveData.value = NavigationEvent.ShowCriteria(caller, searchRequestModel)
        analyticsManager.logEvent("search_advanced_search_opened", createOpenSearchBundle(caller))
    }

    private fun showKeywordsFilter(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        updatePages(SearchPage.SUGGESTIONS)
        analyticsManager.logEvent("search_keyword_search_opened", createOpenSearchBundle(caller))
        _navigationLiveData.value = NavigationEvent.ShowKeywords(caller, searchRequestModel)
    }

    private fun showSavedSearchCriteria(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        updatePages(SearchPage.SEARCH_FILTERS)
        // Passes the constructor's savedSearchId along with the model and logs no analytics event.
        _navigationLiveData.value = NavigationEvent.ShowSavedSearchCriteria(caller, savedSearchId, searchRequestModel)
    }

    private fun closeWithResults(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        // Runs in viewModelScope, which uses the main dispatcher, so setting the LiveData value is
        // allowed. If the ViewModel is cleared first, the coroutine is cancelled and
        // CloseWithResult is never posted.
        viewModelScope.launch {
            val newSearchRequestModel = recentSearchUpdaterUseCase.onNewSearchRequestModelCreated(
                searchRequestModel,
                initialRecentSearchRequest
            )
            _navigationLiveData.value = NavigationEvent.CloseWithResult(caller, newSearchRequestModel)
        }
    }

    /**
     * Example: created with KEYWORDS, the pages become previous NONE and current SUGGESTIONS.
     * After a ShowCriteriasEvent they become previous SUGGESTIONS and current SEARCH_FILTERS.
     */
    private fun updatePages(newPage: SearchPage) {
        previousPage = currentPage
        currentPage = newPage
    }

    private fun fetchSearchRequestWithoutCopy(requestId: Long?): Single<SearchRequestModel> {
        return if (requestId == null) {
            searchRequestModelUseCase.getSearchRequestModelWithLastLocationAndShippable()
        } else {
            searchRequestModelUseCase.getModel(requestId)
        }
    }

    /**
     * Loaded model flagged recent: the flag is cleared and the model is saved. A deep copy is then
     * saved with the flag still set and kept in initialRecentSearchRequest. A second copy without
     * the flag is saved and emitted. Loaded model not flagged: one copy is saved and emitted.
     * Either way the screen works on a newly saved copy, not on the loaded model.
     */
    private fun fetchSearchRequest(requestId: Long?): Single<SearchRequestModel> {
        return fetchSearchRequestWithoutCopy(requestId)
            .observeOn(Schedulers.computation())
            .setInitialModelToNotRecentSearch()
            .copySearchRequestModelAndSaveIt()
            .copySearchRequestModelForRecentSearchOnly()
            .doOnError {
                // Logs the error before the caller's onErrorResumeNext swaps it for a default
                // model.
                LBCLogger.getLBCLogger().r(it)
            }
    }

    private fun Single<SearchRequestModel>.setInitialModelToNotRecentSearch()
        : Single<Pair<SearchRequestModel, Boolean>> {
        return flatMap { initialModel ->
            if (initialModel.isRecentSearch) {
                // Changes the loaded model in place before saving it. The Boolean in the pair
                // records that the model had been flagged as recent.
                initialModel.isRecentSearch = false
                searchRequestModelUseCase.saveModel(initialModel).map { Pair(initialModel, true) }
            } else {
                Single.just(Pair(initialModel, false))
            }
        }
    }

    private fun Single<Pair<SearchRequestModel, Boolean>>.copySearchRequestModelAndSaveIt()
        : Single<Pair<SearchRequestModel, Boolean>> {
        return this.flatMap { request ->
            val copy = request.first.deepCopy()
            // The id is reset to 0 before saving, then replaced with the id that saveModel emits.
            copy.id = 0L
            // The copy takes the original flag from the pair. Only when that flag was true does
            // the copy become initialRecentSearchRequest.
            copy.isRecentSearch = request.second
            return@flatMap searchRequestModelUseCase.saveModel(copy).map {
                copy.id = it
                if (copy.isRecentSearch) {
                    initialRecentSearchRequest = copy
                }
                Pair(copy, request.second)
            }
        }
    }

    private fun Single<Pair<SearchRequestModel, Boolean>>.copySearchRequestModelForRecentSearchOnly(): Single<SearchRequestModel> {
        return this.flatMap { defaultSearchRequestModel ->
            if (defaultSearchRequestModel.second) {
                val copy = defaultSearchRequestModel.first.deepCopy()
                copy.id = 0L
                copy.isRecentSearch = false
                return@flatMap searchRequestModelUseCase.saveModel(copy).map {
                    copy.id = it
                    return@map copy
                }
            } else {
                Single.just(defaultSearchRequestModel.first)
            }
        }
    }

    /**
     * Maps the caller to the analytics "caller" value. Any caller not listed, such as UNKNOWN, is
     * logged as "unknown".
     */
    private fun createOpenSearchBundle(searchCaller: SearchCaller): Bundle {
        val bundle = Bundle()
        val callerBundle = when (searchCaller) {
            SearchCaller.HOME -> "home"
            SearchCaller.ADVANCED_FILTERS -> "advanced"
            SearchCaller.KEYWORDS_FILTERS -> "keywords"
            SearchCaller.LISTING -> "listing"
            SearchCaller.DISCOVERY -> "discovery"
            else -> "unknown"
        }
        bundle.putString("caller", callerBundle)
        return bundle
    }

    /**
     * The mutable properties must be set before ViewModelProvider calls create. create ignores
     * modelClass and always builds a SearchViewModel, which is why the unchecked cast is
     * suppressed.
     */
    class Factory @Inject constructor(
        private val analyticsManager: AnalyticsManager,
        private val searchRequestModelUseCase: SearchRequestModelUseCase,
        private val recentSearchUpdaterUseCase: RecentSearchUpdaterUseCase
    ) : ViewModelProvider.Factory {

        var requestId: Long? = null
        var savedSearchId: String? = null
        var caller: SearchCaller = SearchCaller.UNKNOWN
        var target: SearchTarget = SearchTarget.FILTERS

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SearchViewModel(
                target,
                caller,
                requestId,
                savedSearchId,
                analyticsManager,
                searchRequestModelUseCase,
                recentSearchUpdaterUseCase
            ) as T
        }
    }

    /**
     * A snapshot of the arguments the ViewModel was built with.
     */
    data class State(
        val caller: SearchCaller,
        val target: SearchTarget,
        val requestId: Long? = null,
        val savedSearchId: String? = null
    )

    sealed class LoaderEvent {
        object ShowLoader : LoaderEvent()
        object HideLoader : LoaderEvent()
    }

    /**
     * Each event carries the caller and the model to show. ShowSavedSearchCriteria also carries
     * the saved search id, which may be null.
     */
    sealed class NavigationEvent {
        class ShowKeywords(
            val caller: SearchCaller,
            val searchRequestModel: SearchRequestModel
        ) : NavigationEvent()

        class ShowCriteria(
            val caller: SearchCaller,
            val searchRequestModel: SearchRequestModel
        ) : NavigationEvent()

        class ShowSavedSearchCriteria(
            val caller: SearchCaller,
            val savedSearchId: String?,
            val searchRequestModel: SearchRequestModel
        ) : NavigationEvent()

        class CloseWithResult(
            val caller: SearchCaller,
            val searchRequestModel: SearchRequestModel
        ) : NavigationEvent()
    }
}
