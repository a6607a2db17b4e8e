/*
 * Hilt view model that holds the state for saved-search creation, whose steps run in the
 * continueSavedSearchCreation extension. It reads the search request id from saved state and
 * exposes the repositories that extension needs. It also publishes a UI state, one-shot creation
 * events and buffered user messages.
 */
package app.savedsearch.creation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.repository.CategoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import flowutils.stateInWhileSubscribed
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.listing7.ListingPresentationStore
import app.livedata.SingleEventLiveData
import searchrepository.SearchRepository
import searchrequest.SearchRequestRepository
import app.account.marker.EventTracker

@HiltViewModel
@Suppress("OPT_IN_USAGE")
internal class SavedSearchCreationInteractor @Inject constructor(
    handle: SavedStateHandle,
    val searchRepository: SearchRepository,
    val categoryRepository: CategoryRepository,
    private val trackingHelper: EventTracker,
    val searchRequestUseCase: SearchRequestRepository,
    private val listingViewTypeMapper: ListingPresentationStore,
) : ViewModel() {

    /**
     * The id is required: construction throws IllegalArgumentException when the saved state has no
     * search_request_id.
     */
    private val searchRequestId = requireNotNull(handle.get<Long>("search_request_id"))

    /**
     * Uses the same key, so the flow starts at that id and emits again whenever the handle's value
     * for the key changes.
     */
    private val searchRequestFlow = handle.getStateFlow(
        key = "search_request_id",
        initialValue = searchRequestId,
    )

    /**
     * Each flatMapLatest cancels the previous inner flow when a new id or request arrives, so only
     * the latest request drives the listing flow.
     */
    val uiState = Qf0.y_2(
        searchRequestFlow
            .flatMapLatest { searchRequestId -> searchRequestUseCase.observe(searchRequestId) }
            .flatMapLatest { searchRequest -> listingViewTypeMapper.createListingPagingFlow(searchRequest) },
    ) { _, _ -> }
        .map { it }
        .stateInWhileSubscribed(viewModelScope.coroutineContext)

    val events = SingleEventLiveData<ShowSavedSearchCreation>()

    /**
     * With BUFFERED capacity, send suspends only when the buffer is full, so messages sent while
     * nothing collects are kept until read.
     */
    val messageChannel = Channel<UserMessage>(
        capacity = Channel.BUFFERED,
    )
}
