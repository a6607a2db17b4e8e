/*
 * Drives an address search screen. Each input change is written into the saved UI state and pushed
 * to a query flow. That flow is debounced for 300 ms and handed to processQuery. processQuery
 * clears suggestions for queries shorter than three trimmed characters. Otherwise it marks
 * loading, asks the location use case for suggestions, and stores either the results or a generic
 * error. All UI state lives in the SavedStateHandle under one key, so every update copies the
 * current StateFlow value and writes it back.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.SearchAddressError
import fr.ixvator.usecases.locationusecase.LocationUseCase

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

@OptIn(FlowPreview::class)
@HiltViewModel
internal class SearchAddressViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val autocompleteUseCase: LocationUseCase
) : ViewModel() {

    /**
     * Reads back whatever is stored under SEARCH_ADDRESS_UI_STATE, starting from initialState when
     * nothing has been saved; each write to the handle is what updates this flow.
     */
    val searchAddressUiState: StateFlow<SearchAddressUiState> =
        savedStateHandle.getStateFlow(
            SEARCH_ADDRESS_UI_STATE,
            SearchAddressUiState.initialState()
        )

    /**
     * A replay of one keeps the latest query available to a collector that subscribes after it was
     * emitted.
     */
    @VisibleForTesting
    internal val searchQueryFlow = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 0
    )

    private var fetchJob: Job? by CancelPreviousJob()

    /**
     * Runs for the life of the view model; for example, typing P, Pa, Par within 300 ms yields a
     * single processQuery call with Par.
     */
    init {
        viewModelScope.launch {
            searchQueryFlow
                .debounce(DEBOUNCE_DELAY)
                .collectLatest { query -> processQuery(query) }
        }
    }

    internal fun onAddressInputChanged(query: String) {
        viewModelScope.launch {
            // The text is saved immediately, before debouncing, so the stored query follows every
            // keystroke.
            savedStateHandle[SEARCH_ADDRESS_UI_STATE] = searchAddressUiState.value.copy(
                query = query
            )
            searchQueryFlow.emit(query)
        }
    }

    internal fun onAddressInputIconClicked() {
        // Only the CLEAR action does anything; it reuses the typing path with an empty string, so
        // suggestions are emptied once the debounce elapses.
        when (searchAddressUiState.value.addressInputIconAction) {
            SearchAddressUiState.AddressInputIconAction.CLEAR -> {
                onAddressInputChanged("")
            }

            else -> Unit
        }
    }

    private fun processQuery(query: String) {
        fetchJob = viewModelScope.launch {
            // Example: a query of two letters padded with spaces trims to length 2, below 3, so
            // loading stops and suggestions are emptied without a fetch, while any existing error
            // is left unchanged.
            if (query.trim().length < VALID_SIZE_ADDRESS_QUERY) {
                savedStateHandle[SEARCH_ADDRESS_UI_STATE] = searchAddressUiState.value.copy(
                    isLoading = false,
                    suggestions = emptyList()
                )
                return@launch
            }

            try {
                savedStateHandle[SEARCH_ADDRESS_UI_STATE] = searchAddressUiState.value.copy(
                    isLoading = true,
                    suggestions = emptyList(),
                    error = SearchAddressError.None
                )
                // On success the suggestions replace the list; a failure, whether returned in the
                // Result or thrown, sets the Generic error and empties the list.
                val result = autocompleteUseCase.fetchSuggestions(query)
                result.onSuccess { suggestions ->
                    savedStateHandle[SEARCH_ADDRESS_UI_STATE] = searchAddressUiState.value.copy(
                        isLoading = false,
                        suggestions = suggestions
                    )
                }
                if (result.isFailure) {
                    savedStateHandle[SEARCH_ADDRESS_UI_STATE] = searchAddressUiState.value.copy(
                        isLoading = false,
                        error = SearchAddressError.Generic,
                        suggestions = emptyList()
                    )
                }
            } catch (_: Exception) {
                // Report the failure only while the fetch is still running (not after cancellation)
                if (isActive) {
                    savedStateHandle[SEARCH_ADDRESS_UI_STATE] = searchAddressUiState.value.copy(
                        isLoading = false,
                        error = SearchAddressError.Generic,
                        suggestions = emptyList()
                    )
                }
            }
        }
    }

    /**
     * Clears only the error; the query, loading flag and suggestions are kept as they are.
     */
    internal fun resetError() {
        savedStateHandle[SEARCH_ADDRESS_UI_STATE] = searchAddressUiState.value.copy(
            error = SearchAddressError.None
        )
    }

    companion object {
        private const val DEBOUNCE_DELAY = 300L
    }
}
