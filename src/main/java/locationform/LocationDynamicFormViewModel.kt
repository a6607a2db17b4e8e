/*
 * Runs the location step of a dynamic form: it keeps a LoadedLocationState in _state, reacts to
 * address-field events, and turns failures into one-off effects. On creation and on
 * OnUseCurrentLocation it asks locationProvider for a location. On success it saves the location
 * and rebuilds the state with a map state and a confidentiality mode. Typed text is copied into
 * the state's query, and a clicked suggestion is looked up by its label and checked before it is
 * saved. Rental mode is set when a LocationStepEvent navigation event arrives, and it also
 * requires a street address and a city. The confidentiality mode depends on whether the category
 * answer resolves to real estate and whether the saved location has an address.
 */
package locationform

import app.ads3.AdFormCoordinator
import app.ads3.TaggedHandler
import androidx.lifecycle.viewModelScope
import app.category.repository.CategoryRepository
import com.google.android.gms.internal.ads.aB_2
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import depositlocation.AddressLocationError
import depositlocation.DepositLocationError
import deposit.location2.ZalraRixLocation
import depositlocation.LocationErrorEffectCause
import depositlocation.LocationUnavailable
import deposit.location2.SettingsResolutionRequired
import app.dynamicform2.ClearLocationEvent
import dynamicform.DynamicFormEvent
import dynamicform.DynamicFormViewModel
import dynamicform.NavigationEvent
import dynamicform.OnClearAddress
import dynamicform.OnClearError
import dynamicform.OnClearLocation
import app.dynamicform2.OnLocationChangedEvent
import dynamicform.OnSuggestedLocationClicked
import dynamicform.OnUseCurrentLocation
import formnavigation.LocationStepEvent
import app.deposit.state.LoadedLocationState
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.obvenex.models.form.stringValueOrNull
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.geolocation.LocationError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import outcome.Failure
import app.outcome.Outcome.Success
import app.alerts.QuestionKey
import app.remote2.CompositeGateway
import app.tracking3.DepositJourneyTracker

class LocationDynamicFormViewModel(
    private val addressRepository: LocationDepositUseCase,
    private val locationProvider: aB_2,
    private val addressConverter: MapBoundsProvider,
    private val categoryResolver: CategoryRepository,
    private val formAnswerRepository: DepositAnswersSaver,
    private val preferences: TaggedHandler,
    private val placeSearcher: CompositeGateway,
    private val journeyTracker: DepositJourneyTracker,
    formRepository: TaggedHandler,
    adFormCoordinator: AdFormCoordinator,
    navigationCoordinator: DepositNavigationCoordinator,
) : DynamicFormViewModel(
    navigationCoordinator,
    journeyTracker,
    adFormCoordinator,
    formRepository,
    placeSearcher,
    formAnswerRepository,
) {
    /**
     * Written only when a LocationStepEvent is handled, and from a launched coroutine. Until that
     * coroutine finishes, updateAddress and fetchSuggestions use the non-rental checks and errors.
     */
    private var isLocationRental: Boolean = false
    /**
     * Holds the latest text from OnLocationChangedEvent; this class writes it but never reads it.
     */
    private val searchQuery = MutableStateFlow("")

    /**
     * The first load starts as soon as the view model exists, so the state can be filled from the
     * provider before any event arrives.
     */
    init {
        viewModelScope.launch {
            loadLocation()
        }
    }

    /**
     * A NavigationEvent that carries a LocationStepEvent is consumed here and never reaches
     * super.onEvent; every other non-location event is passed to the parent.
     */
    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is ClearLocationEvent -> when (dynamicFormEvent) {
                OnClearAddress -> sendEffect(ClearAddressEffect)
                OnClearError -> sendEffect(ClearErrorEffect)
                OnClearLocation -> {
                    viewModelScope.launch {
                        clearLocationField()
                    }
                }
                OnUseCurrentLocation -> {
                    viewModelScope.launch {
                        loadLocation()
                    }
                }
                is OnLocationChangedEvent -> {
                    val query = dynamicFormEvent.query
                    searchQuery.value = query

                    // The state is patched only when it is already a LoadedLocationState;
                    // otherwise the typed query is kept in searchQuery alone.
                    val current = _state.value as? LoadedLocationState
                    if (current != null) {
                        _state.update {
                            current.copy(query = query)
                        }
                    }
                }
                is OnSuggestedLocationClicked -> {
                    viewModelScope.launch {
                        updateAddress(dynamicFormEvent.label)
                    }
                }
            }

            is NavigationEvent -> {
                when {
                    // Only recomputes rental mode; the parent's navigation handling is skipped for
                    // this event.
                    dynamicFormEvent.onNavigationFormEvent is LocationStepEvent -> {
                        viewModelScope.launch {
                            isLocationRental = checkLocationRental()
                        }
                    }

                    else -> super.onEvent(dynamicFormEvent)
                }
            }

            else -> super.onEvent(dynamicFormEvent)
        }
    }

    /**
     * A result is accepted only with a non-empty zip code and country, and in rental mode also a
     * non-empty address and city. For example, rental mode with a zip code and country but city ""
     * yields INVALID_LOCATION_RENTAL. A rejected result replaces the state with the label as
     * query, a map state for null, no suggestions and the error, and nothing is saved.
     */
    private suspend fun updateAddress(label: String) {
        when (val result = addressRepository.fetchLocation(label)) {
            is Success -> {
                val location = result.value
                if (location != null && location.zipCode.isNotEmpty() && location.country.isNotEmpty()) {
                    if (isLocationRental && (location.address.isNullOrEmpty() || location.city.isEmpty())) {
                        _state.update {
                            LoadedLocationState(
                                query = label,
                                mapState = addressConverter.loadMapState(null),
                                confidentialityMode = resolveConfidentiality(),
                                suggestions = null,
                                error = LocationValidationError.INVALID_LOCATION_RENTAL,
                            )
                        }
                    } else {
                        resolveAddress(location)
                    }
                } else {
                    _state.update {
                        LoadedLocationState(
                            query = label,
                            mapState = addressConverter.loadMapState(null),
                            confidentialityMode = resolveConfidentiality(),
                            suggestions = null,
                            error = LocationValidationError.INVALID_ADDRESS,
                        )
                    }
                }
            }

            is Failure -> {
                // The saved location is cleared before the error becomes an effect, so an earlier
                // choice does not remain stored after a failed lookup.
                val error = result.error
                addressRepository.clearLocation()
                handleError(error)
            }
        }
    }

    /**
     * The location is saved before the state is rebuilt because resolveConfidentiality reads the
     * saved location. Swapping the steps would compute the mode from the previous location.
     * Suggestions and error are left out, so they take the LoadedLocationState defaults.
     */
    suspend fun resolveAddress(location: ZalraRixLocation) {
        addressRepository.saveLocation(location)
        _state.update {
            LoadedLocationState(
                query = location.label,
                mapState = addressConverter.loadMapState(location),
                confidentialityMode = resolveConfidentiality(),
            )
        }
    }

    /**
     * A success is passed to resolveAddress. A LocationError.SettingsResolutionRequired failure is
     * rewrapped with its resolvableException, so handleError emits ShowSettingsResolution. Any
     * other failure becomes LocationUnavailable.
     */
    private suspend fun loadLocation() {
        locationProvider.D()
            .onSuccess { location ->
                resolveAddress(location)
            }.onFailure { error ->
                if (error is LocationError.SettingsResolutionRequired) {
                    handleError(SettingsResolutionRequired(error.resolvableException))
                } else {
                    handleError(LocationUnavailable)
                }
            }
    }

    // Rental mode needs a location step with questions and a saved location flagged as rental.
    private suspend fun checkLocationRental(): Boolean {
        val locationStep = (navigator as DepositNavigationCoordinator).getSteps()
            .firstOrNull { it.step is MainStep.Location }
        // With no MainStep.Location step, or no sub-step state on it, rental mode is false without
        // further lookups.
        val subStepState = locationStep?.subStepState ?: return false
        val hasQuestions = placeSearcher.getQuestions(subStepState.subStep).isNotEmpty()
        val savedLocation = addressRepository.getSavedLocation()
        // Both conditions must hold: the location step's sub-step must have questions, and the
        // saved location must be flagged isRental; no saved location means false.
        return savedLocation?.isRental == true && hasQuestions
    }

    /**
     * Lets non-suspending callers emit an effect by dispatching it in its own coroutine on
     * viewModelScope.
     */
    fun sendEffect(effect: DynamicFormEffect) {
        viewModelScope.launch {
            dispatchEffect(effect)
        }
    }

    /**
     * The stored location is cleared first, so resolveConfidentiality sees no saved location:
     * CONFIDENTIAL_DEFAULT outside real estate and NONE inside it.
     */
    private suspend fun clearLocationField() {
        addressRepository.clearLocation()
        _state.update {
            LoadedLocationState(
                query = "",
                mapState = addressConverter.loadMapState(null),
                confidentialityMode = resolveConfidentiality(),
            )
        }
    }

    /**
     * Returns null when the category question has no string answer.
     */
    suspend fun getCategoryAnswer(): String? {
        val identifier = QuestionKey.CATEGORY_ID.getQuestionIdentifier()
        return formAnswerRepository.answerRepository.getAnswer(identifier).stringValueOrNull()
    }

    /**
     * The saved location is cleared before searching, so any new search drops a previously chosen
     * location. Results that are empty set an error that matches rental mode, and non-empty
     * results clear it. For example, zero suggestions outside rental mode gives INVALID_ADDRESS. A
     * failure is only logged, and the state keeps its old suggestions.
     */
    suspend fun fetchSuggestions(
        query: String,
        page: Int,
    ) {
        addressRepository.clearLocation()
        addressRepository.searchLocations(page, query)
            .onSuccess { suggestions ->
                val error = if (suggestions.isEmpty()) {
                    if (isLocationRental) {
                        LocationValidationError.INVALID_LOCATION_RENTAL
                    } else {
                        LocationValidationError.INVALID_ADDRESS
                    }
                } else {
                    null
                }
                val current = _state.value as? LoadedLocationState
                // Suggestions are applied only when the state is already a LoadedLocationState; in
                // any other state the results are dropped.
                if (current != null) {
                    _state.update {
                        current.copy(suggestions = suggestions, error = error)
                    }
                }
            }.onFailure { error ->
                logcat(LogPriority.ERROR) { error.asLog() }
            }
    }

    suspend fun isRealEstateCategory(): Boolean {
        categoryResolver.getCategories()
        val categoryId = getCategoryAnswer()
        // Without a category answer no lookup is made and the result is false.
        val category = if (categoryId != null) categoryResolver.getCategory(categoryId) else null
        // Compares the resolved id with the string form of CategoryId.RealEstate; a null category
        // gives false.
        return category?.id == CategoryId.RealEstate.toString()
    }

    /**
     * Traced cases: not real estate gives CONFIDENTIAL_DEFAULT. Real estate with no saved location
     * gives NONE. A saved location with a null or "" address gives CONFIDENTIAL_REAL_ESTATE. A
     * saved location with a non-empty address gives NONE.
     */
    suspend fun resolveConfidentiality(): ConfidentialityMode {
        if (!isRealEstateCategory()) {
            return ConfidentialityMode.CONFIDENTIAL_DEFAULT
        }
        val savedLocation = addressRepository.getSavedLocation()
        val address = savedLocation?.address
        return when {
            savedLocation == null -> ConfidentialityMode.NONE
            address.isNullOrEmpty() -> ConfidentialityMode.CONFIDENTIAL_REAL_ESTATE
            else -> ConfidentialityMode.NONE
        }
    }

    /**
     * Maps each error subtype to an effect: an address error carries its address and a cause error
     * carries its cause. A settings resolution is dispatched in its own coroutine with the
     * resolvable exception. Any other subtype shows a location error with a null cause.
     */
    fun handleError(error: DepositLocationError) {
        when (error) {
            is AddressLocationError -> {
                sendEffect(ShowAddressError(error.address))
            }
            is LocationErrorEffectCause -> {
                sendEffect(ShowLocationError(error.cause))
            }
            is SettingsResolutionRequired -> {
                viewModelScope.launch {
                    dispatchEffect(ShowSettingsResolution(error.resolvableException))
                }
            }
            else -> {
                sendEffect(ShowLocationError(null))
            }
        }
    }
}
