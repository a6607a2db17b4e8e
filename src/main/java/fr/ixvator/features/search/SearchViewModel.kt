/*
 * Drives a search screen by loading a search request model, copying and saving it, and then
 * posting a navigation event chosen by the target read from the SavedStateHandle. UI state reaches
 * observers through StateFlows for text, loader and editability, replayed SharedFlows for keyboard
 * and toolbar input, and a SingleLiveEvent for navigation. Saves go through
 * SearchRequestModelUseCase as RxJava Singles, whose subscriptions are held in a
 * CompositeDisposable that is cleared in onCleared. Closing with results runs
 * RecentSearchUpdaterUseCase in a viewModelScope coroutine. The nested Factory fills the handle
 * from its four mutable fields, so callers set those before create runs.
 */
package fr.ixvator.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.deepCopy
import fr.ixvator.common.android.extensions.getOrDefault
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.recentsearch.RecentSearchUpdaterUseCase
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val recentSearchUpdaterUseCase: RecentSearchUpdaterUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Snapshot of the handle-derived values; the state getter builds a new instance on every read,
     * so it reflects the handle at that moment.
     */
    data class State(
        val caller: SearchCaller,
        val target: SearchTarget,
        val requestId: Long? = null,
        val savedSearchId: String? = null
    )

    /**
     * Keyboard commands sent through inputMethodFlowEvent; the init block emits HideInputMethod
     * once.
     */
    interface InputMethodEvent {
        object ShowInputMethod : InputMethodEvent
        object HideInputMethod : InputMethodEvent
    }

    /**
     * Search box text, written by the initial load, by onNavigationEvent and by
     * onSearchTextChanged.
     */
    private val _searchTextState = MutableStateFlow("")
    val searchTextState = _searchTextState.asStateFlow()
    /**
     * Assigned with value, so every post has to happen on the main thread, as LiveData requires;
     * each poster meets this through the main-thread observer or viewModelScope.
     */
    private val _navigationLiveData = SingleLiveEvent<NavigationEvent>()
    val navigationLiveData: LiveData<NavigationEvent>
        get() = _navigationLiveData

    private val _loaderFlowState = MutableStateFlow(false)
    val loaderFlowState: StateFlow<Boolean>
        get() = _loaderFlowState.asStateFlow()

    private val _isEditableFlowState = MutableStateFlow(true)
    val isEditableFlowState = _isEditableFlowState.asStateFlow()

    /**
     * replay = 1 means a collector that starts late still receives the last keyboard event, such
     * as the HideInputMethod sent from init.
     */
    private val _inputMethodFlowEvent = MutableSharedFlow<InputMethodEvent>(replay = 1)
    val inputMethodFlowEvent: Flow<InputMethodEvent> = _inputMethodFlowEvent.asSharedFlow()

    /**
     * Also replays one value, so the toolbar receives the latest text even if it starts collecting
     * after the emit.
     */
    private val _searchInputFlow = MutableSharedFlow<ToolbarProvider.SearchInput>(replay = 1)
    val searchInputFlow = _searchInputFlow.asSharedFlow()

    val state: State
        get() = State(
            caller = caller,
            target = target,
            requestId = requestId,
            savedSearchId = savedSearchId
        )

    /**
     * Only ids above zero count, so a stored 0 or -1 reads as null, and the initial fetch then
     * falls back to the last-location model.
     */
    val requestId: Long?
        get() = savedStateHandle.get<Long>("search_request_id_key")?.takeIf { it > 0 }

    val savedSearchId: String?
        get() = savedStateHandle.get<String>("saved_search_id")

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Holds the page that was current before the last updatePages call, so it lags one step behind
     * currentPage.
     */
    var previousPage: SearchPage = SearchPage.NONE
        private set
    private var currentPage: SearchPage = SearchPage.NONE

    /**
     * Read once at construction; with no value stored under the key, the target is FILTERS.
     */
    private val target: SearchTarget =
        savedStateHandle.getOrDefault("search_kind_key", SearchTarget.FILTERS)

    private val caller: SearchCaller =
        savedStateHandle.getOrDefault("search_caller_key", SearchCaller.UNKNOWN)

    /**
     * The load runs on the io scheduler and delivers on main. Any load error is replaced by an
     * empty SearchRequestModel, so the screen still opens with blank criteria.
     */
    init {
        // Load all data FiltersFragment need to display
        disposables += fetchSearchRequest(requestId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { Single.just(SearchRequestModel()) }
            .subscribe({
                // Null keywords become an empty string, because the text flow does not take null.
                _searchTextState.value = it.keywords ?: ""
                // Picks the first page from the target, which is read once at construction. Each
                // branch also records the page through updatePages.
                when (target) {
                    SearchTarget.FILTERS -> {
                        showAdvancedFilters(caller, it)
                    }
                    SearchTarget.KEYWORDS -> {
                        showKeywordsFilter(caller, it)
                    }
                    SearchTarget.SAVED_SEARCH -> {
                        showSavedSearchCriteria(caller, it)
                    }
                    else -> {
                        // Any target other than these three throws inside the success callback.
                        throw IllegalArgumentException("unknown search target")
                    }
                }
            }, {
                // Error callback of the load subscription; it logs a fixed message and then the
                // throwable, each only if ERROR is loggable.
                Logger.instance.let { log ->
                    if (log.isLoggable(Logger.Priority.ERROR)) {
                        log.log(
                            Logger.Priority.ERROR,
                            tag(this),
                            "Cannot show neither FiltersFragment or keywordFragment"
                        )
                    }
                }
                Logger.instance.let { log ->
                    if (log.isLoggable(Logger.Priority.ERROR)) {
                        log.log(Logger.Priority.ERROR, tag(this), it.asLog())
                    }
                }
            })

        // Runs at once, before the async load can set the keywords, so it sends the text as it
        // stands at that point with fromNextButton false.
        onSearchTextChanged(searchTextState.value)
        onInputMethodEvent(InputMethodEvent.HideInputMethod)
    }

    /**
     * Keywords from the event's model are copied into the text before dispatch, so the search box
     * matches the model the next page receives.
     */
    fun onNavigationEvent(event: SearchNavigationEvents) {
        _searchTextState.value = event.searchRequestModel.keywords ?: ""

        when (event) {
            is SearchNavigationEvents.CloseWithResultsEvent ->
                closeWithResults(event.searchCaller, event.searchRequestModel, event.listingSource)
            is SearchNavigationEvents.ShowCriteriasEvent ->
                showAdvancedFilters(event.searchCaller, event.searchRequestModel)
            is SearchNavigationEvents.ShowKeywordsEvent ->
                showKeywordsFilter(event.searchCaller, event.searchRequestModel)
            is SearchNavigationEvents.ShowSavedSearchCriteriasEvent ->
                showSavedSearchCriteria(event.searchCaller, event.searchRequestModel)
            is SearchNavigationEvents.ShowBelvoTroEvent ->
                showBelvoTroEvent(event)
        }
    }

    /**
     * Stores the flag into loaderFlowState and nothing else; the code here never calls it, so the
     * caller decides when the loader shows and hides.
     */
    fun showLoading(state: Boolean) {
        _loaderFlowState.value = state
    }

    //region ---- UI Actions ----
    private var saveDataForBelvoTroResult: SearchNavigationEvents.ShowBelvoTroEvent? =
        null

    /**
     * Keeps the event so onBelvoTroFinished can later save and close with the same model, caller
     * and listing source.
     */
    fun showBelvoTroEvent(event: SearchNavigationEvents.ShowBelvoTroEvent) {
        saveDataForBelvoTroResult = event
        _navigationLiveData.value =
            NavigationEvent.ShowBelvoTro(event.searchRequestModel)
    }

    /**
     * Does nothing unless showBelvoTroEvent ran first in this ViewModel. The stored
     * event is kept after use, so a second call saves and closes again.
     */
    fun onBelvoTroFinished(validateSearchCriteria: Boolean) {
        val belvoTroResult = saveDataForBelvoTroResult ?: return
        // onStart sets includesShippableAds before the save, so the saved model carries the
        // choice. onFinish sits in doFinally, so the screen closes whether the save succeeds or
        // fails.
        updateSearchRequestModel(
            searchRequestModel = belvoTroResult.searchRequestModel,
            onStart = { it.includesShippableAds = validateSearchCriteria },
            onFinish = {
                closeWithResults(
                    caller = belvoTroResult.searchCaller,
                    searchRequestModel = belvoTroResult.searchRequestModel,
                    listingSource = belvoTroResult.listingSource
                )
            }
        )
    }

    fun setIsEditable(value: Boolean) {
        _isEditableFlowState.value = value
    }

    /**
     * emit suspends, so it runs in viewModelScope; callers never block.
     */
    fun onInputMethodEvent(event: InputMethodEvent) {
        viewModelScope.launch {
            _inputMethodFlowEvent.emit(event)
        }
    }

    fun onSearchTextChanged(text: String) {
        _searchTextState.value = text
        viewModelScope.launch {
            // The false flag marks this as typing, in contrast to onSearchClicked.
            _searchInputFlow.emit(ToolbarProvider.SearchInput(text, false))
        }
    }

    /**
     * Re-emits the current text with fromNextButton true, which marks a submit rather than an
     * edit.
     */
    fun onSearchClicked() {
        viewModelScope.launch {
            _searchInputFlow.emit(
                ToolbarProvider.SearchInput(
                    text = _searchTextState.value,
                    fromNextButton = true
                )
            )
        }
    }
    //endregion

    //region ---- Search Request Model Actions ----
    fun updateSearchRequestModel(
        searchRequestModel: SearchRequestModel,
        onStart: (SearchRequestModel) -> Unit,
        onFinish: (SearchRequestModel) -> Unit = ::doNothing
    ) {
        // Runs synchronously before saveModel, so its changes to the model are part of what gets
        // saved.
        onStart(searchRequestModel)
        // doFinally runs after success, error or disposal. Because it comes before observeOn,
        // onFinish runs on whatever thread saveModel signals on, not necessarily main.
        disposables += searchRequestModelUseCase.saveModel(searchRequestModel)
            .doFinally { onFinish(searchRequestModel) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it: Long ->
                    Logger.instance.let { log ->
                        if (log.isLoggable(Logger.Priority.DEBUG)) {
                            // it is the id returned by saveModel; it is only logged here and is
                            // not written back into the model.
                            log.log(
                                Logger.Priority.DEBUG,
                                tag(searchRequestModel),
                                "SearchRequest : model saved with id : $it"
                            )
                        }
                    }
                },
                {
                    // A failed save is only logged; the error does not reach the caller, and
                    // onFinish still runs through doFinally.
                    Logger.instance.let { log ->
                        if (log.isLoggable(Logger.Priority.ERROR)) {
                            log.log(
                                Logger.Priority.ERROR,
                                tag(searchRequestModel),
                                "SearchRequest : model not saved"
                            )
                        }
                    }
                }
            )
    }
    //endregion

    //region ---- ViewModel implementation ----
    override fun onCleared() {
        // Disposes pending load and save subscriptions, so their callbacks stop once the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }
    //endregion

    //region ---- Navigation Events ----
    sealed class NavigationEvent {
        /**
         * Posted by showAdvancedFilters, both from init and from ShowCriteriasEvent.
         */
        class ShowCriteria(val caller: SearchCaller, val searchRequestModel: SearchRequestModel) :
            NavigationEvent()

        /**
         * savedSearchId comes from the SavedStateHandle, not from the navigation event.
         */
        class ShowSavedSearchCriteria(
            val caller: SearchCaller,
            val savedSearchId: String?,
            val searchRequestModel: SearchRequestModel
        ) : NavigationEvent()

        class ShowKeywords(val caller: SearchCaller, val searchRequestModel: SearchRequestModel) :
            NavigationEvent()

        /**
         * Posted by showBelvoTroEvent; the result comes back through onBelvoTroFinished.
         */
        class ShowBelvoTro(
            val searchRequestModel: SearchRequestModel
        ) : NavigationEvent()

        /**
         * Carries the model returned by the recent-search use case, which may differ from the one
         * passed to closeWithResults.
         */
        class CloseWithResult(
            val caller: SearchCaller,
            val searchRequestModel: SearchRequestModel,
            val listingSource: SearchRequest.ListingSource?
        ) : NavigationEvent()
    }

    /**
     * The page is recorded before posting, so previousPage is already current when observers
     * react.
     */
    fun showAdvancedFilters(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        updatePages(SearchPage.SEARCH_FILTERS)

        _navigationLiveData.value =
            NavigationEvent.ShowCriteria(caller, searchRequestModel)
    }

    fun showKeywordsFilter(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        // Keywords map to the SUGGESTIONS page.
        updatePages(SearchPage.SUGGESTIONS)
        _navigationLiveData.value =
            NavigationEvent.ShowKeywords(caller, searchRequestModel)
    }

    fun showSavedSearchCriteria(caller: SearchCaller, searchRequestModel: SearchRequestModel) {
        // Uses the same SEARCH_FILTERS page as advanced filters.
        updatePages(SearchPage.SEARCH_FILTERS)
        _navigationLiveData.value =
            NavigationEvent.ShowSavedSearchCriteria(
                caller = caller,
                savedSearchId = savedSearchId,
                searchRequestModel = searchRequestModel
            )
    }

    fun closeWithResults(
        caller: SearchCaller,
        searchRequestModel: SearchRequestModel,
        listingSource: SearchRequest.ListingSource?
    ) {
        // onNewSearchRequestModelCreated is awaited before the event is posted.
        // initialRecentSearchRequest is null unless the loaded model was a recent search.
        viewModelScope.launch {
            val savedModel = recentSearchUpdaterUseCase.onNewSearchRequestModelCreated(
                searchRequestModel = searchRequestModel,
                initialRecentSearchRequest = initialRecentSearchRequest
            )
            _navigationLiveData.value =
                NavigationEvent.CloseWithResult(
                    caller = caller,
                    searchRequestModel = savedModel,
                    listingSource = listingSource
                )
        }
    }
    //endregion

    //region ---- Search pages location updater ----
    fun updatePages(page: SearchPage) {
        // Example: with currentPage NONE, updatePages(SUGGESTIONS) leaves previous NONE and
        // current SUGGESTIONS; a later SEARCH_FILTERS makes previous SUGGESTIONS.
        previousPage = currentPage
        currentPage = page
    }

    /**
     * A null id loads the model built from the last location with the shippable setting; any other
     * id loads that stored model as it is.
     */
    fun fetchSearchRequestWithoutCopy(requestId: Long?): Single<SearchRequestModel> {
        return when (requestId) {
            null -> searchRequestModelUseCase.getSearchRequestModelWithLastLocationAndShippable()
            else -> searchRequestModelUseCase.getModel(requestId)
        }
    }

    // Copy of the fetched request saved as a recent search, if the fetched one was a recent search
    private var initialRecentSearchRequest: SearchRequestModel? = null
    /**
     * The screen edits a freshly saved copy, never the loaded record. Example: recent search id 5
     * is cleared and saved; a flagged copy saved as id 6 becomes initialRecentSearchRequest; an
     * unflagged copy saved as id 7 is returned. A non-recent model yields one copy.
     */
    fun fetchSearchRequest(requestId: Long?): Single<SearchRequestModel> {
        return fetchSearchRequestWithoutCopy(requestId)
            // To avoid blocking the UI thread
            .observeOn(Schedulers.computation())
            .setInitialModelToNotRecentSearch()
            .copySearchRequestModelAndSaveIt()
            .copySearchRequestModelForRecentSearchOnly()
            .doOnError { logger.report(it) }
    }

    /**
     * Clears the flag on the loaded object itself and saves it; the Boolean records whether it had
     * been a recent search.
     */
    private fun Single<SearchRequestModel>.setInitialModelToNotRecentSearch():
        Single<Pair<SearchRequestModel, Boolean>> = flatMap { initialModel ->
            if (initialModel.isRecentSearch) {
                initialModel.isRecentSearch = false
                searchRequestModelUseCase.saveModel(initialModel)
                    .map { Pair(first = initialModel, second = true) }
            } else {
                Single.just(Pair(initialModel, false))
            }
        }

    /**
     * id is set to 0 before the save so the copy is stored as a new row, and the returned id is
     * then written back. Only a copy flagged as a recent search is stored in
     * initialRecentSearchRequest.
     */
    private fun Single<Pair<SearchRequestModel, Boolean>>.copySearchRequestModelAndSaveIt():
        Single<Pair<SearchRequestModel, Boolean>> = flatMap { (searchRequestModel, wasRecentSearch) ->
            val newRequestModel = searchRequestModel.deepCopy().apply {
                id = 0L
                isRecentSearch = wasRecentSearch
            }
            searchRequestModelUseCase.saveModel(newRequestModel)
                .map { id ->
                    newRequestModel.id = id
                    if (newRequestModel.isRecentSearch) initialRecentSearchRequest = newRequestModel
                    Pair(newRequestModel, wasRecentSearch)
                }
        }

    /**
     * Only for former recent searches it makes a second, unflagged copy; otherwise it passes the
     * model on unchanged.
     */
    private fun Single<Pair<SearchRequestModel, Boolean>>.copySearchRequestModelForRecentSearchOnly():
        Single<SearchRequestModel> = flatMap { (searchRequestModel, wasRecentSearch) ->
            if (wasRecentSearch) {
                val newRequestModel = searchRequestModel.deepCopy().apply {
                    id = 0L
                    isRecentSearch = false
                }
                searchRequestModelUseCase.saveModel(newRequestModel).map { id ->
                    newRequestModel.apply { this.id = id }
                }
            } else {
                Single.just(searchRequestModel)
            }
        }
    //endregion

    //region ---- ViewModelProvider.Factory ----
    /**
     * Create a ViewModelProvider.Factory instance to define SearchViewModel init arguments.
     */
    class Factory @Inject constructor(
        private val searchRequestModelUseCase: SearchRequestModelUseCase,
        private val recentSearchUpdaterUseCase: RecentSearchUpdaterUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * requestId and savedSearchId may stay null; they are stored that way in the handle, and
         * the getters read them back as null.
         */
        var requestId: Long? = null
        var savedSearchId: String? = null
        var caller: SearchCaller = SearchCaller.UNKNOWN
        var target: SearchTarget = SearchTarget.FILTERS

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Every create call builds a new SavedStateHandle from the field values at that
            // moment, so changing the fields afterwards does not affect an existing instance.
            return SearchViewModel(
                searchRequestModelUseCase = searchRequestModelUseCase,
                recentSearchUpdaterUseCase = recentSearchUpdaterUseCase,
                savedStateHandle = SavedStateHandle(
                    mapOf(
                        "search_caller_key" to caller,
                        "search_kind_key" to target,
                        "search_request_id_key" to requestId,
                        "saved_search_id" to savedSearchId,
                    )
                )
            ) as T
        }
    }
    //endregion
}
