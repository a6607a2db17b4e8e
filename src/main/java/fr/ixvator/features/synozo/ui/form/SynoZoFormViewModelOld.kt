package fr.ixvator.features.synozo.ui.form

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.getLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.validator.NumberplateValidator
import fr.ixvator.domains.synozo.MatchProfessionalUseCase
import fr.ixvator.domains.synozo.models.Match
import fr.ixvator.domains.synozo.models.MatchError
import fr.ixvator.features.synozo.ui.entities.CashPurchaseContactDetails
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import fr.ixvator.features.synozo.ui.entities.SalesForecastDate
import fr.ixvator.features.synozo.ui.entities.VehicleCondition
import fr.ixvator.features.synozo.ui.entities.toCashPurchaseContactDetails
import fr.ixvator.features.synozo.ui.entities.toSaleForecastUC
import fr.ixvator.features.synozo.ui.entities.toUIModel
import fr.ixvator.features.synozo.ui.entities.toVehicle
import fr.ixvator.features.synozo.ui.entities.toVehicleConditionUC
import fr.ixvator.features.synozo.ui.entities.toVehicleDetails
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase
import fr.ixvator.usecases.cityzipcodesuggestions.entities.CityZipcodeSuggestionsError
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.vehicleidentification.VehicleFieldsError
import fr.ixvator.usecases.vehicleidentification.VehicleIdentificationUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * All form values and field states live in SavedStateHandle, so the form is restored after process
 * death. Only the suggestion job and the one-shot events are held in memory.
 */
@HiltViewModel
class SynoZoFormViewModelOld @Inject constructor(
    private val handle: SavedStateHandle,
    private val cityZipcodeSuggestionsUseCase: CityZipcodeSuggestionsUseCase,
    private val vehicleIdentificationUseCase: VehicleIdentificationUseCase,
    private val matchProfessionalUseCase: MatchProfessionalUseCase,
    private val numberplateValidator: NumberplateValidator,
    private val tracker: SynoZoTracker,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    /**
     * States of the city/ZIP suggestions
     */
    sealed class CityZipcodeSuggestionsState : Parcelable {
        /**
         * Parcelable, so it can be stored in SavedStateHandle.
         */
        @Parcelize object None : CityZipcodeSuggestionsState()
        @Parcelize object Loading : CityZipcodeSuggestionsState()
        @Parcelize object Failure : CityZipcodeSuggestionsState()
        @Parcelize data class Success(val suggestions: List<String>) : CityZipcodeSuggestionsState()
    }

    /**
     * States of the numberplate input field
     */
    sealed class NumberplateFieldState : Parcelable {
        @Parcelize object Default : NumberplateFieldState()
        @Parcelize object Loading : NumberplateFieldState()
        @Parcelize object InvalidFormat : NumberplateFieldState()
        @Parcelize object NotFound : NumberplateFieldState()
        @Parcelize data class Success(
            val brand: String,
            val model: String,
            val finitions: List<String>,
            val isSuggested: Boolean,
            // finition containing the suggested version
            val suggestedFinitionValue: String?,
            // suggested version
            val suggestedVersionValue: String?
        ) : NumberplateFieldState()
    }

    /**
     * States of the mileage input field
     */
    sealed class MileageFieldState : Parcelable {
        @Parcelize object Default : MileageFieldState()
        @Parcelize object InvalidValue : MileageFieldState()
    }

    /**
     * States of the "continue" button
     */
    sealed class ContinueButtonState : Parcelable {
        @Parcelize object Disabled : ContinueButtonState()
        @Parcelize object Enabled : ContinueButtonState()
        @Parcelize object Loading : ContinueButtonState()
    }

    /**
     * Navigation events
     */
    sealed class NavigationEvent {
        /**
         * Not Parcelable, because these events are one-shot and are never saved.
         */
        data class ShowResult(val match: MatchUIModel, val subCategory: String) : NavigationEvent()
        data class ShowVersions(val versions: List<String>?, val suggestedVersionValue: String? = null) : NavigationEvent()
        data class ShowNoResult(val vehicle: MatchUIModel.Vehicle) : NavigationEvent()
        data class ShowCashPurchaseResult(
            val contactDetails: CashPurchaseContactDetails,
            val leadId: String,
            val vehicle: String,
            val subCategory: String
        ) : NavigationEvent()
        object ShowVehicleCondition : NavigationEvent()
    }

    companion object {
        /**
         * Sent as the origin of every match request from this form.
         */
        @VisibleForTesting internal const val MATCH_ORIGIN = "estimate"
        @VisibleForTesting internal const val SAVED_STATE_NUMBERPLATE = "saved_state:numberplate"
        @VisibleForTesting internal const val SAVED_STATE_VEHICLE = "saved_state:vehicle"
        @VisibleForTesting internal const val SAVED_STATE_MILEAGE = "saved_state:mileage"
        @VisibleForTesting internal const val SAVED_STATE_VEHICLE_CONDITION = "saved_state:vehicle_condition"
        @VisibleForTesting internal const val SAVED_STATE_SALE_FORECAST = "saved_state:sale_forecast"
        @VisibleForTesting internal const val SAVED_STATE_VEHICLE_FINITION = "saved_state:vehicle_finition"
        @VisibleForTesting internal const val SAVED_STATE_HAS_SELECTED_VEHICLE_FINITION = "saved_state:has_selected_vehicle_finition"
        @VisibleForTesting internal const val SAVED_STATE_VEHICLE_VERSION = "saved_state:vehicle_version"
        @VisibleForTesting internal const val SAVED_STATE_HAS_SELECTED_VEHICLE_VERSION = "saved_state:has_selected_vehicle_version"
        @VisibleForTesting internal const val SAVED_STATE_SELECTED_CITY_ZIPCODE = "saved_state:selected_city_zipcode"
        @VisibleForTesting internal const val SAVED_STATE_CITY_ZIPCODE_INPUT = "saved_state:city_zipcode_input"
        internal const val SAVED_STATE_CITY_ZIPCODE_SUGGESTIONS = "saved_state:city_zipcode_suggestions"
        @VisibleForTesting internal const val SAVED_STATE_NUMBERPLATE_FIELD = "saved_state:numberplate_field"
        @VisibleForTesting internal const val SAVED_STATE_MILEAGE_FIELD = "saved_state:mileage_field"
        @VisibleForTesting internal const val SAVED_STATE_CONTINUE_BUTTON = "saved_state:continue_button"
        @VisibleForTesting internal const val SAVED_STATE_SUGGESTED_CHOICE = "saved_state:suggested_choice"
    }

    /**
     * SingleLiveEvent delivers each value once, so the error screen is not shown again on
     * resubscription.
     */
    private val _errorEvent = SingleLiveEvent<Unit>()
    val errorEvent: LiveData<Unit> = _errorEvent

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Kept separate from navigationEvent so that enabling the button can open the condition form
     * without competing with result navigation.
     */
    private val _showConditionFormNavigationEvent = SingleLiveEvent<NavigationEvent>()
    val showConditionFormNavigationEvent: LiveData<NavigationEvent> = _showConditionFormNavigationEvent

    private val _selectedFinitionNavigationEvent = SingleLiveEvent<NavigationEvent>()
    val selectedFinitionNavigationEvent: LiveData<NavigationEvent> = _selectedFinitionNavigationEvent

    /**
     * An absent entry point is sent to tracking and matching as an empty string.
     */
    private val entryPoint: String = handle.get<String>("entry_point").orEmpty()


    private var suggestionsJob: Job? = null

    /**
     * No default value is given, so this is null until the first text update.
     */
    val cityZipcodeSuggestionsState: LiveData<CityZipcodeSuggestionsState> =
        handle.getLiveData(SAVED_STATE_CITY_ZIPCODE_SUGGESTIONS)

    val cityZipcodeInputState: LiveData<String> = handle.getLiveData(SAVED_STATE_CITY_ZIPCODE_INPUT, "")

    val numberplateFieldState: LiveData<NumberplateFieldState> =
        handle.getLiveData(SAVED_STATE_NUMBERPLATE_FIELD, NumberplateFieldState.Default)

    val mileageFieldState: LiveData<MileageFieldState> =
        handle.getLiveData(SAVED_STATE_MILEAGE_FIELD, MileageFieldState.Default)

    val continueButtonState: LiveData<ContinueButtonState> =
        handle.getLiveData(SAVED_STATE_CONTINUE_BUTTON, ContinueButtonState.Disabled)

    init {
        // No request survives process recreation, so a restored Loading state is recomputed.
        if (isLoading) {
            updateContinueButtonState()
        }
    }

    val selectedVehicleCondition: LiveData<VehicleCondition> =
        handle.getLiveData(SAVED_STATE_VEHICLE_CONDITION)

    val selectedSaleForecast: LiveData<SalesForecastDate> =
        handle.getLiveData(SAVED_STATE_SALE_FORECAST)

    /**
     * Backed by the same key as cityZipcodeInputState, so writing it also updates the field
     * observers.
     */
    var cityZipcodeInput: String
        get() {
            return handle.get<String>(SAVED_STATE_CITY_ZIPCODE_INPUT).orEmpty()
        }
        private set(value) {
            handle.set(SAVED_STATE_CITY_ZIPCODE_INPUT, value)
        }

    var currentNumberplate: String
        get() = handle.get<String>(SAVED_STATE_NUMBERPLATE) ?: ""
        private set(value) = handle.set(SAVED_STATE_NUMBERPLATE, value)

    var currentVehicle
        get() = handle.get<MatchUIModel.Vehicle>(SAVED_STATE_VEHICLE)
        private set(value) = handle.set(SAVED_STATE_VEHICLE, value)

    var currentMileageKm: Long?
        get() = handle.get<Long>(SAVED_STATE_MILEAGE)
        private set(value) = handle.set(SAVED_STATE_MILEAGE, value)

    private var currentVehicleCondition: VehicleCondition?
        get() = handle.get(SAVED_STATE_VEHICLE_CONDITION)
        set(value) = handle.set(SAVED_STATE_VEHICLE_CONDITION, value)

    private var currentFinition
        get() = handle.get<MatchUIModel.Vehicle.Finition>(SAVED_STATE_VEHICLE_FINITION)
        set(value) = handle.set(SAVED_STATE_VEHICLE_FINITION, value)

    /**
     * Defaults to false when nothing has been saved yet.
     */
    private var hasSelectedFinition
        get() = handle.get<Boolean?>(SAVED_STATE_HAS_SELECTED_VEHICLE_FINITION) ?: false
        private set(value) = handle.set(SAVED_STATE_HAS_SELECTED_VEHICLE_FINITION, value)

    private var currentVersion
        get() = handle.get<MatchUIModel.Vehicle.Version>(SAVED_STATE_VEHICLE_VERSION)
        set(value) = handle.set(SAVED_STATE_VEHICLE_VERSION, value)

    private var hasSelectedVersion
        get() = handle.get<Boolean?>(SAVED_STATE_HAS_SELECTED_VEHICLE_VERSION) ?: false
        private set(value) = handle.set(SAVED_STATE_HAS_SELECTED_VEHICLE_VERSION, value)

    private var selectedCityZipcode
        get() = handle.get<String?>(SAVED_STATE_SELECTED_CITY_ZIPCODE)
        set(value) = handle.set(SAVED_STATE_SELECTED_CITY_ZIPCODE, value)

    private var currentSaleForecast
        get() = handle.get<SalesForecastDate?>(SAVED_STATE_SALE_FORECAST)
        set(value) = handle.set(SAVED_STATE_SALE_FORECAST, value)

    var currentSuggestedValue
        get() = handle.get<String?>(SAVED_STATE_SUGGESTED_CHOICE)
        private set(value) = handle.set(SAVED_STATE_SUGGESTED_CHOICE, value)

    /**
     * Reads the saved button state; a restored Loading state is recomputed at creation.
     */
    private val isLoading
        get() = handle.get<ContinueButtonState?>(SAVED_STATE_CONTINUE_BUTTON) == ContinueButtonState.Loading

    fun onDisplayed() {
        tracker.trackFormDisplayed(entryPoint)
    }

    /**
     * Updates the city/ZIP state:
     *  - if the city/ZIP text is empty, set the suggestions to [CityZipcodeSuggestionsState.None]
     *  - otherwise, set the state to [CityZipcodeSuggestionsState.Loading]
     * @param text String
     */
    fun onCityZipcodeTextUpdated(text: String) {
        // Cancels the previous lookup so a slower, older response cannot overwrite the suggestions
        // for newer text.
        suggestionsJob?.cancel()
        cityZipcodeInput = text
        // Blank text also drops the selected city/ZIP, which disables the continue button.
        if (text.isBlank()) {
            selectedCityZipcode = null
            handle.set(SAVED_STATE_CITY_ZIPCODE_SUGGESTIONS, CityZipcodeSuggestionsState.None)
            updateContinueButtonState()
            return
        }
        handle.set(SAVED_STATE_CITY_ZIPCODE_SUGGESTIONS, CityZipcodeSuggestionsState.Loading)
        suggestionsJob = viewModelScope.launch {
            when (val result = cityZipcodeSuggestionsUseCase(text)) {
                is ResultOf.Success -> {
                    handle.set(
                        SAVED_STATE_CITY_ZIPCODE_SUGGESTIONS,
                        CityZipcodeSuggestionsState.Success(
                            result.value.filter { it.zipcode != null }.map { it.label }
                        )
                    )
                }
                is ResultOf.Failure -> {
                    // Network failures are not reported, and Unknown failures are reported. Both
                    // end in the Failure state.
                    when (val error = result.value) {
                        CityZipcodeSuggestionsError.Network -> {
                            // network errors are not reported
                        }
                        is CityZipcodeSuggestionsError.Unknown -> getLogger().report(error.throwable)
                    }
                    handle.set(
                        SAVED_STATE_CITY_ZIPCODE_SUGGESTIONS,
                        CityZipcodeSuggestionsState.Failure
                    )
                }
            }
        }
    }

    /**
     * Called when a city/ZIP suggestion is selected. Then update the continue button state.
     * @param cityZipcode String
     */
    fun onCityZipcodeSelected(cityZipcode: String) {
        selectedCityZipcode = cityZipcode
        // While a match request is in flight, the Loading state is kept instead of being
        // overwritten by a recomputed state.
        if (!isLoading) {
            updateContinueButtonState()
        }
    }

    /**
     * Update the saved [VehicleCondition]
     */
    fun onVehicleConditionSelected(condition: VehicleCondition) {
        handle.set(SAVED_STATE_VEHICLE_CONDITION, condition)
    }

    /**
     * Update the saved [SalesForecastDate]
     */
    fun onSaleForecastSelected(saleForecast: SalesForecastDate?) {
        handle.set(SAVED_STATE_SALE_FORECAST, saleForecast)
    }

    fun onVehicleFinitionSelected(
        finition: String?,
        suggestedVersion: String? = null
    ) {
        // The version belongs to the previous finition, so it is cleared before the new finition
        // is resolved.
        currentVersion = null
        hasSelectedVersion = false
        // A trim that matches none of the vehicle's finitions becomes a placeholder finition
        // "unknown" with no versions. That empty list takes the else branch below, so
        // currentVersion is cleared and no version list is offered.
        currentFinition = currentVehicle
            ?.finitions
            ?.firstOrNull { it.trim == finition }
            ?: unknownFinitionSelection(finition)
        // False only when the vehicle has exactly one finition, because that one is picked
        // automatically rather than by the user. A null finition list also yields true, since null
        // != 1.
        hasSelectedFinition = currentVehicle?.finitions?.size != 1
        val versions = currentFinition?.versions?.let { versions ->
            when {
                // Only a finition with more than one version asks the user to choose. With zero or
                // one version, that version (or null) is stored directly and ShowVersions carries
                // a null list.
                versions.size > 1 -> {
                    if (!suggestedVersion.isNullOrEmpty()) {
                        // A version counts as the suggestion only if both its name matches and it
                        // is flagged suggested. Otherwise currentVersion stays null, as reset
                        // above.
                        currentVersion = versions.firstOrNull { it.version == suggestedVersion && it.suggested }
                    }
                    versions.map { it.version }
                }
                else -> {
                    currentVersion = versions.firstOrNull()
                    null
                }
            }
        }
        // Always emitted, even with a null version list, so the screen can tell that no version
        // choice is needed.
        _selectedFinitionNavigationEvent.value = NavigationEvent.ShowVersions(versions, suggestedVersionValue = suggestedVersion)
    }

    /**
     * Returns null for a null trim, so clearing the selection also clears currentFinition.
     */
    fun unknownFinitionSelection(finition: String?): MatchUIModel.Vehicle.Finition? {
        return finition?.let { finition ->
            MatchUIModel.Vehicle.Finition("UNKNOWN".lowercase(), emptyList())
        }
    }

    fun onVehicleVersionSelected(selectedVersion: String?) {
        currentVersion = currentFinition
            ?.versions?.firstOrNull { it.version == selectedVersion }
            ?: unknownVersionSelection(selectedVersion)
        hasSelectedVersion = true
    }

    /**
     * Returns null when the vehicle has no first finition or no first version, or when version is
     * null. Otherwise every field except the version name is copied from that template.
     */
    fun unknownVersionSelection(version: String?): MatchUIModel.Vehicle.Version? {
        // The first version of the first finition is used as a template for the unknown version
        val firstVersion = currentVehicle?.finitions?.firstOrNull()?.versions?.firstOrNull()
        return firstVersion?.let { nonNullVersion ->
            version?.let {
                MatchUIModel.Vehicle.Version(
                    nonNullVersion.argusObjectId,
                    "UNKNOWN".lowercase(),
                    nonNullVersion.quoteRatio,
                    nonNullVersion.fuel,
                    nonNullVersion.gearbox,
                    nonNullVersion.doors,
                    nonNullVersion.seats,
                    nonNullVersion.horsePowerDin,
                    nonNullVersion.suggested
                )
            }
        }
    }

    /**
     * When the city/ZIP field is unfocused, the current value in the input should be the selected
     * city/ZIP text. If the user writes a wrong city/ZIP, reset it to the previous selected one.
     * @param hasFocus Boolean
     */
    fun onCityZipcodeFocusChanged(hasFocus: Boolean) {
        if (hasFocus) return

        // When nothing has been selected yet, the typed text is left as it is, and isLocationValid
        // stays false.
        if (!selectedCityZipcode.isNullOrEmpty()) {
            // if there is a saved selected city/zipcode
            if (cityZipcodeInput.isNotEmpty() && cityZipcodeInput != selectedCityZipcode) {
                // if there is text in the input but it does not match the saved zipcode:
                // replace the input by the saved city/zipcode
                cityZipcodeInput = selectedCityZipcode.orEmpty()
            }
            return
        }
    }

    /**
     * Updates the current numberplate, updates the continue button state and resets the
     * selected vehicle, finition and version.
     */
    fun onNumberplateUpdated(numberplate: String) {
        currentNumberplate = numberplate
        if (!isLoading) {
            updateContinueButtonState()
        }
        // Any edit invalidates the identified vehicle and its selections, so the flow must
        // identify the plate again.
        currentVehicle = null
        currentFinition = null
        currentVersion = null
        hasSelectedFinition = false
        hasSelectedVersion = false
    }

    /**
     * Updates the numberplate state when the field is focused/unfocused by the user:
     *  - if the field is focused, set the state to [NumberplateFieldState.Default]
     *  - if the current we have a [NumberplateFieldState.NotFound] state, keep it
     *  - if the field is not empty and the numberplate is valid, set the state to
     *      [NumberplateFieldState.Loading], and trigger a vehicle identification
     *  - if the field is not empty and the numberplate is not valid, set the state to
     *      [NumberplateFieldState.InvalidFormat]
     * @param hasFocus Boolean
     */
    fun onNumberplateFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            handle.set(SAVED_STATE_NUMBERPLATE_FIELD, NumberplateFieldState.Default)
        } else {
            handle.set(
                SAVED_STATE_NUMBERPLATE_FIELD,
                when {
                    // NotFound survives losing focus, so the same plate is not looked up again.
                    // Focusing the field resets the state to Default.
                    numberplateFieldState.value is NumberplateFieldState.NotFound -> NumberplateFieldState.NotFound
                    currentNumberplate.isEmpty() -> NumberplateFieldState.Default
                    isNumberplateValid() -> {
                        // The lookup runs in a coroutine. Its result later replaces this Loading
                        // state with Success or NotFound.
                        getVehicle(false)
                        NumberplateFieldState.Loading
                    }
                    else -> NumberplateFieldState.InvalidFormat
                }
            )
        }
    }

    /**
     * Updates the mileage state:
     *  - if the mileage is invalid: set the field state to [MileageFieldState.InvalidValue]
     *  - otherwise: set the field state to [MileageFieldState.Default]
     *  Also update the continue button state if it is not loading.
     * @param mileage Long?
     */
    fun onMileageUpdated(mileage: Long?) {
        currentMileageKm = mileage
        handle.set(
            SAVED_STATE_MILEAGE_FIELD,
            if (isMileageValid() || mileage == null) MileageFieldState.Default else MileageFieldState.InvalidValue
        )
        if (!isLoading) {
            updateContinueButtonState()
        }
    }

    /**
     * Triggers a vehicle identification. If there is an error:
     *  - set the numberplate state to [NumberplateFieldState.NotFound] if this is a
     *      [VehicleFieldsError.NotFound]
     *  - or if this is another error, trigger a [errorEvent] to show an error fullscreen
     * If there is a success: update the numberplate state.
     * Finally updates the continue button state.
     */
    fun getVehicle(matchPro: Boolean) {
        viewModelScope.launch {
            when (val result = vehicleIdentificationUseCase(currentNumberplate)) {
                is ResultOf.Failure -> handleGetVehicleFieldsError(result.value)
                is ResultOf.Success -> {
                    val vehicle = result.value.toVehicle()
                    handleGetVehicleFieldsSuccess(vehicle, matchPro)
                }
            }
            // Runs after either outcome. This replaces a Loading button with Enabled or Disabled,
            // so the button never stays in Loading.
            updateContinueButtonState()
        }
    }

    /**
     * When the "continue" button is clicked:
     *  - set the continue button state to [ContinueButtonState.Loading] then
     *  - set the numberplate state to [NumberplateFieldState.Default] and call
     *      and call [getVehicle]
     */
    fun onContinueButtonClicked() {
        handle.set(SAVED_STATE_CONTINUE_BUTTON, ContinueButtonState.Loading)
        // Clears a previous NotFound state before the new request. A NotFound result sets it
        // again.
        handle.set(SAVED_STATE_NUMBERPLATE_FIELD, NumberplateFieldState.Default)
        // With true, success runs the match request rather than filling the finition picker.
        getVehicle(true)
    }

    /**
     * If the vehicle identification is an error, then:
     *  - if this is a [VehicleFieldsError.NotFound], set the numberplate state to
     *      [NumberplateFieldState.NotFound]
     *  - if this is a [VehicleFieldsError.Network], trigger a [errorEvent]
     *  - if this is a [VehicleFieldsError.Unknown], report the exception, then trigger a [errorEvent]
     * @param error VehicleFieldsError
     */
    private fun handleGetVehicleFieldsError(error: VehicleFieldsError) {
        // Only NotFound is shown inline on the field. Network and Unknown errors raise the
        // full-screen error event.
        if (error == VehicleFieldsError.NotFound) {
            handle.set(SAVED_STATE_NUMBERPLATE_FIELD, NumberplateFieldState.NotFound)
        } else if (error == VehicleFieldsError.Network) {
            _errorEvent.value = Unit
        } else if (error is VehicleFieldsError.Unknown) {
            getLogger().report(error.throwable)
            _errorEvent.value = Unit
        }
    }

    /**
     * Saves the identified vehicle. If this is not a match pro request, updates the numberplate
     * state with the vehicle's finitions and selects the suggested or single finition.
     * Otherwise, triggers a match professional and tracks the "continue" click.
     * @param vehicle Vehicle
     */
    private suspend fun handleGetVehicleFieldsSuccess(vehicle: MatchUIModel.Vehicle, isMatchPro: Boolean) {
        currentVehicle = vehicle
        if (!isMatchPro) {
            val finitions = getFinitions(vehicle.finitions)

            val suggestedFinition = vehicle.finitions?.firstOrNull {
                it.versions?.any { version -> version.suggested } == true
            }

            // The suggested version name is kept in saved state. It is later compared with the
            // chosen version when the match is sent.
            currentSuggestedValue = suggestedFinition
                ?.versions?.find { version -> version.suggested }
                ?.version

            handle.set(
                SAVED_STATE_NUMBERPLATE_FIELD,
                NumberplateFieldState.Success(
                    brand = vehicle.brand,
                    model = vehicle.model,
                    finitions = finitions,
                    isSuggested = suggestedFinition != null,
                    suggestedFinitionValue = suggestedFinition?.trim,
                    suggestedVersionValue = currentSuggestedValue
                )
            )

            // The suggested finition is selected first. Only when there is no suggestion and
            // getFinitions returned exactly one trim (a single finition with several versions)
            // is that trim selected without a suggested version.
            if (suggestedFinition != null) {
                onVehicleFinitionSelected(suggestedFinition.trim, currentSuggestedValue)
            } else if (finitions.size == 1) {
                onVehicleFinitionSelected(finitions.first())
            }
        } else {
            // The continue click is tracked only after the match request returns, whatever its
            // result.
            matchPro(vehicle)
            tracker.trackContinueClicked(
                vehicleUsage = vehicle.vehicleUsage,
                entryPoint = entryPoint
            )
        }
    }

    /**
     * Map the received finitions to their trims. If there is a single finition, it is selected,
     * and if it has a single version, this version is selected too.
     * @param finitions List<Finition>?
     * @return List<String>
     */
    private fun getFinitions(finitions: List<MatchUIModel.Vehicle.Finition>?): List<String> = when {
        // A single finition is stored as current here. When it has zero or one version, that
        // version is preselected and an empty list is returned, so the user gets no finition
        // picker. Example: one finition with one version gives emptyList() with both selections
        // set.
        finitions == null -> emptyList()
        finitions.size > 1 -> finitions.map { it.trim }
        else -> {
            currentFinition = finitions.firstOrNull()
            currentFinition?.versions?.let { versions ->
                when {
                    // The single finition is still listed when it has several versions, so the
                    // versions can be chosen.
                    versions.size > 1 -> finitions.map { it.trim }
                    else -> {
                        currentVersion = versions.firstOrNull()
                        emptyList()
                    }
                }
            } ?: emptyList()
        }
    }

    /**
     * Triggers a match professional with the available details of the vehicle and handles its result.
     *
     * @param vehicle MatchUIModel.Vehicle
     */
    private suspend fun matchPro(vehicle: MatchUIModel.Vehicle ) {
        val result = matchProfessionalUseCase(
            vehicleDetails = vehicle.toVehicleDetails(currentFinition, currentVersion),
            placeLocation = this.selectedCityZipcode ?: return,
            vehicleOdometerValueInMeter = currentMileageKm?.times(1000),
            origin = MATCH_ORIGIN,
            licensePlateId = currentNumberplate,
            vehicleCondition = currentVehicleCondition?.toVehicleConditionUC(),
            saleForecastDate = currentSaleForecast?.toSaleForecastUC(),
            dynamicFinitionSelected = hasSelectedFinition,
            dynamicVersionSelected = hasSelectedVersion,
            isSuggestedChoiceApplied = currentSuggestedValue?.let { currentSuggestedValue == currentVersion?.version },
            entryPoint = entryPoint
        )
        when (result) {
            is ResultOf.Failure -> handleMatchProfessionalError(result.value)
            is ResultOf.Success -> handleMatchProfessionalSuccess(result.value, vehicle)
        }
    }

    /**
     * If the result of the match professional is a success, then handle the match's data:
     * - if there is a lead id and a purchase token, trigger [NavigationEvent.ShowCashPurchaseResult]
     * - if matches is empty, trigger [NavigationEvent.ShowNoResult]
     * - otherwise, trigger [ShowResult]
     * @param match Match
     * @param vehicle Vehicle
     */
    private fun handleMatchProfessionalSuccess(match: Match, vehicle: MatchUIModel.Vehicle) {
        _navigationEvent.value = when {
            // A cash purchase offer takes priority over the list of matches. Both the lead id and
            // the purchase token must be non-empty.
            match.leadId.isNotEmpty() && match.purchaseToken.isNotEmpty() -> NavigationEvent.ShowCashPurchaseResult(
                contactDetails = getUserUseCase().toCashPurchaseContactDetails(),
                leadId = match.leadId,
                vehicle = vehicle.brand + " " + vehicle.model,
                subCategory = vehicle.vehicleUsage
            )
            // An empty match list leads to the no-result screen instead of an empty result list.
            match.matches.isEmpty() -> NavigationEvent.ShowNoResult(vehicle)
            else -> {
                NavigationEvent.ShowResult(
                    match = match.toUIModel(vehicle),
                    subCategory = vehicle.vehicleUsage
                )
            }
        }
    }

    /**
     * If the result of the match professional is an error, then:
     *  - if this is a [MatchError.Network], trigger a [errorEvent] to show an error fullscreen
     *  - if this is an [MatchError.Unknown], report the exception, then trigger a [errorEvent]
     * to show an error fullscreen
     * @param error MatchError
     */
    private fun handleMatchProfessionalError(error: MatchError) {
        // Network and Unknown errors both raise the error event. Only Unknown is reported to the
        // logger.
        if (error == MatchError.Network) {
            _errorEvent.value = Unit
        } else if (error is MatchError.Unknown) {
            getLogger().report(error.throwable)
            _errorEvent.value = Unit
        }
    }

    @VisibleForTesting
    internal fun updateContinueButtonState() {
        // The condition form event fires on every call that ends Enabled, not only the first one.
        val newState = if (isNumberplateValid() && isMileageValid() && isLocationValid()) {
            updateVehicleConditionForm()
            ContinueButtonState.Enabled
        } else {
            ContinueButtonState.Disabled
        }
        handle.set(
            SAVED_STATE_CONTINUE_BUTTON, newState
        )
    }

    @VisibleForTesting
    internal fun updateVehicleConditionForm() {
        _showConditionFormNavigationEvent.value = NavigationEvent.ShowVehicleCondition
    }

    fun isMileageValid(): Boolean {
        // Null counts as 0, and only strictly positive mileage is valid.
        val mileage = currentMileageKm ?: 0
        return mileage > 0
    }

    /**
     * Check if a city/ZIP code is selected or not.
     * @return Boolean
     */
    fun isLocationValid(): Boolean {
        return !selectedCityZipcode.isNullOrEmpty()
    }

    /**
     * Check if the numberplate is valid.
     * @return Boolean
     */
    fun isNumberplateValid(): Boolean {
        return numberplateValidator.isValid(currentNumberplate)
    }
}
