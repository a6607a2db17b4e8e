/*
 * Turns a saved search request into a results stream and then into an ad listing, and publishes
 * progress, list and error states through uiStateLiveData. The current request lives in
 * SavedStateHandle under one key; init restores or builds it, and loadAdsForRequest replaces it
 * after a successful search. Emitting a request into searchRequestFlow drives searchResultsFlow
 * and then adsFlow, both shared eagerly with replay 1 so their latest value can be read with
 * first(). listingInteractions hands the search, paging and next-page callbacks to the listing,
 * while updateRenveLioState separately sets loadingState from a pro access check.
 */
package app.search5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galnemex.usercheck.UserAccountGuard
import app.ads.ListingAdsTracker
import app.auth.token.AccessTokenPresenceProvider
import app.category.Category
import app.listing.ListingContent
import app.listing.content.SearchListingInteractions
import search.listing.ListingUseCase
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import renvelio.RenveLioSource
import app.searchrepository.SearchRepository
import app.searchrequest.SearchRequestUseCase
import app.onlinestore2.OnlineStoreSearchRequestFactory
import app.brinolin.EventTracker
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

class SearchAdsViewModel(
    private val handle: SavedStateHandle,
    private val searchRequestFactory: OnlineStoreSearchRequestFactory,
    private val searchRepository: SearchRepository,
    private val searchRequestUseCase: SearchRequestUseCase,
    private val adsFetcher: ListingUseCase,
    private val renveLioUseCase: RenveLioSource,
    private val adsTracker: ListingAdsTracker,
    private val userAdsRepository: UserAccountGuard,
    private val networkStatus: AccessTokenPresenceProvider,
    private val configProvider: EventTracker,
    private val onlineStore: OnlineStore
) : ViewModel() {

    /**
     * Starts from ObraRexEligibilityUiState(false) and is changed only by updateRenveLioState,
     * which copies in isPro.
     */
    private val loadingState = MutableStateFlow(ObraRexEligibilityUiState(false))
    val loadingStateFlow = loadingState.asStateFlow()

    private val searchRequestFlow = MutableSharedFlow<SearchRequestModel>()
    /**
     * distinctUntilChanged drops a request equal to the last one, so it neither shows progress nor
     * restarts observation; flatMapLatest cancels the observation of the older request when a new
     * one arrives.
     */
    private val searchResultsFlow = searchRequestFlow
        .distinctUntilChanged()
        .onEach { uiState.value = UiState.ProgressState(uiState.value?.state) }
        .filterNotNull()
        .flatMapLatest {
            searchRepository.observeResults(it)
        }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    /**
     * Eager sharing keeps the listing observed for the life of the view model, and replay 1 gives
     * a new collector the last listing at once.
     */
    private val adsFlow = searchResultsFlow
        .flatMapLatest { searchResults ->
            adsFetcher.observeListing(searchResults)
        }
        .onEach { uiState.value = UiState.ListState(it) }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    private val uiState = MutableLiveData<UiState>()
    val uiStateLiveData: LiveData<UiState> = uiState

    /**
     * A MutableSharedFlow with no replay, so an emit while nothing collects pager is lost.
     */
    val loadRequests = MutableSharedFlow<Unit>()

    val pager = loadRequests.asSharedFlow()

    /**
     * The first two slots receive loadSearchAds and loadAdsForRequest and the seventh
     * shouldLoadNextAds; every other slot gets an empty lambda.
     */
    val listingInteractions = SearchListingInteractions(
        ::loadSearchAds,
        ::loadAdsForRequest,
        {},
        {},
        {},
        {},
        ::shouldLoadNextAds,
        {},
        {}
    )

    init {
        cacheSearchCategory()
        // Set before the restore runs, with null because there is no earlier state to carry over.
        uiState.value = UiState.ProgressState(null)
        viewModelScope.launch { restoreSearchRequest() }
    }

    private suspend fun restoreSearchRequest() {
        val searchRequestModel: SearchRequestModel? = handle.get("saved_state:search_request_model")
        if (searchRequestModel == null) {
            // With nothing saved, a fresh request is built for the store and executed; on failure
            // an error is shown and nothing is emitted, so the result flows stay idle.
            val searchRequestRestored = searchRequestFactory.create(onlineStore)
            searchRequestUseCase.execute(searchRequestRestored).onFailure {
                uiState.value = ErrorUiState(uiState.value?.state)
                return
            }.onSuccess {
                // The success value becomes onlineStoreVersion before saving, so a later restore
                // reuses this version instead of executing again.
                val updatedSearchRequestRestored = searchRequestRestored.copy(
                    onlineStoreVersion = it.toLong()
                )
                handle["saved_state:search_request_model"] = updatedSearchRequestRestored
            }
        }
        // Reached either with a request that was already saved or right after onSuccess stored
        // one.
        val validatedSearchRequestModel = requireNotNull(handle.get<SearchRequestModel>("saved_state:search_request_model"))
        searchRequestFlow.emit(validatedSearchRequestModel)
    }

    private suspend fun loadSearchAds() {
        uiState.value = UiState.ProgressState(uiState.value?.state)
        // Throws if called before restoreSearchRequest has stored a request; on success this
        // method sets no state itself.
        val model: SearchRequestModel = requireNotNull(handle.get("saved_state:search_request_model"))
        val response = searchRepository.pageWithDefaults(model)
        if (response is Failure) {
            val errorState = response.error
            uiState.value = ErrorUiState(uiState.value?.state)
        }
    }

    private suspend fun loadAdsForRequest(searchRequest: SearchRequestModel) {
        uiState.value = UiState.ProgressState(uiState.value?.state)
        val response = searchRepository.searchWithDefaults(searchRequest)
        if (response is Failure) {
            val errorState = response.error
            uiState.value = ErrorUiState(uiState.value?.state)
        } else {
            // Assumes a successful search returns a Long version; any other value type throws
            // here.
            val searchVersion = (response as Success).value as Long
            val updatedSearchRequest = searchRequest.copy(onlineStoreVersion = searchVersion)
            val previousSearchRequest = handle.get<SearchRequestModel>("saved_state:search_request_model")
            handle["saved_state:search_request_model"] = updatedSearchRequest
            // Emitted only after a successful search, so the observed results switch to the new
            // request. An equal request is dropped upstream, so the current listing is shown again.
            if (updatedSearchRequest == previousSearchRequest) {
                uiState.value = UiState.ListState(adsFlow.first())
            } else {
                searchRequestFlow.emit(updatedSearchRequest)
            }
        }
    }

    /**
     * Utility check indicating if new listings should be fetched (e.g. because user is scrolling down)
     * Note: uses read-only properties of this view model and suspends until it has a value to return
     * @param index requested item index
     */
    private suspend fun shouldLoadNextAds(index: Int): Boolean {
        // Both first() calls suspend until the shared flows have replayed at least one value.
        val lastResults: SearchResults? = searchResultsFlow.first()
        val lastAdsContent = adsFlow.first()?.ads
        return if (lastResults != null && lastAdsContent != null) {
            // With 30 ads, indices 20 and up qualify (30 - 10 = 20); with fewer than 10 ads the
            // threshold is negative and any index qualifies.
            val hasAdsToLast = index >= lastAdsContent.size - 10
            // Also requires a listing on screen rather than progress or error, and a results page
            // that is not the last.
            hasAdsToLast && (uiState.value is UiState.ListState) && !lastResults.isLastPage
        }
        else {
            logcat(LogPriority.ERROR) { "shouldLoadNextAds called but no data" }
            false
        }
    }

    /**
     * Wraps the store's category id, as a string, in a new LiveData.
     */
    private fun cacheSearchCategory() = MutableLiveData(
        Category(onlineStore.store.categoryId.toString())
    )

    /**
     * Refreshes the pro eligibility state from the store's access check.
     * Nothing is done when the given list holds fewer than two items.
     */
    suspend fun updateRenveLioState(savedAddsCount: ArrayList<*>?) {
        // A null list does not stop the check, since the comparison only yields true for a list of
        // size 0 or 1.
        if (savedAddsCount?.size?.let { it < 2 } == true) {
            return
        }
        // The suspending access check runs inside update, which may run the lambda again if the
        // state changes at the same time.
        loadingState.update {
            val isPro = when (userAdsRepository.checkProAccess(onlineStore.store.id)) {
                is Success -> true
                is Failure -> false
            }
            it.copy(isPro = isPro)
        }
    }

}
