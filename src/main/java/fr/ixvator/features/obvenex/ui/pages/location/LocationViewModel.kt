package fr.ixvator.features.obvenex.ui.pages.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.lifecycle.update
import fr.ixvator.config.entity.AdLifeRemoteFeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.location.IsHolidayIdNumberValidUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.LocationTracker
import fr.ixvator.features.obvenex.ui.formtemplate.FormTemplateViewModel
import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.pages.location.events.LocationScreenEvent
import fr.ixvator.geolocation.LocationError
import fr.ixvator.libraries.dalrotix.core.location.DepositLocation
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.map.DefaultCountryLatLngBounds
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.location.exceptions.LocationException
import fr.ixvator.location.exceptions.UnauthorizedLocationException
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently
import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
internal class LocationViewModel @Inject constructor(
    navigationUseCase: NavigationUseCase,
    tracker: LocationTracker,
    getStepInfoUseCase: GetStepInfoUseCase,
    private val locationUseCase: LocationUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase,
    private val questionsUseCase: QuestionsUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val isHolidayIdNumberValidUseCase: IsHolidayIdNumberValidUseCase,
    @DefaultCountryLatLngBounds private val defaultCountryLatLngBounds: LatLngBounds,
    isGoogleMapsAvailable: IsGoogleMapsAvailableUseCase
) : FormTemplateViewModel<LocationTracker>(
    navigationUseCase = navigationUseCase,
    getStepInfoUseCase = getStepInfoUseCase,
    tracker = tracker
) {
    private var isVacationRentals: Boolean? = null

    /**
     * A [LiveData] containing all the state of the [LocationScreen].
     *
     * This [LiveData] can be observed at any time during the lifetime of the ViewModel. It always
     * provides the latest state of the [LocationScreen], ensuring that the UI is always up-to-date.
     */
    val screenState: LiveData<LocationScreenState> get() = _screenState
    private val isGoogleMapsAvailable = isGoogleMapsAvailable.invoke()

    @VisibleForTesting
    internal val _screenState: MutableLiveData<LocationScreenState> = MutableLiveData()

    @VisibleForTesting
    internal val locationFlow: MutableStateFlow<String> = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // Initial state of the screen, with the stored location and its map
            val flowData = getStepState().successOrNull()?.copy(
                navigation = null
            )
            val location = locationUseCase.getLocation()
            val mapState = getMapState(location)
            // If getStepState fails, flowData is null and the screen state stays null, so every
            // later update { it?.copy(...) } is a no-op until a state exists.
            _screenState.value = flowData?.let { formAction ->
                LocationScreenState(
                    flowState = formAction,
                    isContinueEnabled = isSubmitButtonEnabled(),
                    locationToDisplay = location?.label.orEmpty(),
                    locationMapState = mapState
                )
            }

            val subCategoryId = locationUseCase.getSubcategoryId()
            // Detect if the ad is of vacation rental to manage specific cases
            val parentCategory = categoriesUseCase.parentOf(subCategoryId.toString())
            // Set only after the initial state is published, so onLocationSelected called before
            // this point treats the ad as non-rental because the value is still null.
            isVacationRentals = parentCategory?.id == CategoryId.HolidayRentals.toString()

            // Listen for changes made by the user, triggered by the flow.
            // The StateFlow *locationFlow* holds the most recent string without value loss.
            // The debounce operator is applied to limit the frequency of API calls.
            val flow = locationFlow.debounce(DEBOUNCE_TIME_FOR_SUGGESTION).distinctUntilChanged()
            // collect never returns while viewModelScope is active, so nothing placed after it in
            // this coroutine would ever run.
            flow
                .filterNot { it.isEmpty() } // Drops the initial empty value
                .collect { location ->
                    onLocationChanged(location, subCategoryId, isVacationRentals == true)
                }
        }
    }

    /**
     * Called when the user clicks on the back button.
     * Checks if the holiday identification number is valid before navigating to the next step.
     * If the screen is displayed in edition mode and the identification number is not valid,
     * the user is redirected to the Location screen to modify their location.
     */
    fun onBackPressed() =
        checkHolidayIdentificationNumber(LocationScreenEvent.NavigationEvent(NavigationFormEvent.OnQuitEditForm))

    /**
     * Used to manage user interactions on the [LocationScreen].
     *
     * @param event The Event to manage.
     *
     * @see LocationScreenEvent
     */
    fun onEvent(
        event: LocationScreenEvent,
    ) {
        when (event) {
            is LocationScreenEvent.NavigationEvent -> if (AdLifeRemoteFeatureFlags.ZalraRixEditHolidaysIdNumberFix.isEnabled() && event.onNavigationFormEvent is NavigationFormEvent.OnQuitEditForm) {
                checkHolidayIdentificationNumber(event)
            } else {
                onNavigationEventReceived(event.onNavigationFormEvent)
            }

            is LocationScreenEvent.OnSuggestedLocationClicked ->
                onLocationSelected(event.value)

            is LocationScreenEvent.OnLocationChanged -> {
                // Typing feeds the debounced flow; the display is updated immediately so the field
                // shows each keystroke even though suggestions wait 300 ms after the last one.
                locationFlow.value = event.location
                _screenState.update { it?.copy(locationToDisplay = event.location) }
            }

            LocationScreenEvent.OnClearLocationField ->
                onClearLocationField()

            LocationScreenEvent.OnDismissSuggestedLocations -> {
                // To avoid suggestions being displayed again
                _screenState.update { it?.copy(suggestions = emptyList(), suggestionError = null) }
            }

            LocationScreenEvent.OnGeoLocationClicked ->
                onGeoLocationClicked()

            LocationScreenEvent.OnPermissionRefused ->
                displaySnackbar(SnackbarMessage.PermissionError)

            LocationScreenEvent.OnGpsActivationRefused ->
                displaySnackbar(SnackbarMessage.GpsActivationError)

            LocationScreenEvent.SnackbarDismissed ->
                displaySnackbar(SnackbarMessage.None)
        }
    }

    /**
     * Checks if the holiday identification number is valid before navigating to the next step.
     * If the user is editing their ad and the identification number is not valid, they are redirected to the Location screen to modify their location first.
     * Otherwise, the navigation event is handled as usual.
     */
    private fun checkHolidayIdentificationNumber(event: LocationScreenEvent.NavigationEvent) {
        viewModelScope.launch {
            // Outside edition mode navigation is never blocked by the holiday identification
            // number.
            if (getNavigationContext().await().userJourney != DepositUserJourney.EDITION) {
                onNavigationEventReceived(event.onNavigationFormEvent)
                return@launch
            }
            if (!shouldDisplayHolidaysIdNumberSubStep()) {
                onNavigationEventReceived(event.onNavigationFormEvent)
                return@launch
            }
            // Redirect to the Location screen to modify the location first when the identification number is not valid
            if (!isHolidayIdNumberValidUseCase()) {
                // Sends the user back through the Location step instead of leaving, so the
                // location can be changed until the identification number becomes valid.
                navigationUseCase.goToNextStep(MainStep.Location)
            } else {
                onNavigationEventReceived(event.onNavigationFormEvent)
            }
        }
    }

    /**
     * Determines whether the holiday identification number sub-step should be displayed in edition mode.
     * This check relies on the location stored in [locationUseCase.getLocation()].
     * It is important to note that this method will only return true if the sub-step is present in the navigation steps.
     */
    private suspend fun shouldDisplayHolidaysIdNumberSubStep(): Boolean {
        val steps = navigationUseCase.getSteps()
        val hasHolidaysIdNumberSubStepInNavigation =
            steps.firstOrNull { it.step is MainStep.Location }?.subStep?.let {
                questionsUseCase.getExistingQuestionsForStep(it.step)
            }?.isNotEmpty() ?: return false
        // Both conditions must hold: the stored location must require the number and the sub-step
        // must exist with questions.
        return locationUseCase.getLocation()?.isVacationIdNumberRequired == true &&
            hasHolidaysIdNumberSubStepInNavigation
    }

    /**
     * Determines if the submit button should be enabled based on the current form status.
     */
    suspend fun isSubmitButtonEnabled(): Boolean = getFormErrors().isEmpty()

    private fun onClearLocationField() {
        viewModelScope.launchSilently {
            resetLocation()

            _screenState.update {
                it?.copy(locationToDisplay = "", suggestions = emptyList(), suggestionError = null)
            }
        }
    }

    /**
     * Validates the form fields and returns a list of errors.
     */
    private suspend fun getFormErrors(): List<FormError> = getCurrentStep()
        .await()
        ?.let {
            // A null current step gives an empty question list, so no errors and the submit button
            // is enabled.
            questionsUseCase.getStepQuestions(it)
        }.orEmpty()
        .mapNotNull {
            // Only questions with a mandatory rule can produce an error; answered mandatory
            // questions produce none.
            when (val static = it.staticRules?.mandatoryRule) {
                null -> null
                else -> when (answersDepositUseCase.findByIdentifier(it.identifier)) {
                    is FormAnswer.NotAnsweredYet -> FormError.MandatoryError(
                        questionIdentifier = it.identifier,
                        errorMessage = static.mandatoryErrorMessage
                    )

                    else -> null
                }
            }
        }

    @VisibleForTesting
    internal suspend fun resetLocation() {
        locationUseCase.resetLocation()

        // Computed after the location is reset so the mandatory check sees the cleared answer.
        val newState = isSubmitButtonEnabled()
        val mapState = getMapState(null)
        _screenState.update {
            it?.copy(isContinueEnabled = newState, locationMapState = mapState)
        }
    }

    @VisibleForTesting
    internal suspend fun onLocationChanged(
        location: String,
        subcategoryId: Int,
        isVacationRentals: Boolean
    ) {
        // Any typed text discards the previously saved location, so Continue stays disabled until
        // a suggestion is picked or geolocation succeeds.
        resetLocation()

        locationUseCase.fetchSuggestions(
            subcategoryId,
            location
        )
            .onSuccess { result ->
                val error = if (result.isEmpty()) {
                    // An empty suggestion list is reported as an error; rentals get their own
                    // message because they need a more precise location.
                    if (isVacationRentals) SuggestionError.INVALID_LOCATION_RENTAL else SuggestionError.INVALID_ADDRESS
                } else {
                    null
                }
                _screenState.update {
                    it?.copy(suggestions = result, suggestionError = error)
                }
            }
            .onFailure {
                // Fetch failures are only logged; the previous suggestions and error stay on
                // screen.
                Logger.e(it)
            }
    }

    private fun onGeoLocationClicked() {
        viewModelScope.launch {
            locationUseCase.fetchLocationFromUserPosition()
                .onSuccess {
                    onDepositLocationReceived(depositLocation = it)
                }
                .onFailure(::onGeoLocationError)
        }
    }

    private fun onLocationSelected(selectedLocation: String) {
        viewModelScope.launch {
            locationUseCase.getGeoCodedLocation(selectedLocation)
                .onSuccess {
                    when {
                        // A null result means no geocoding match and is shown as an invalid
                        // address without saving anything.
                        it == null ->
                            _screenState.update { state ->
                                state?.copy(suggestionError = SuggestionError.INVALID_ADDRESS)
                            }

                        // In this case we display the location as invalid, so that the user can come back and select another location
                        it.zipCode.isEmpty() || it.country.isEmpty() ->
                            _screenState.update { state ->
                                state?.copy(suggestionError = SuggestionError.INVALID_ADDRESS)
                            }

                        // Rentals also require a street address and a city, which other ads may
                        // omit.
                        isVacationRentals == true && (it.address.isNullOrEmpty() || it.city.isEmpty()) ->
                            _screenState.update { state ->
                                state?.copy(suggestionError = SuggestionError.INVALID_LOCATION_RENTAL)
                            }

                        else ->
                            onDepositLocationReceived(it)
                    }
                }
                .onFailure { throwable ->
                    locationUseCase.resetLocation()
                    // The failed selection leaves no stored location, and the error is reported as
                    // for geolocation.
                    onGeoLocationError(throwable)
                }
        }
    }

    /**
     * Stores the new location, updates the screen and goes to the next step
     * when the holidays identification number sub-step has to be displayed.
     */
    private suspend fun onDepositLocationReceived(depositLocation: DepositLocation) {
        // Saved before the form errors are computed so the mandatory check sees the new answer.
        locationUseCase.saveLocation(depositLocation)
        val mapState = getMapState(depositLocation)
        val newState = isSubmitButtonEnabled()
        _screenState.update {
            it?.copy(
                locationToDisplay = depositLocation.label.orEmpty(),
                isContinueEnabled = newState,
                locationMapState = mapState
            )
        }
        // Moving to the next step only happens when the holiday identification number sub-step
        // applies; otherwise the user stays on this screen with the location filled in.
        if (!shouldDisplayHolidaysIdNumberSubStep()) {
            return
        }
        navigationUseCase.goToNextStep(MainStep.Location)
    }

    @VisibleForTesting
    internal fun onGeoLocationError(throwable: Throwable) {
        Logger.e(throwable)

        // Order matters if UnauthorizedLocationException is a LocationException: the more specific
        // case must come first to get its own message.
        when (throwable) {
            is LocationError.SettingsResolutionRequired -> {
                // The resolution of the settings is requested by the view, not by the ViewModel.
                _screenState.update {
                    // The view reads this field and triggers the system settings dialog, whose
                    // outcome comes back as events.
                    it?.copy(settingsResolutionRequired = throwable)
                }
            }

            is UnauthorizedLocationException ->
                displaySnackbar(SnackbarMessage.UnauthorizedLocationError(throwable.errorMessage))

            is LocationException ->
                displaySnackbar(SnackbarMessage.LocationUnavailableError(throwable.errorMessage))

            else ->
                displaySnackbar(SnackbarMessage.LocationUnavailableError())
        }
    }

    /**
     * Display a snackbar
     */
    private fun displaySnackbar(message: SnackbarMessage) {
        // Any snackbar, including None on dismissal, also clears suggestions and their error.
        _screenState.update {
            it?.copy(
                snackbarMessage = message,
                suggestions = emptyList(),
                suggestionError = null
            )
        }
    }

    /**
     * Returns the map state to display in the screen
     */
    @VisibleForTesting
    internal suspend fun getMapState(location: DepositLocation?): MapState = when {
        // If Google Maps is not available on device, we don't display the map
        !isGoogleMapsAvailable ->
            MapState.UnavailableMapState

        // No location shows the whole default country at zoom 5 without a shape.
        location == null ->
            MapState.AvailableMapState(
                latLngBounds = defaultCountryLatLngBounds,
                zoomLevel = INITIAL_ZOOM_LEVEL,
                shape = null
            )

        else -> {
            // Shape priority: the location's own shape, then a point at its coordinates if it has
            // a non-empty address, then a shape fetched for the location, which may still be null.
            val shape = location.shape
                ?: location.address
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { GeoJson.Geometry.Point(position = GeoJson.Position(location.latitude, location.longitude)) }
                ?: locationUseCase.getShapeForLocation(location)
            // A point means a precise address and zooms to 14; any other shape, or none, is a zone
            // at zoom 12.
            val zoomLevel = when (shape) {
                is GeoJson.Geometry.Point -> PRECISE_ZOOM_LEVEL
                else -> ZONE_ZOOM_LEVEL
            }

            // Bounds collapse to the single point of the location's coordinates; the zoom level,
            // not the bounds, sets how much is visible.
            MapState.AvailableMapState(
                latLngBounds = LatLngBounds(
                    LatLng(location.latitude, location.longitude),
                    LatLng(location.latitude, location.longitude)
                ),
                zoomLevel = zoomLevel,
                shape = shape
            )
        }
    }

    @VisibleForTesting
    companion object {
        /**
         * The default zoom used on the [Map] (used when a precise location has been chosen by the user).
         */
        const val PRECISE_ZOOM_LEVEL: Float = 14f

        /**
         * The default zoom used on the [Map] (used when a zone is chosen by the user).
         */
        const val ZONE_ZOOM_LEVEL: Float = 12f

        /**
         * The default zoom used on the [Map] (used when no location has been chosen by the user).
         */
        const val INITIAL_ZOOM_LEVEL: Float = 5f

        /**
         * The time to wait before calling the API to get the suggestions from the backend.
         */
        const val DEBOUNCE_TIME_FOR_SUGGESTION = 300L
    }
}
