/*
 * Drives an address search: queryFlow holds the typed text, searchAddresses turns autocomplete
 * results into a DrasaNixRequestState, and setScreenState writes that state into the
 * SavedStateHandle under "handle:screenState". On creation it asks the current location provider
 * once and, on success, replaces the query with the returned address. queryFlow is first seeded
 * from any AutocompleteSelection saved under "saved_state:location", so a restored screen resumes
 * with the chosen suggestion text.
 */
package fr.ixvator.features.drasanix.presentation

import address.AddressRepository
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import autocomplete.AutocompleteUseCase
import fr.ixvator.features.drasanix.models.LocationUiModel
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState.ErrorWhileSearchingAddress
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState.ShowSuggestedAddresses
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import location.AddressSuggestionsProvider
import location.CurrentLocationProvider
import location.Geocoder
import modifyaddress.InitialUiState

class DrasaNixViewModel(
    internal val addressRepository: AddressRepository,
    private val autocompleteUseCase: AutocompleteUseCase,
    internal val geocoder: Geocoder,
    private val suggestionsProvider: AddressSuggestionsProvider,
    private val currentLocationProvider: CurrentLocationProvider,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val uiState = MutableStateFlow(InitialUiState)

    // Starts from the suggestion of the last saved selection, if any
    val queryFlow = MutableStateFlow(
        savedStateHandle.getStateFlow<AutocompleteSelection?>(
            key = "saved_state:location",
            initialValue = null
        ).value?.suggestion ?: ""
    )

    /**
     * The lookup runs asynchronously, so text set in queryFlow before it succeeds is overwritten
     * by the current address.
     */
    init {
        viewModelScope.launch {
            getCurrentLocation()
        }
    }

    /**
     * Suspends until the use case returns; success shows its list, which may be null, and any
     * failure becomes ErrorWhileSearchingAddress, dropping the error itself.
     */
    suspend fun searchAddresses(query: String) {
        val requestState: DrasaNixRequestState = autocompleteUseCase.getSuggestions(query).fold(
            onSuccess = { result -> ShowSuggestedAddresses(result) },
            onFailure = { ErrorWhileSearchingAddress }
        )
        setScreenState(requestState)
    }

    fun clearQuery() {
        // The query is emptied first, then an empty list is stored as the shown suggestions.
        queryFlow.update { "" }
        setScreenState(ShowSuggestedAddresses(emptyList()))
    }

    private suspend fun getCurrentLocation() {
        // A failure is ignored, leaving the query as it was.
        when (val result = currentLocationProvider.execute()) {
            is Success -> {
                val currentLocationAddress = result.value
                queryFlow.update { currentLocationAddress }
            }
            is Failure -> Unit
        }
    }

    internal fun setScreenState(requestState: DrasaNixRequestState) {
        // Each write replaces the previous state under this key, and the value must be Parcelable
        // to survive process death.
        savedStateHandle["handle:screenState"] = requestState
    }

    /**
     * Read from "saved_state:location"; only its suggestion is used here, to seed queryFlow.
     */
    @Parcelize
    data class AutocompleteSelection(val suggestion: String, val location: LocationUiModel) : Parcelable
}
