package fr.ixvator.features.garnotec.ui.details

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.garnotec.extensions.isAddressComplete
import fr.ixvator.features.garnotec.ui.views.toolbar.ToolbarState
import fr.ixvator.usecases.garnotec.AutocompleteUseCase
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Form state for the estimation details screen. Location, property type, surface, room count and
 * temporality are saved in the handle and rebuilt into one DetailsUiState.
 */
@HiltViewModel
internal class GarnoTecDetailsViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val autocompleteUseCase: AutocompleteUseCase,
    private val initialTemporality: TemporalityModel?,
    private val initialPropertyType: PropertyTypeModel?
) : ViewModel() {

    /**
     * These keys persist values across process death through SavedStateHandle. Every value stored
     * under them must be a type the handle can save.
     */
    companion object {
        private const val SAVED_STATE_LOCATION = "saved_state:location"
        private const val SAVED_STATE_PROPERTY_TYPE = "saved_state:property_type"
        private const val SAVED_STATE_SURFACE = "saved_state:surface"
        private const val SAVED_STATE_SELECTED_ROOM_COUNT = "saved_state:selected_room_count"
        private const val SAVED_STATE_TEMPORALITY = "saved_state:temporality"
        /**
         * Typing pauses shorter than this collapse into a single suggestion fetch for the last
         * text entered.
         */
        private const val FETCH_AUTOCOMPLETE_DELAY_MS = 300L
    }

    /**
     * Every access creates a StateFlow backed by the handle, so writes through
     * handle[SAVED_STATE_LOCATION] are seen by all collectors of this key.
     */
    @VisibleForTesting
    internal val autocompleteSelection: StateFlow<AutocompleteSelection?>
        get() = handle.getStateFlow(key = SAVED_STATE_LOCATION, initialValue = null)

    /**
     * These two flows live only in memory. After process recreation the suggestions come back
     * empty and the address is marked valid.
     */
    private val _addressSuggestions = MutableStateFlow(value = emptyList<String>())
    private val _selectedAddressValid = MutableStateFlow(value = true)

    /**
     * The value stays null until a type is chosen, and a null type keeps both the request button
     * and that progress step off.
     */
    val propertyType: StateFlow<PropertyTypeModel?>
        get() = handle.getStateFlow(key = SAVED_STATE_PROPERTY_TYPE, initialValue = null)

    /**
     * Surface is kept as raw text with no parsing. Any non-null value, even an empty string,
     * counts as filled for the button and the progress bar.
     */
    val surface: StateFlow<String?>
        get() = handle.getStateFlow(key = SAVED_STATE_SURFACE, initialValue = null)

    val selectedRoomCount: StateFlow<Int?>
        get() = handle.getStateFlow(key = SAVED_STATE_SELECTED_ROOM_COUNT, initialValue = null)

    val temporality: StateFlow<TemporalityModel?>
        get() = handle.getStateFlow(key = SAVED_STATE_TEMPORALITY, initialValue = null)

    /**
     * A [MutableSharedFlow] of [String] that is used to process user input.
     */
    private val inputProcessor = MutableSharedFlow<String>()

    /**
     * A flow that emits the latest user input. It debounces the input for the specified delay of
     * [FETCH_AUTOCOMPLETE_DELAY_MS] before emitting.
     */
    private val debouncedInput: Flow<String> =
        inputProcessor.debounce(timeoutMillis = FETCH_AUTOCOMPLETE_DELAY_MS)

    /**
     * A [Flow] that emits the UI state for the autocomplete details screen. It combines the
     * selected address, the list of address suggestions, and the validity of the selected address
     * into a single [DetailsUiState.AutocompleteDetailsUiState] object.
     */
    private val autocompleteUiState: Flow<DetailsUiState.AutocompleteDetailsUiState> =
        combine(
            autocompleteSelection,
            _addressSuggestions,
            _selectedAddressValid,
            ::toAutocompleteUiState
        )

    /**
     * A [Flow] that emits the UI state for the property type details screen. It combines the
     * property type, surface, room count, and temporality into a single
     * [DetailsUiState.PropertyTypeDetailsUiState] object.
     */
    private val propertyTypeUiState: Flow<DetailsUiState.PropertyTypeDetailsUiState> = combine(
        propertyType,
        surface,
        selectedRoomCount,
        temporality,
        ::toPropertyUiState
    )

    /**
     * A [Flow] that emits the UI state for the toolbar. It combines the selected address, property
     * type, surface, room count, and temporality into a single [ToolbarState] object.
     */
    private val toolbarUiState: Flow<ToolbarState> =
        combine(
            autocompleteSelection,
            propertyType,
            surface,
            selectedRoomCount,
            temporality,
            ::toToolbarUiState
        )

    /**
     * A [StateFlow] that emits the aggregated UI state for the details screen. It combines the
     * [ToolbarState], [DetailsUiState.AutocompleteDetailsUiState], and
     * [DetailsUiState.PropertyTypeDetailsUiState] into a single [DetailsUiState] object.
     */
    val detailsUiState: StateFlow<DetailsUiState> =
        combine(
            toolbarUiState,
            autocompleteUiState,
            propertyTypeUiState,
            ::toDetailsUiState
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = DetailsUiState()
        )

    init {
        // This runs on every creation, including after process death, so injected initial values
        // overwrite property type and temporality restored from the saved state handle.
        initPropertyTypeAndTemporality()
        viewModelScope.launch {
            // Collection runs for the lifetime of viewModelScope, independent of whether the UI
            // observes detailsUiState.
            debouncedInput.collect { query ->
                fetchAddressesSuggestions(query)
            }
        }
    }

    /**
     * Initializes the [propertyType] and [temporality] from the initial values, when present.
     */
    private fun initPropertyTypeAndTemporality() {
        // A null initial value leaves the saved state as it is rather than clearing it.
        initialPropertyType?.let { type ->
            onPropertyTypeChanged(type)
        }
        initialTemporality?.let { type ->
            onTemporalitySelected(type)
        }
    }

    /**
     * Fetches address suggestions for the given query.
     */
    private suspend fun fetchAddressesSuggestions(query: String) {
        // A slow response for an older query can still overwrite the list after a newer one, since
        // each debounced value is fetched in turn inside one collector.
        _addressSuggestions.value = autocompleteUseCase.fetchSuggestions(query = query)
    }

    /**
     * Called when the address query changes.
     */
    fun onAddressQueried(query: String) {
        if (query.isNotBlank()) {
            val selection = autocompleteSelection.value
            // A selection survives only while the text still equals its suggestion. Any edit away
            // from the chosen address drops the saved location, so the request button hides until
            // a new suggestion is picked.
            if (selection?.suggestion != query) {
                // If the query doesn't match the already selected suggestion, we need to clear the selection.
                handle[SAVED_STATE_LOCATION] = null
            }
        } else {
            // If the text is empty, we need to clear the selection.
            handle[SAVED_STATE_LOCATION] = null
        }
        // Blank input is reported as valid here. The invalid-address flag is raised only by a
        // failed geocode in onAddressSuggestionSelected, never by plain typing.
        _selectedAddressValid.value = query.isNotBlank()
        // The emit is launched rather than awaited because MutableSharedFlow with no buffer
        // suspends until the debounced collector accepts the value, and this function is not
        // suspending.
        viewModelScope.launch { inputProcessor.emit(value = query) }
    }

    /**
     * Called when an address suggestion is selected.
     */
    fun onAddressSuggestionSelected(suggestedAddress: String) {
        viewModelScope.launch {
            // Suggestions are cleared before the geocode call so the dropdown closes at once,
            // whatever the lookup returns.
            _addressSuggestions.value = emptyList()
            val location = autocompleteUseCase.getGeoCodedLocation(address = suggestedAddress)
            // An incomplete geocoded address leaves any previously saved selection untouched and
            // only flags the field as invalid.
            if (location.isAddressComplete()) {
                handle[SAVED_STATE_LOCATION] = AutocompleteSelection(suggestedAddress, location)
                _selectedAddressValid.value = true
            } else {
                _selectedAddressValid.value = false
            }
        }
    }

    /**
     * Called when the property type changes.
     */
    fun onPropertyTypeChanged(propertyType: PropertyTypeModel) {
        // Writing the same value again still goes through the handle, but StateFlow equality keeps
        // collectors from recomputing.
        handle[SAVED_STATE_PROPERTY_TYPE] = propertyType
    }

    /**
     * Called when the surface changes.
     */
    fun onSurfaceChanged(surface: String?) {
        // Passing null clears the surface, which hides the request button and lowers progress by
        // one fifth.
        handle[SAVED_STATE_SURFACE] = surface
    }

    /**
     * Called when the room count changes.
     */
    fun onRoomChanged(selectedRoom: Int) {
        // There is no range check, so any Int, including zero or a negative number, is stored and
        // counts as selected.
        handle[SAVED_STATE_SELECTED_ROOM_COUNT] = selectedRoom
    }

    /**
     * Called when the temporality changes.
     */
    fun onTemporalitySelected(temporalityModel: TemporalityModel) {
        handle[SAVED_STATE_TEMPORALITY] = temporalityModel
    }

    /**
     * Creates an [DetailsUiState.AutocompleteDetailsUiState] from the given parameters.
     */
    private fun toAutocompleteUiState(
        autocompleteSelection: AutocompleteSelection?,
        addressSuggestions: List<String>,
        selectedAddressValid: Boolean
    ): DetailsUiState.AutocompleteDetailsUiState =
        DetailsUiState.AutocompleteDetailsUiState(
            address = autocompleteSelection?.suggestion.orEmpty(),
            suggestions = addressSuggestions.toImmutableList(),
            invalidAddress = !selectedAddressValid
        )

    /**
     * Creates an [DetailsUiState.PropertyTypeDetailsUiState] from the given parameters.
     */
    private fun toPropertyUiState(
        propertyType: PropertyTypeModel?,
        surface: String?,
        selectedRoomCount: Int?,
        temporality: TemporalityModel?
    ): DetailsUiState.PropertyTypeDetailsUiState =
        DetailsUiState.PropertyTypeDetailsUiState(
            propertyType = propertyType,
            surface = surface,
            roomCount = selectedRoomCount,
            temporalityModel = temporality
        )

    /**
     * Creates a [ToolbarState] from the given parameters.
     */
    private fun toToolbarUiState(
        autocompleteSelection: AutocompleteSelection?,
        propertyType: PropertyTypeModel?,
        surface: String?,
        selectedRoomCount: Int?,
        temporality: TemporalityModel?,
    ): ToolbarState = ToolbarState(
        progress = calculateProgressBarPercent(
            autocompleteSelection,
            propertyType,
            surface,
            selectedRoomCount,
            temporality
        ),
        showBackButton = true,
        showLoader = false
    )

    /**
     * Creates a [DetailsUiState] from the given parameters.
     */
    private fun toDetailsUiState(
        toolbarState: ToolbarState,
        autocompleteState: DetailsUiState.AutocompleteDetailsUiState,
        propertyTypeState: DetailsUiState.PropertyTypeDetailsUiState
    ): DetailsUiState = DetailsUiState(
        toolbarState = toolbarState,
        autocompleteState = autocompleteState,
        propertyTypeState = propertyTypeState,
        requestButtonVisibility = canRequestEstimation(autocompleteState, propertyTypeState)
    )

    /**
     * Checks if the user can request an estimation.
     */
    private fun canRequestEstimation(
        autocompleteState: DetailsUiState.AutocompleteDetailsUiState,
        propertyTypeState: DetailsUiState.PropertyTypeDetailsUiState
    ): Boolean =
        autocompleteState.address.isNotBlank() &&
            propertyTypeState.propertyType != null &&
            propertyTypeState.roomCount != null &&
            propertyTypeState.surface != null &&
            propertyTypeState.temporalityModel != null

    /**
     * Calculates the percentage of the progress bar based on the provided parameters.
     *
     * This function iterates through a variable number of nullable parameters of type [Any]. For each non-null parameter, it increments a counter.
     * The function then calculates the progress as a percentage by dividing the number of non-null parameters by the total number of parameters.
     *
     * @param params A variable number of nullable parameters of type [Any]. These parameters represent the steps or criteria used to calculate the progress.
     * @return A [Float] representing the percentage of progress, ranging from 0.0f to 1.0f.
     *         A value of 0.0f indicates no progress, while a value of 1.0f indicates 100% progress.
     */
    private fun calculateProgressBarPercent(vararg params: Any?): Float {
        // Each non-null argument counts as one filled step. The toolbar passes five values, so
        // three filled gives 3 / 5 = 0.6f. The division is by params.size with no empty check, so
        // a call with no arguments would yield NaN rather than 0.
        return params.count { it != null }.toFloat() / params.size
    }
}
