/*
 * Runs the location step of an ad deposit. The user can type text and pick one of the debounced
 * suggestions, which is then geocoded. The user can also press the geo button, which goes through
 * permission and settings checks and reverse-geocodes the device position. Every successful pick
 * writes the location into the deposit held by depositUseCase and notifies it. The pick also sets
 * selectedLocation and selectedLocationLabel, and deselectLocation clears these together with the
 * deposit's location. The view observes the LiveData states and one-shot events, and it answers
 * permission and settings requests through onLocationPermissionResult and
 * onLocationSettingsResult. Every subscription goes into one CompositeDisposable, which onCleared
 * clears.
 */
package fr.ixvator.feature.newdeposit.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.ResolvableApiException

import fr.ixvator.dalrotix.entities.DepositLocation
import fr.ixvator.dalrotix.entities.DepositStaticPage
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.dalrotix.entities.hasError
import fr.ixvator.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.feature.newdeposit.tracking.DepositLocationTracker
import fr.ixvator.feature.newdeposit.usecase.DepositLocationUseCase
import fr.ixvator.geolocation.LocationError
import fr.ixvator.geolocation.LocationManager
import fr.ixvator.geolocation.LocationResult
import fr.ixvator.locationmap.models.Shape

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Instances come from Factory below, which passes the same four dependencies in the same order.
 */
class DepositLocationViewModel(
    internal val depositLocationUseCase: DepositLocationUseCase,
    internal val depositUseCase: NewDepositUseCase,
    private val locationManager: LocationManager,
    internal val locationTracker: DepositLocationTracker
) : ViewModel() {

    /**
     * Every subscription this class starts is added here, so clearing it in onCleared stops
     * suggestions, geocoding, shape loading and position requests at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds only the latest geocode subscription, so a newer pick or a deselection can cancel it
     * before its result lands.
     */
    private var geoCodeDisposable: Disposable? = null

    companion object {
        /**
         * Milliseconds of typing silence required before a suggestion fetch; used with
         * TimeUnit.MILLISECONDS.
         */
        const val DEBOUNCE_DELAY = 300L
    }

    /**
     * Assigned in initSuggestionsFlowable, which init calls, so it is set before any public method
     * can run.
     */
    private lateinit var suggestionsFlowable: Flowable<List<String>>
    /**
     * Entry point of the suggestion pipeline; onTextInputChanged pushes every edit here, including
     * empty text.
     */
    private val publishSuggestionsProcessor: PublishProcessor<String> = PublishProcessor.create()

    private val _locationSuggestions = MutableLiveData<List<String>>()
    val locationSuggestions: LiveData<List<String>> get() = _locationSuggestions

    private val _submitButtonState = MutableLiveData<SubmitButtonState>()
    val submitButtonState: LiveData<SubmitButtonState> get() = _submitButtonState

    private val _locationButtonState = MutableLiveData<LocationButtonState>()
    val locationButtonState: LiveData<LocationButtonState> get() = _locationButtonState

    private val _searchFieldTextState = MutableLiveData<SearchFieldState>()
    val searchFieldTextState: LiveData<SearchFieldState> get() = _searchFieldTextState

    private val _mapState = MutableLiveData<MapState>()
    val mapState: LiveData<MapState> get() = _mapState

    private val _actionEventLiveData = SingleLiveEvent<ActionEvent>()
    val actionEventLiveDate: LiveData<ActionEvent> get() = _actionEventLiveData

    private val _locationEventLiveData = SingleLiveEvent<LocationEvent>()
    val locationEventLiveData: LiveData<LocationEvent> get() = _locationEventLiveData

    /**
     * Stays null until onErrorReceived first stores a list, and that null check is what limits
     * error display to one time.
     */
    private val _locationErrorLiveData = MutableLiveData<List<DepositLocationError>>()

    val locationErrorLiveData: LiveData<List<DepositLocationError>>
        get() = _locationErrorLiveData

    /**
     * Fetched from depositUseCase on first access, which happens in init, and reused afterwards;
     * every write to its location here is followed by onAdDepositChanged except in init.
     */
    private val adDeposit: NewAdDeposit by lazy {
        depositUseCase.currentAdDeposit
    }

    /**
     * A non-null value is the only thing onSubmitButtonClicked accepts; it is set by geocode
     * success, by the device position or by the restored deposit.
     */
    private var selectedLocation: DepositLocation? = null

    /**
     * Set as soon as a suggestion is picked, before geocoding finishes, and cleared by
     * deselectLocation; onTextInputChanged compares against it.
     */
    private var selectedLocationLabel: String? = null

    /**
     * This block sits after all property declarations, so the LiveData fields it writes already
     * exist when it runs.
     */
    init {
        depositUseCase.registerDepositPage(DepositStaticPage.LocationPage)

        initSuggestionsFlowable()

        // Restore saved location if any
        selectedLocation = adDeposit.location
        // Copied into a local val because selectedLocation is a mutable property and cannot be
        // smart-cast to non-null.
        val savedLocation = selectedLocation
        if (savedLocation != null) {
            selectedLocationLabel = savedLocation.label
            // The label was stored first, so when the field reports this text back,
            // onTextInputChanged ignores it.
            _searchFieldTextState.value = SearchFieldState.ShowText(savedLocation.label)
            _submitButtonState.value = SubmitButtonState.Enabled
        } else {
            _submitButtonState.value = SubmitButtonState.Disabled
        }

        // Ask for location button state whenever possible
        _locationEventLiveData.value = LocationEvent.AskForPermissionState(
            PermissionStateRequestSource.INIT
        )
    }

    /**
     * Example: typing "Paris", adding a space and deleting it within 300 ms emits "Paris" again,
     * and distinctUntilChanged drops it. Because the empty-text filter comes after
     * distinctUntilChanged, clearing the field for 300 ms and retyping "Paris" does fetch again.
     */
    private fun initSuggestionsFlowable() {
        // Typed text flows through here: wait for 300 ms of silence, skip a repeat of the last
        // text, drop empty input, then fetch. switchMap drops the pending fetch when newer text
        // arrives, so stale suggestions never overwrite fresh ones.
        suggestionsFlowable =
            publishSuggestionsProcessor
                .debounce(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter { it.isNotEmpty() }
                .switchMap {
                    // The error is handled inside switchMap, so one failed request ends only that
                    // inner stream and leaves the outer subscription alive.
                    depositLocationUseCase.fetchSuggestions(it).toFlowable()
                        .doOnError(::onSuggestionsLoadingError)
                        .onErrorResumeNext(Flowable.empty<List<String>>())
                }
                .subscribeOn(Schedulers.io())

        // The subscription lives in disposables and ends in onCleared. A failed fetch is logged
        // and skipped, so later keystrokes still get suggestions.
        disposables.add(
            suggestionsFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onSuggestionsResults,
                    ::onSuggestionsLoadingError
                )
        )
    }

    /**
     * An empty result for non-empty text marks the field as in error; any match clears that mark.
     */
    private fun onSuggestionsResults(results: List<String>) {
        _locationSuggestions.value = results
        _searchFieldTextState.value = if (results.isEmpty()) {
            SearchFieldState.ShowInputError
        } else {
            SearchFieldState.ClearInputError
        }
    }

    /**
     * Reached from the doOnError inside switchMap and from the outer subscribe; it reads
     * depositUseCase.currentAdDeposit directly for the tracking tag.
     */
    private fun onSuggestionsLoadingError(throwable: Throwable) {
        locationTracker.sendTagForLoadPage(
            DepositTrackMapper.toTracking(
                depositUseCase.currentAdDeposit,
                "autocomplete_location_error"
            )
        )
        Timber.e(throwable)
    }

    /**
     * Every real edit drops the current selection and disables submit before the new text enters
     * the debounced pipeline.
     */
    fun onTextInputChanged(input: String) {
        // Skips the echo produced when the field shows a chosen label, so showing it does not
        // immediately deselect it.
        if (input == selectedLocationLabel) return

        // Empty text never reaches a fetch because the pipeline filters it, so the old suggestions
        // are cleared here.
        if (input.isEmpty()) {
            // clear suggestions when input is empty
            _locationSuggestions.value = listOf()
        }

        // before starting new selection, delete any previous location selection
        deselectLocation()

        publishSuggestionsProcessor.onNext(input)
    }

    /**
     * Submit stays as it is until geocoding succeeds; only onGetGeoCodedLocationSuccess turns the
     * picked label into a selectedLocation.
     */
    fun onSuggestionSelected(location: String) {
        selectedLocationLabel = location
        _locationSuggestions.value = listOf()

        // write selected suggestion into search field
        _searchFieldTextState.value = SearchFieldState.ShowText(location)

        // Cancels an earlier geocode still in flight, so a slow old answer cannot replace the
        // newer pick.
        geoCodeDisposable?.dispose()
        disposables.add(
            depositLocationUseCase
                .getGeoCodedLocation(location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onGetGeoCodedLocationSuccess,
                    ::onGetGeoCodedLocationFailure
                )
                .also { geoCodeDisposable = it }
        )
    }

    /**
     * The deposit is written and onAdDepositChanged is called only when the geocoded value differs
     * from the stored one; the map shape is requested either way.
     */
    private fun onGetGeoCodedLocationSuccess(location: DepositLocation) {
        selectedLocation = location
        _submitButtonState.value = SubmitButtonState.Enabled

        if (adDeposit.location != location) {
            adDeposit.location = location
            depositUseCase.onAdDepositChanged()
        }

        getShapeForLocation(location)
    }

    /**
     * A location without a street address is drawn as the boundary fetched for its city and
     * zipcode. A location with an address is drawn as a single point built from its coordinates.
     * Errors from the shape fetch are only logged.
     */
    private fun getShapeForLocation(location: DepositLocation, withAnimation: Boolean = true) {
        if (location.address.isNullOrEmpty()) {
            disposables.add(
                depositLocationUseCase.retrieveShape(location.city, location.zipcode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _mapState.value = MapState.ShowShape(it, withAnimation)
                    }, { Timber.e(it) })
            )
        } else {
            _mapState.value =
                MapState.ShowShape(
                    Shape.generatePointShape(location.latitude, location.longitude),
                    withAnimation
                )
        }
    }

    /**
     * Reads adDeposit.location rather than selectedLocation, so a location restored in init is
     * drawn without animation once the map exists.
     */
    fun onMapReady() {
        // show location shape on the map if adDeposit contains a location
        adDeposit.location?.let {
            getShapeForLocation(it, false)
        }
    }

    /**
     * Logs the error, sends the "geocode_error" tag and removes any stored location from the
     * deposit, notifying only if one was there.
     */
    private fun onGetGeoCodedLocationFailure(throwable: Throwable) {
        Timber.e(throwable)
        locationTracker.sendTagForLoadPage(
            DepositTrackMapper.toTracking(
                depositUseCase.currentAdDeposit,
                "geocode_error"
            )
        )

        if (adDeposit.location != null) {
            adDeposit.location = null
            depositUseCase.onAdDepositChanged()
        }
    }

    /**
     * Cancels any pending geocode and clears the label, the selection and the deposit's location.
     * It calls onAdDepositChanged even when nothing was stored, which happens on every edit.
     */
    private fun deselectLocation() {
        geoCodeDisposable?.dispose()
        selectedLocation = null
        selectedLocationLabel = null

        // clear location in adDeposit
        adDeposit.location = null
        depositUseCase.onAdDepositChanged()

        _submitButtonState.value = SubmitButtonState.Disabled
    }

    /**
     * Resets the field, suggestions and selection, then asks the view for the permission state
     * with source USER, so its answer leads to fetchLocationFromUserPosition.
     */
    fun onGeoButtonClicked() {
        // clean previous data
        _searchFieldTextState.value = SearchFieldState.ClearText
        _locationSuggestions.value = emptyList()
        deselectLocation()
        _locationEventLiveData.value = LocationEvent.AskForPermissionState(
            PermissionStateRequestSource.USER
        )
    }

    /**
     * Defaults to USER; the view is expected to pass back the source carried by the
     * AskForPermissionState event it handled.
     */
    fun onLocationPermissionResult(
        isPermissionGranted: Boolean,
        source: PermissionStateRequestSource = PermissionStateRequestSource.USER
    ) {
        when (source) {
            PermissionStateRequestSource.USER ->
                // User click on geo button
                // In this case asking for LocationManager
                fetchLocationFromUserPosition(isPermissionGranted)
            PermissionStateRequestSource.INIT ->
                // In this case, we only care if we already have permissions
                // to set the state of the geo button (available or not)
                handleGeoButtonState(isPermissionGranted)
        }
    }

    /**
     * The position request and the reverse geocode each send their own tracking tag on failure. A
     * position failure skips flatMap, so only "current_location_error" is sent in that case. The
     * button shows LOADING from subscription until success or error.
     */
    private fun fetchLocationFromUserPosition(isPermissionGranted: Boolean) {
        if (!isPermissionGranted) {
            // Ask the user for the location permission
            _locationEventLiveData.value = LocationEvent.AskForLocationPermission
            return
        }

        disposables.add(
            locationManager.requestCurrentLocation()
                .doOnError {
                    locationTracker.sendTagForLoadPage(
                        DepositTrackMapper.toTracking(
                            depositUseCase.currentAdDeposit,
                            "current_location_error"
                        )
                    )
                }
                .flatMap { coordinates ->
                    depositLocationUseCase.getReversedGeoCodedLocation(
                        coordinates.latitude, coordinates.longitude
                    ).doOnError {
                        locationTracker.sendTagForLoadPage(
                            DepositTrackMapper.toTracking(
                                depositUseCase.currentAdDeposit,
                                "geoaddress_error"
                            )
                        )
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _locationButtonState.value = LocationButtonState.LOADING }
                .subscribe({ location ->
                    val locationLabel = location.label
                    // Mirrors geocode success and also stores the label, so the ShowText below is
                    // ignored by onTextInputChanged. Unlike geocode success, this path notifies
                    // the deposit without comparing values.
                    selectedLocation = location
                    selectedLocationLabel = locationLabel
                    adDeposit.location = location
                    getShapeForLocation(location)
                    depositUseCase.onAdDepositChanged()
                    _searchFieldTextState.value = SearchFieldState.ShowText(locationLabel)
                    _locationButtonState.value = LocationButtonState.AVAILABLE
                    _submitButtonState.value = SubmitButtonState.Enabled
                }, { e ->
                    _locationEventLiveData.value = when (e) {
                        is LocationError.SettingsResolutionRequired -> {
                            // The view can use the resolvable exception to ask the user to change
                            // location settings; the request code comes back through
                            // onLocationSettingsResult.
                            LocationEvent.AskForLocationSettings(
                                e.requestCode, e.resolvableApiException
                            )
                        }
                        else -> {
                            LocationEvent.ShowLocationUnavailableError
                        }
                    }
                    // Whatever the error, the button returns to ENABLED so the user can try again.
                    _locationButtonState.value = LocationButtonState.ENABLED
                    Timber.e(e)
                })
        )
    }

    /**
     * Called for INIT answers only. The button starts ENABLED and becomes AVAILABLE only if
     * permission is granted and isLocationEnabled succeeds.
     */
    private fun handleGeoButtonState(isPermissionGranted: Boolean) {
        // Default state for button
        _locationButtonState.value = LocationButtonState.ENABLED

        // if permission is granted, the button becomes available once
        // location is enabled; errors are ignored
        if (isPermissionGranted) {
            disposables.add(
                locationManager.isLocationEnabled()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        _locationButtonState.value = LocationButtonState.AVAILABLE
                    }, { doNothing() })
            )
        }
    }

    /**
     * Passes the settings result through locationManager and logs its errors with LBCLogger
     * instead of emitting an event.
     */
    fun onLocationSettingsResult(requestCode: Int, resultCode: Int) {
        disposables.add(
            locationManager.handleLocationSettingsResult(requestCode, resultCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleLocationSettingsResult, LBCLogger::e)
        )
    }

    /**
     * The when is an expression, so it must cover every LocationResult case. A ready result
     * restarts the USER flow, which fetches the position again.
     */
    private fun handleLocationSettingsResult(locationResult: LocationResult) {
        _locationEventLiveData.value = when (locationResult) {
            LocationResult.LocationReadyToUpdate -> {
                LocationEvent.AskForPermissionState(
                    PermissionStateRequestSource.USER
                )
            }
            LocationResult.SettingsCanceled -> {
                LocationEvent.ShowLocationSettingDenied
            }
        }
    }

    /**
     * Emits nothing while no location is selected, even if the view sends the click.
     */
    fun onSubmitButtonClicked() {
        if (selectedLocation != null) {
            _actionEventLiveData.value = ActionEvent.LocationValidatedEvent
        }
    }

    fun onExitDepositClicked() {
        _actionEventLiveData.value = ActionEvent.ExitDepositEvent
    }

    /**
     * clear() disposes every subscription added to disposables.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Only the first call that finds errors is handled; after that, even an empty stored list
     * blocks later ones. Example: errors for "price" store an empty list, so a later "location"
     * error is not shown.
     */
    fun onErrorReceived(submitErrors: DepositSubmitErrors?) {
        if (_locationErrorLiveData.value == null && submitErrors.hasError()) {
            displayDepositErrorIfNeeded(submitErrors?.errors)
        }
    }

    /**
     * Keeps only errors whose key is "location", one DepositLocationError each; other keys yield
     * nothing.
     */
    private fun displayDepositErrorIfNeeded(errors: List<DepositSubmitErrors.DepositFieldError>?) {
        val errorsLocation = (errors.orEmpty()).mapNotNull { error ->
            when (error.key) {
                "location" -> DepositLocationError(
                    message = error.errorMessage
                )
                else -> null
            }
        }
        _locationErrorLiveData.value = errorsLocation
    }

    /**
     * Sends the page-load tag; the error part comes from toSerenityTrackError applied to the given
     * errors.
     */
    fun trackPageDisplayed(error: DepositSubmitErrors?) {
        locationTracker.sendTagForLoadPage(
            DepositTrackMapper.toTracking(
                depositUseCase.currentAdDeposit,
                DepositTrackMapper.toSerenityTrackError(error)
            )
        )
    }

    sealed class SubmitButtonState {
        object Enabled : SubmitButtonState()
        object Disabled : SubmitButtonState()
    }

    class DepositLocationError(val message: String)

    /**
     * LOADING covers a position request. AVAILABLE follows a successful fetch or a passing
     * isLocationEnabled check. ENABLED is the default and the state after a failure.
     */
    enum class LocationButtonState { ENABLED, AVAILABLE, LOADING }

    sealed class SearchFieldState {
        class ShowText(val text: String) : SearchFieldState()
        object ClearText : SearchFieldState()
        object ShowInputError : SearchFieldState()
        object ClearInputError : SearchFieldState()
    }

    sealed class MapState {
        /**
         * withAnimation is false only when drawing from onMapReady.
         */
        class ShowShape(val shapes: List<Shape>, val withAnimation: Boolean) : MapState()
    }

    sealed class ActionEvent {
        object LocationValidatedEvent : ActionEvent()
        object ExitDepositEvent : ActionEvent()
    }

    /**
     * AskForPermissionState expects the view to reply with onLocationPermissionResult using the
     * same source.
     */
    sealed class LocationEvent {
        class AskForPermissionState(val source: PermissionStateRequestSource) : LocationEvent()
        object AskForLocationPermission : LocationEvent()
        class AskForLocationSettings(
            val requestCode: Int,
            val resolvableApiException: ResolvableApiException
        ) : LocationEvent()

        object ShowLocationUnavailableError : LocationEvent()
        object ShowLocationSettingDenied : LocationEvent()
    }

    /**
     * INIT only sets the geo button state; USER goes on to fetch the device position.
     */
    enum class PermissionStateRequestSource { INIT, USER }

    /**
     * create ignores modelClass and always builds a DepositLocationViewModel, so the unchecked
     * cast holds only when that class is requested.
     */
    class Factory @Inject constructor(
        private val depositLocationUseCase: DepositLocationUseCase,
        private val depositUseCase: NewDepositUseCase,
        private val locationManager: LocationManager,
        private val depositLocationTracker: DepositLocationTracker
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            DepositLocationViewModel(
                depositLocationUseCase,
                depositUseCase,
                locationManager,
                depositLocationTracker
            ) as T
    }
}
