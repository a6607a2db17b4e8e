/*
 * A form screen's state holder collects a city/zipcode choice, a numberplate and a mileage, then
 * looks up a vehicle and matching professionals. Every input and UI state lives in the
 * SavedStateHandle, and the exposed LiveData come from handle.getLiveData, so each handle[key]
 * write reaches observers and survives process recreation. Typing in the city field launches a
 * suggestion lookup, and picking a suggestion sets the selection that validation relies on.
 * Continue runs the vehicle-fields request and then the match request in one coroutine, emits a
 * navigation or error event, and finally recomputes the button.
 */
package fr.ixvator.features.synozo.ui.form

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.validator.NumberplateValidator
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import fr.ixvator.features.synozo.ui.entities.toUIModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker
import fr.ixvator.logger.LBCLogger
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase
import fr.ixvator.usecases.cityzipcodesuggestions.entities.CityZipcodeSuggestionsError
import fr.ixvator.usecases.getvehiclefields.GetVehicleFieldsUseCase
import fr.ixvator.usecases.getvehiclefields.VehicleFieldsError
import fr.ixvator.usecases.synozo.MatchProfessionalUseCase
import fr.ixvator.usecases.synozo.entities.Match
import fr.ixvator.usecases.synozo.entities.MatchError
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The SavedStateHandle is passed in when Factory.create is called, and the use cases, validator
 * and tracker come from injection.
 */
internal class SynoZoFormViewModelImpl @AssistedInject constructor(@Assisted private val handle: SavedStateHandle, private val cityZipcodeSuggestionsUseCase: CityZipcodeSuggestionsUseCase, private val getVehicleFieldsUseCase: GetVehicleFieldsUseCase, private val matchProfessionalUseCase: MatchProfessionalUseCase, private val numberplateValidator: NumberplateValidator, private val tracker: SynoZoTracker) : SynoZoFormViewModel() {

    /**
     * No default is given, so this stays null until the first text update writes a suggestions
     * state.
     */
    private val _cityZipcodeSuggestionsState: LiveData<CityZipcodeSuggestionsState> = handle.getLiveData(cityZipcodeSuggestionsKey)
    override val cityZipcodeSuggestionsState: LiveData<CityZipcodeSuggestionsState> = _cityZipcodeSuggestionsState

    /**
     * Starts as an empty string, matching the fallback used by the cityZipcodeInput getter.
     */
    private val _cityZipcodeInput: LiveData<String> = handle.getLiveData(cityZipcodeInputKey, "")
    override val cityZipcodeInputState: LiveData<String> = _cityZipcodeInput

    private val _numberplateFieldState: LiveData<NumberplateFieldState> = handle.getLiveData(numberplateFieldKey, NumberplateFieldState.Default)
    override val numberplateFieldState: LiveData<NumberplateFieldState> = _numberplateFieldState

    private val _mileageFieldState: LiveData<MileageFieldState> = handle.getLiveData(mileageFieldKey, MileageFieldState.Default)
    override val mileageFieldState: LiveData<MileageFieldState> = _mileageFieldState

    /**
     * Starts Disabled, since a new form has no plate, mileage or selected city.
     */
    private val _continueButtonState: LiveData<ContinueButtonState> = handle.getLiveData(continueButtonKey, ContinueButtonState.Disabled)
    override val continueButtonState: LiveData<ContinueButtonState> = _continueButtonState

    /**
     * This block runs in declaration order, before errorEvent and navigationEvent below are set,
     * so nothing called from here may touch those two events.
     */
    init {
        // No request survives process recreation, so a restored Loading state is recomputed.
        if (isLoading()) {
            updateContinueButtonState()
        }
    }

    /**
     * These events are plain fields, not handle entries, so an event not yet delivered is lost on
     * recreation.
     */
    override val errorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val navigationEvent: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()

    /**
     * Reads the handle directly, so the value reflects a write made just before, with no wait for
     * LiveData dispatch.
     */
    override val cityZipcodeInput: String
        get() = handle[cityZipcodeInputKey] ?: ""

    override val currentNumberplate: String
        get() = handle[numberplateKey] ?: ""

    /**
     * Null means no mileage was entered, and isMileageValid then returns false.
     */
    override val currentMileageKm: Long?
        get() = handle[mileageKey]

    /**
     * Kept only in memory so each new keystroke can cancel the previous lookup.
     */
    private var suggestionsJob: Job? = null
    /**
     * The chosen suggestion is stored apart from the typed text, and isLocationValid checks only
     * this value.
     */
    private var selectedCityZipcode: String?
        get() = handle[selectedCityZipcodeKey]
        set(value) {
            handle[selectedCityZipcodeKey] = value
        }

    private fun setCityZipcodeInput(value: String?) {
        handle[cityZipcodeInputKey] = value
    }

    private fun setCurrentNumberplate(value: String?) {
        handle[numberplateKey] = value
    }

    private fun setCurrentMileageKm(value: Long?) {
        handle[mileageKey] = value
    }

    /**
     * Loading is read from the saved state like the other fields, and is recomputed at creation
     * when restored.
     */
    private fun isLoading(): Boolean =
        handle.get<ContinueButtonState>(continueButtonKey) == ContinueButtonState.Loading

    override fun onDisplayed() {
        tracker.trackFormDisplayed()
    }

    override fun onCityZipcodeTextUpdated(text: String) {
        // Cancelling first stops an older, slower lookup from overwriting suggestions for newer
        // text.
        suggestionsJob?.cancel()
        setCityZipcodeInput(text)
        if (text.isBlank()) {
            // Clearing the selection makes isLocationValid false, so the button update below
            // disables Continue.
            selectedCityZipcode = null
            handle[cityZipcodeSuggestionsKey] = CityZipcodeSuggestionsState.None
            updateContinueButtonState()
            return
        }

        // Loading is written before launch, so the UI shows progress while the use case suspends.
        handle[cityZipcodeSuggestionsKey] = CityZipcodeSuggestionsState.Loading
        suggestionsJob = viewModelScope.launch {
            when (val result = cityZipcodeSuggestionsUseCase(text)) {
                is ResultOf.Failure -> {
                    when (val error = result.value) {
                        // Network failures are not logged but still end in the Failure state
                        // below.
                        CityZipcodeSuggestionsError.Network -> doNothing()

                        is CityZipcodeSuggestionsError.Unknown -> LBCLogger.getLBCLogger().r(error.throwable)
                    }
                    handle[cityZipcodeSuggestionsKey] = CityZipcodeSuggestionsState.Failure
                }

                is ResultOf.Success -> {
                    // Suggestions without a zipcode are dropped, and only their labels reach the
                    // UI, so a selected value is a label string.
                    val suggestions = result.value
                        .filter { it.zipcode != null }
                    handle[cityZipcodeSuggestionsKey] = CityZipcodeSuggestionsState.Success(
                        cityZipcodes = suggestions.map { suggestion -> suggestion.label },
                    )
                }
            }
        }
    }

    override fun onCityZipcodeSelected(cityZipcode: String) {
        selectedCityZipcode = cityZipcode
        // While a request is in flight the button stays Loading, and the coroutine in
        // onContinueButtonClicked recomputes it when done.
        when (isLoading()) {
            false -> updateContinueButtonState()
            else -> Unit
        }
    }

    override fun onCityZipcodeFocusChanged(hasFocus: Boolean) {
        when (hasFocus) {
            true -> Unit
            else -> {
                // When focus leaves, edited text is reset to the selection: with "Lyon 69001"
                // selected and the text changed to "Lyon 6", the field goes back to "Lyon 69001".
                val isCitySelected = !selectedCityZipcode.isNullOrEmpty()
                val isCityModified = cityZipcodeInput != selectedCityZipcode
                when {
                    isCitySelected && cityZipcodeInput.isNotEmpty() && isCityModified -> {
                        setCityZipcodeInput(selectedCityZipcode.orEmpty())
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onNumberplateUpdated(numberplate: String) {
        setCurrentNumberplate(numberplate)
        when (isLoading()) {
            false -> updateContinueButtonState()
            else -> Unit
        }
    }

    override fun onNumberplateFocusChanged(hasFocus: Boolean) {
        when (hasFocus) {
            // Gaining focus clears any error shown on the field.
            true -> handle[numberplateFieldKey] = NumberplateFieldState.Default
            else -> {
                // A NotFound from the server is kept on blur; otherwise a non-empty plate that the
                // validator rejects shows InvalidFormat.
                if (numberplateFieldState.value !is NumberplateFieldState.NotFound) {
                    handle[numberplateFieldKey] = when {
                        currentNumberplate.isNotEmpty() && !isNumberplateValid() -> {
                            NumberplateFieldState.InvalidFormat
                        }

                        else -> NumberplateFieldState.Default
                    }
                } else {
                    handle[numberplateFieldKey] = NumberplateFieldState.NotFound
                }
            }
        }
    }

    override fun onMileageUpdated(mileage: Long?) {
        setCurrentMileageKm(mileage)
        // Only a present value is flagged: 0 gives InvalidValue, 120 gives Default, and null gives
        // Default while Continue stays disabled.
        handle[mileageFieldKey] = when {
            !isMileageValid() && mileage != null -> {
                MileageFieldState.InvalidValue
            }

            else -> {
                MileageFieldState.Default
            }
        }
        when (isLoading()) {
            false -> updateContinueButtonState()
            else -> Unit
        }
    }

    override fun onContinueButtonClicked() {
        tracker.trackContinueClicked()
        // Setting Loading before launch makes the update handlers skip the button recompute while
        // the requests run.
        handle[continueButtonKey] = ContinueButtonState.Loading
        // Resets an earlier NotFound so a new result can set it again.
        handle[numberplateFieldKey] = NumberplateFieldState.Default

        viewModelScope.launch {
            when (val result = getVehicleFieldsUseCase(currentNumberplate, CategoryId.Vehicules.Voitures.toInt())) {
                is ResultOf.Failure -> handleGetVehicleFieldsError(result.value)
                is ResultOf.Success -> handleGetVehicleFieldsSuccess(result.value)
            }
            // Runs after either branch and after the match request completes, replacing Loading
            // with Enabled or Disabled from the current fields.
            updateContinueButtonState()
        }
    }

    /**
     * NotFound is shown inline on the plate field; Network and Unknown emit errorEvent, and only
     * Unknown is logged.
     */
    private fun handleGetVehicleFieldsError(error: VehicleFieldsError) = when (error) {
        VehicleFieldsError.NotFound -> {
            handle[numberplateFieldKey] = NumberplateFieldState.NotFound
        }

        VehicleFieldsError.Network -> {
            errorEvent.value = Unit
        }

        is VehicleFieldsError.Unknown -> {
            LBCLogger.getLBCLogger().r(error.throwable)
            errorEvent.value = Unit
        }
    }

    /**
     * Suspending keeps the match request in the same coroutine as the vehicle lookup, so the
     * button stays Loading through both.
     */
    private suspend fun handleGetVehicleFieldsSuccess(vehicleDetails: Map<String, String>) {
        // Continue is only enabled while a city is selected, but the selection can be cleared
        // while the request is in flight, and then the result is dropped.
        val cityZipcode = selectedCityZipcode ?: return
        // Mileage is scaled by 1000 before matching: 120 becomes 120000, and null is passed on as
        // null.
        val weightedMileage = currentMileageKm?.times(
            other = 1000,
        )
        val source = "estimate"

        when (
            val result = matchProfessionalUseCase(
                vehicleDetails,
                cityZipcode,
                weightedMileage,
                source,
            )
        ) {
            is ResultOf.Failure -> handleMatchProfessionalError(result.value)
            is ResultOf.Success -> handleMatchProfessionalSuccess(result.value, vehicleDetails)
        }
    }

    private fun handleMatchProfessionalSuccess(match: Match, vehicleDetails: Map<String, String>) {
        // Brand and model fall back to an empty string when the vehicle fields map lacks those
        // keys.
        val vehicle = MatchUIModel.Vehicle(
            brand = vehicleDetails.getOrDefault(key = "brand", defaultValue = ""),
            model = vehicleDetails.getOrDefault(key = "model", defaultValue = ""),
        )
        navigationEvent.value = when {
            // An empty match list still navigates, but only the vehicle is carried.
            match.matches.isEmpty() -> NavigationEvent.ShowNoResult(vehicle)
            else -> NavigationEvent.ShowResult(match.toUIModel(vehicle))
        }
    }

    private fun handleMatchProfessionalError(error: MatchError) {
        when (error) {
            // Both error kinds emit errorEvent, and only Unknown is logged.
            MatchError.Network -> errorEvent.value = Unit
            is MatchError.Unknown -> {
                LBCLogger.getLBCLogger().r(error.throwable)
                errorEvent.value = Unit
            }
        }
    }


    /**
     * All three checks must pass: the validator accepts the plate, mileage is above 0, and a city
     * is selected.
     */
    @VisibleForTesting
    internal fun updateContinueButtonState() {
        when {
            isNumberplateValid() && isMileageValid() && isLocationValid() -> {
                handle[continueButtonKey] = ContinueButtonState.Enabled
            }

            else -> {
                handle[continueButtonKey] = ContinueButtonState.Disabled
            }
        }
    }

    /**
     * A null mileage counts as invalid.
     */
    private fun isMileageValid() = currentMileageKm?.let { it > 0 } ?: false
    /**
     * Checks the selected suggestion, not the typed text, so text typed without picking a
     * suggestion never enables Continue.
     */
    private fun isLocationValid() = !selectedCityZipcode.isNullOrEmpty()
    private fun isNumberplateValid() = numberplateValidator.isValid(currentNumberplate)

    /**
     * Dagger generates this factory, and callers supply only the SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : SynoZoFormViewModel.Factory {
        override fun create(@Assisted owner: SavedStateHandle): SynoZoFormViewModelImpl
    }

    /**
     * Field states and raw values use separate keys, for example numberplateFieldKey for the error
     * display and numberplateKey for the typed plate.
     */
    private companion object {
        const val cityZipcodeSuggestionsKey = "saved_state:city_zipcode_suggestions"
        const val cityZipcodeInputKey = "saved_state:city_zipcode_input"
        const val selectedCityZipcodeKey = "saved_state:selected_city_zipcode"
        const val numberplateFieldKey = "saved_state:numberplate_field"
        const val numberplateKey = "saved_state:numberplate"
        const val mileageFieldKey = "saved_state:mileage_field"
        const val mileageKey = "saved_state:mileage"
        const val continueButtonKey = "saved_state:continue_button"
    }
}
