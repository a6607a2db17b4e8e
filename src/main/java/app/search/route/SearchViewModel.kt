/*
 * Holds the search screen's state as flows, a one-shot navigation channel and fields backed by
 * saved state, and starts loading the initial request on creation. resolveRequest runs a four-step
 * chain over the repository: fetch, clear the recent flag and save, save a fresh copy, and
 * optionally save a second copy. Each step passes a failure through untouched, and a final failure
 * is logged. Text updates and actions reach the search service only when it also implements
 * SearchServiceReceiver.
 */
package app.search.route

import fr.ixvator.common.android.extensions.getOrDefault
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import logging.ErrorLogger
import outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.fromResult
import app.ui.support.JobAdComposables
import search.repository.SearchRequestRepositoryImpl
import app.config4.ServiceHelper

/**
 * ViewModel of the search screen.
 */
public class SearchViewModel(
    private val repository: SearchRequestRepositoryImpl,
    internal val searchService: ServiceHelper,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    public val searchText: MutableStateFlow<String> = MutableStateFlow("")

    public val searchTextState: StateFlow<String> = searchText.asStateFlow()

    public val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public val searchEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    public val searchEnabledState: StateFlow<Boolean> = searchEnabled.asStateFlow()

    /**
     * There is no replay, so emissions made while no collector is active are dropped.
     */
    internal val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow(0)
    public val refreshEventsFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    internal val resultEvents: MutableSharedFlow<Any?> = MutableSharedFlow(0)
    public val resultEventsFlow: SharedFlow<Any?> = resultEvents.asSharedFlow()

    public val navigationEvents: SingleEventLiveData<SearchRouting> = SingleEventLiveData()

    public val currentRequest: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * The value becomes true once currentRequest holds a non-null value, and eager sharing makes
     * it track changes from creation onward.
     */
    public val currentRequestState: StateFlow<Boolean> =
        currentRequest.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The caller is read once at construction and is UNKNOWN when the saved state holds no caller.
     */
    public val caller: SearchCaller =
        savedStateHandle.getOrDefault("search_caller_key", SearchCaller.UNKNOWN)

    /**
     * The value is delegated to a saved-state key, and InitialSearchCollector reads it to pick the
     * first screen.
     */
    internal var searchKind: SearchTarget? by savedStateHandle.property("search_kind_key")

    /**
     * This field is set only in saveRequest, when the saved copy is marked as a recent search, and
     * SearchNavigationEmitter passes it to the search service.
     */
    internal var lastSearchRequest: SearchRequestModel? = null
    private var pendingCall: BadgeBase? = null

    init {
        // Loading may still be in progress when the calls below run.
        viewModelScope.launch {
            InitialSearchCollector(this@SearchViewModel).collect()
        }
        updateSearchText(searchText.value)
        handleAction(SearchStateHolder.GetRecentSearches)
    }

    public fun updateSearchText(text: String) {
        searchText.value = text
        viewModelScope.launch {
            // If the service is not a SearchServiceReceiver, nothing is forwarded, but the local
            // text is set either way.
            val service = searchService as? SearchServiceReceiver ?: return@launch
            service.updateSearchText(text)
        }
    }

    public fun handleAction(action: SearchStateHolder) {
        viewModelScope.launch {
            val service = searchService as? SearchServiceReceiver ?: return@launch
            service.handleAction(action)
        }
    }

    public fun setSearchKind(target: SearchTarget) {
        searchKind = target
    }

    /**
     * For example, a stored request marked recent is first resaved with the flag cleared. A copy
     * flagged recent is then saved and kept as lastSearchRequest, and a second, unflagged copy is
     * saved and returned. A request that is not recent yields a single new copy saved with the
     * flag off.
     */
    public suspend fun resolveRequest(savedId: Long?): Outcome<SearchRequestModel> {
        val fetched = fetchRequest(savedId)
        val dedupified = persistPendingRequest(fetched)
        val persisted = saveRequest(dedupified)
        val result = saveIfFlagged(persisted)
        if (result is Failure) {
            ErrorLogger.getInstance().log(result.error)
        }
        return result
    }

    private suspend fun fetchRequest(savedId: Long?): Outcome<SearchRequestModel> {
        // A null id loads the latest request; otherwise the request with that id is loaded.
        val raw = if (savedId == null) {
            repository.loadLatestRequest()
        } else {
            repository.loadRequest(savedId)
        }
        return raw.fromResult()
    }

    private suspend fun persistPendingRequest(
        outcome: Outcome<SearchRequestModel>
    ): Outcome<Pair<SearchRequestModel, Boolean>> {
        return when (outcome) {
            is Success -> {
                val request = outcome.data
                // The Boolean paired with the request records whether it was a recent search, and
                // it drives the next two steps.
                if (!request.isRecentSearch) {
                    Success(request to false)
                } else {
                    // The cleared flag is saved on the loaded request itself before any copy is
                    // made.
                    request.isRecentSearch = false
                    val saved = repository.saveSearchRequest(request).fromResult()
                    when (saved) {
                        is Success -> Success(request to true)
                        is Failure -> saved
                    }
                }
            }
            is Failure -> outcome
        }
    }

    private suspend fun saveRequest(
        outcome: Outcome<Pair<SearchRequestModel, Boolean>>
    ): Outcome<Pair<SearchRequestModel, Boolean>> {
        return when (outcome) {
            is Success -> {
                val (request, dedupFlag) = outcome.data
                val fresh = JobAdComposables.deepCopy(request)
                // The id is zeroed before saving and replaced with the id the repository returns
                // on success.
                fresh.id = 0L
                fresh.isRecentSearch = dedupFlag
                val saved = repository.saveSearchRequest(fresh).fromResult()
                when (saved) {
                    is Success -> {
                        fresh.id = saved.data
                        // Only a copy of a request that was recent becomes lastSearchRequest.
                        if (fresh.isRecentSearch) {
                            lastSearchRequest = fresh
                        }
                        Success(fresh to dedupFlag)
                    }
                    is Failure -> saved
                }
            }
            is Failure -> outcome
        }
    }

    private suspend fun saveIfFlagged(
        outcome: Outcome<Pair<SearchRequestModel, Boolean>>
    ): Outcome<SearchRequestModel> {
        return when (outcome) {
            is Success -> {
                val (request, dedupFlag) = outcome.data
                // A second, unflagged copy is saved only when the request was recent, so the
                // returned model is never the one marked recent.
                if (dedupFlag) {
                    val fresh = JobAdComposables.deepCopy(request)
                    fresh.id = 0L
                    fresh.isRecentSearch = false
                    val saved = repository.saveSearchRequest(fresh).fromResult()
                    when (saved) {
                        is Success -> {
                            fresh.id = saved.data
                            Success(fresh)
                        }
                        is Failure -> saved
                    }
                } else {
                    Success(request)
                }
            }
            is Failure -> outcome
        }
    }
}
