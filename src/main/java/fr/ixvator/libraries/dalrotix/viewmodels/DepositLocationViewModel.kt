/*
 * Drives the location step of an ad deposit: the user either types a place and picks from server
 * suggestions, or asks for the device position, and the chosen place is geocoded, stored as the
 * deposit's location and drawn on a map. Typed text runs through an RxJava pipeline into
 * suggestions, while a picked label or a reverse-geocoded position goes through
 * onSuggestionSelected; the geocode result then sets the map shape, whether a holiday
 * identification number is needed, and the submit button state. The view observes LiveData for
 * field text, suggestions, map, buttons and errors, and single events for permission, settings and
 * navigation, and answers through the on... methods. Permission works as a round trip: the view
 * model asks for the permission state, the view replies with onLocationPermissionResult, and the
 * INIT or USER source decides whether only the location button changes or the position is fetched.
 */
package fr.ixvator.libraries.dalrotix.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.AdLifeFeatureFlags
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.coreinjection.qualifier.GooglePlayServicesAvailable
import fr.ixvator.geolocation.LocationError
import fr.ixvator.geolocation.LocationManager
import fr.ixvator.geolocation.LocationResult
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.core.location.DepositLocation
import fr.ixvator.libraries.dalrotix.core.location.Location
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.libraries.dalrotix.entities.SubmitButtonState
import fr.ixvator.libraries.dalrotix.entities.hasError
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry
import fr.ixvator.libraries.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.libraries.dalrotix.tracking.LocationTracker
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase
import fr.ixvator.libraries.dalrotix.usecases.DepositLocationUseCase
import fr.ixvator.libraries.dalrotix.viewmodels.DepositLocationViewModel.LocationEvent.AskForLocationPermission
import fr.ixvator.libraries.dalrotix.viewmodels.DepositLocationViewModel.LocationEvent.AskForLocationSettings
import fr.ixvator.libraries.dalrotix.viewmodels.DepositLocationViewModel.LocationEvent.AskForPermissionState
import fr.ixvator.libraries.dalrotix.viewmodels.DepositLocationViewModel.LocationEvent.ShowLocationSettingDenied
import fr.ixvator.libraries.dalrotix.viewmodels.DepositLocationViewModel.LocationEvent.ShowLocationUnavailableError
import fr.ixvator.libraries.dalrotix.viewmodels.DepositLocationViewModel.LocationEvent.ShowUnauthorizedLocationError
import fr.ixvator.libraries.dalrotix.viewmodels.DepositLocationViewModel.PermissionStateRequestSource.INIT
import fr.ixvator.libraries.dalrotix.viewmodels.DepositLocationViewModel.PermissionStateRequestSource.USER
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.deposit.pages.static_.DepositStaticPage
import fr.ixvator.libraries.fields.attributes.ExtendedAttributes
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.fields.extra.createStaticDepositField
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.location.exceptions.LocationException
import fr.ixvator.location.exceptions.UnauthorizedLocationException
import fr.ixvator.logger.logger
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * View model for the AdPage.LOCATION page of DepositDynamicFieldsViewModel; the same
 * LocationTracker is handed to the base class and kept here for location error tags.
 */
@OpenForTesting
class DepositLocationViewModel(
    adDeposit: AdDeposit,
    pageRegistry: DepositPageRegistry,
    userJourney: UserJourney,
    fieldsUseCase: DepositFieldsUseCase,
    depositFieldsValidator: DepositFieldsValidator,
    getUserUseCase: GetUserUseCase,
    private val locationUseCase: DepositLocationUseCase,
    private val locationManager: LocationManager,
    private val tracker: LocationTracker,
    private val categoriesUseCase: CategoriesUseCase,
    submitErrors: DepositSubmitErrors?,
    @GooglePlayServicesAvailable private val googlePlayServicesAvailable: Boolean,
) : DepositDynamicFieldsViewModel(
    adDeposit,
    pageRegistry,
    userJourney,
    fieldsUseCase,
    tracker,
    getUserUseCase,
    AdPage.LOCATION,
    depositFieldsValidator
) {

    /**
     * Text last placed in the search field by a selection; onTextInputChanged compares input
     * against it so that echoing that text back is not taken as typing.
     */
    private var selectedLocationLabel: String? = null

    /**
     * Null when the deposit has no subcategory, which also makes isVacationRentals false.
     */
    val subcategoryId: String? = adDeposit.subcategory?.id?.toString()

    private val _locationSuggestions = MutableLiveData<List<String>>()

    private val _submitButtonState = MutableLiveData<SubmitButtonState>()

    private val _locationButtonState = MutableLiveData<LocationButtonState>()

    private val _searchFieldTextState = MutableLiveData<SearchFieldState>()

    private val _mapState = MutableLiveData<MapState>()

    private val _actionEventLiveData = SingleLiveEvent<ActionEvent>()

    private val _locationEventLiveData = SingleLiveEvent<LocationEvent>()

    /**
     * Stays null until displayDepositErrorIfNeeded first sets it; onErrorReceived uses that null
     * as its only-once guard.
     */
    private val _locationErrorLiveData = MutableLiveData<List<DepositLocationError>>()

    private val _vacationIdentificationNumberLiveData =
        MutableLiveData<VacationIdentificationNumber>()

    private val _clickAndCollectWordingVisibilityState = MutableLiveData<Boolean>()

    /**
     * Holds every Rx subscription made here so that onCleared can dispose them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Latest geocode request, kept apart so a new selection, typing or the geo button can cancel
     * it before its result arrives.
     */
    private var geoCodeDisposable: Disposable? = null

    /**
     * Receives each raw text from onTextInputChanged; initSuggestionsFlowable turns it into
     * suggestion requests.
     */
    private val publishSuggestionsProcessor: PublishProcessor<String> = PublishProcessor.create()

    /**
     * Started in viewModelScope at construction; true only when the subcategory's parent category
     * id equals the HolidayRentals id, false with no subcategory or no parent, and awaited by
     * onSuggestionsResults.
     */
    val isVacationRentals: Deferred<Boolean> = viewModelScope.async {
        subcategoryId?.let { categoriesUseCase.parentOf(it)?.id == CategoryId.HolidayRentals.toString() }
            ?: false
    }

    // Only the first shipping type field of the extended fields is checked
    private fun isExtendedFieldsContainClickAndCollect(adDeposit: AdDeposit): Boolean {
        // The value of the first ShippingTypeField entry is cast to ExtendedAttributes.Shipping,
        // and the result is true when any of its shipping types is a ClickAndCollect option; no
        // such entry gives false.
        return adDeposit.extendedDepositFieldMap.entries.firstOrNull { extendedDepositFieldMap ->
            extendedDepositFieldMap.key is ShippingTypeField
        }?.let {
            (it.value as ExtendedAttributes.Shipping).shippingTypes
                .filterIsInstance<ShippingTypeField.ShippingTypeOption.ClickAndCollect>()
                .firstOrNull() != null
        } ?: false
    }

    /**
     * Order matters: the suggestion pipeline must exist before initLiveDataAndVar can select a
     * location, and HIDDEN is set afterwards and never replaced, because handleGeoButtonState
     * returns early without Play Services.
     */
    init {
        // Registers the static location page with the shared page registry.
        pageRegistry.registerDepositPage(DepositStaticPage.LocationPage)
        initSuggestionsFlowable()
        initLiveDataAndVar(submitErrors = submitErrors)
        if (!googlePlayServicesAvailable) {
            _locationButtonState.value = LocationButtonState.HIDDEN
        }
        // postValue delivers on the main thread later, rather than immediately as setValue does.
        _clickAndCollectWordingVisibilityState.postValue(
            isExtendedFieldsContainClickAndCollect(
                adDeposit
            )
        )
    }

    /**
     * Backed by adDeposit.location, so a selection or a clearing here changes the deposit object
     * that is shared with the other pages.
     */
    private var selectedLocation: Location?
        get() = adDeposit.location
        set(value) {
            adDeposit.location = value
        }

    /**
     * Reads and writes the holidays_identification_number field of the deposit; the setter falls
     * back to a newly created static field when the deposit has none, and stores null as an empty
     * string.
     */
    @VisibleForTesting
    var vacationIdentificationNumber: String?
        get() = adDeposit.getValueFromDynamicField(
            "holidays_identification_number"
        )
        set(value) {
            val vacationIdentificationNumberField = adDeposit.getDepositFieldFromName(
                "holidays_identification_number"
            ) ?: createStaticDepositField("holidays_identification_number")
            // Nothing is written when neither lookup nor creation yields a field.
            vacationIdentificationNumberField?.let {
                adDeposit.zalraRixFieldMap[it] = value ?: ""
            }
        }

    val locationSuggestions: LiveData<List<String>>
        get() = _locationSuggestions

    val searchFieldTextState: LiveData<SearchFieldState>
        get() = _searchFieldTextState

    val mapState: LiveData<MapState>
        get() = _mapState

    val submitButtonState: LiveData<SubmitButtonState>
        get() = _submitButtonState

    val locationButtonState: LiveData<LocationButtonState>
        get() = _locationButtonState

    /**
     * Emits ExitDepositEvent and LocationValidatedEvent for the view to navigate.
     */
    val actionEventLiveDate: LiveData<ActionEvent>
        get() = _actionEventLiveData

    val locationEventLiveData: LiveData<LocationEvent>
        get() = _locationEventLiveData

    val locationErrorLiveData: LiveData<List<DepositLocationError>>
        get() = _locationErrorLiveData

    val vacationIdentificationNumberLiveData: LiveData<VacationIdentificationNumber>
        get() = _vacationIdentificationNumberLiveData

    val clickAndCollectWordingVisibilityState: LiveData<Boolean>
        get() = _clickAndCollectWordingVisibilityState

    /**
     * Delegates the map display decision to the location use case.
     */
    fun isGoogleMapDisplayable(): Boolean = locationUseCase.isGoogleMapDisplayable()

    /**
     * Sets the first screen state, disabling submit and then taking the first matching case:
     * submit errors, a location already in the deposit (restores its label and enables submit), a
     * category locked against prefill (nothing), or a prefill from the last used location. It
     * always ends by asking the view for the permission state with source INIT.
     */
    @VisibleForTesting
    fun initLiveDataAndVar(submitErrors: DepositSubmitErrors?) {
        val isAutoSuggestionLocked: Boolean =
            locationUseCase.isCategoryLockedForPreFilledLocation(adDeposit.subcategory?.id.toString())
        _submitButtonState.value = SubmitButtonState.Disabled
        when {
            hasError(submitErrors) -> {
                onErrorReceived(submitErrors)
            }
            selectedLocation != null -> {
                selectedLocationLabel = selectedLocation!!.label
                _searchFieldTextState.value =
                    SearchFieldState.ShowText(selectedLocationLabel!!)
                _submitButtonState.value = SubmitButtonState.Enabled
            }
            isAutoSuggestionLocked -> {
                // Option "autosuggestion" is locked on
                // Do not launch auto suggestion for these categories
            }
            // Each value the flow emits is selected through onSuggestionSelected for as long as
            // the collection runs in viewModelScope, so a later emission replaces the earlier
            // selection.
            AdLifeFeatureFlags.USE_DATA_STORE_FOR_LOCATION.isEnabled -> viewModelScope.launch {
                locationUseCase.getLastLocationFlow().collect {
                    onSuggestionSelected(it)
                }
            }
            else -> locationUseCase.getLastLocationOld()?.let {
                onSuggestionSelected(it)
            }
        }
        _locationEventLiveData.value = AskForPermissionState(INIT)
    }

    /**
     * Builds the keystroke-to-suggestions stream; switchMap drops a request still in flight when
     * newer text arrives, so only results for the latest text reach onSuggestionsResults. For
     * example, pausing after Par and then after Paris shows only the Paris results.
     */
    @VisibleForTesting
    fun initSuggestionsFlowable() {
        // A deposit without a subcategory throws here, during construction, before anything is
        // subscribed.
        val subCategoryId: Int =
            adDeposit.subcategory?.id ?: throw IllegalArgumentException("SubCategory Id was NULL")
        // Keystrokes are debounced by DEBOUNCE_DELAY (300 ms), so only the text typed after a 300
        // ms pause is searched. Empty text never reaches the server, and repeating the same text
        // does not fetch again unless the field was emptied in between.
        publishSuggestionsProcessor
            .debounce(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
            .distinctUntilChanged() // uses the equals() operator to compare two strings
            .filter { it.isNotEmpty() }
            .switchMap { searchText ->
                locationUseCase
                    .fetchSuggestions(subCategoryId, searchText)
                    .doOnError {
                        // A failed fetch is logged and replaced by an empty list, so the outer
                        // stream never errors and keeps serving later text, and the empty list
                        // then shows the input error.
                        logger
                            .e(it, "Can't fetch suggestions")
                    }
                    .onErrorReturnItem(listOf())
                    .toFlowable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuggestionsResults(it) },
                { onSuggestionsLoadingError(it) }
            ).disposeBy(disposables)
    }

    /**
     * Publishes the list, then sets the field error state in a coroutine because the
     * vacation-rentals flag used in the error is awaited from the Deferred.
     */
    private fun onSuggestionsResults(suggestions: List<String>) {
        _locationSuggestions.value = suggestions
        viewModelScope.launch {
            _searchFieldTextState.value = if (suggestions.isNotEmpty()) {
                SearchFieldState.ClearInputError
            } else {
                SearchFieldState.ShowInputError(isVacationRentals.await())
            }
        }
    }

    /**
     * Reached only when the outer stream itself fails, which ends it; it sends the autocomplete
     * tracking tag and logs.
     */
    private fun onSuggestionsLoadingError(error: Throwable) {
        tracker.sendTagForLoadPage(
            DepositTrackMapper.toTracking(adDeposit, AUTOCOMPLETE_LOCATION_ERROR)
        )
        logger.e(error)
    }

    /**
     * Any real edit clears the current selection and feeds the suggestion stream; input equal to
     * the selected label is ignored.
     */
    fun onTextInputChanged(input: String) {
        if (input == selectedLocationLabel) {
            return // do nothing
        }

        // Empty text is filtered out of the stream, so the list must be cleared here or old
        // suggestions would remain.
        if (input.isEmpty()) {
            _locationSuggestions.value = listOf()
        }
        // Reset Location Selection if user types text
        deselectLocation()
        publishSuggestionsProcessor.onNext(input)
    }

    /**
     * Puts the chosen label in the field and geocodes it; Rent ads geocode by text alone, other
     * types pass the subcategory id, and a deposit without a subcategory throws.
     */
    fun onSuggestionSelected(location: String) {
        // Avoids Trigger another text change research.
        selectedLocationLabel = location
        // Remove suggestions as the user has chosen one of them
        _locationSuggestions.value = listOf()
        // Change location text to be the one selected
        _searchFieldTextState.value = SearchFieldState.ShowText(location)

        val subCategoryId: Int =
            adDeposit.subcategory?.id ?: throw IllegalArgumentException("SubCategory Id was NULL")

        val geoCodedLocationSingle: Single<DepositLocation> =
            if (adDeposit.adType is AdType.Rent) {
                locationUseCase.getGeoCodedLocation(location)
            } else {
                locationUseCase //retrieve geocoded location from suggested string
                    .getGeoCodedLocation(subCategoryId, location)
            }

        // Cancels any earlier request, so after picking Lyon and then Paris quickly, only the
        // Paris result is applied.
        geoCodeDisposable?.dispose()
        geoCodeDisposable = geoCodedLocationSingle.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onGetGeoCodedLocationSuccess(it) },
                { onGetGeoCodedLocationFailure(it) }
            )
        // Also added to the composite so onCleared disposes it.
        geoCodeDisposable?.disposeBy(disposables)
    }

    /**
     * Stores the geocoded location in the deposit, lets onVacationIdentificationCode decide the
     * submit button, then loads the map shape.
     */
    private fun onGetGeoCodedLocationSuccess(depositLocation: DepositLocation) {
        // Set only if selected value is different: this will avoids auto-refresh results
        if (selectedLocation != depositLocation) {
            selectedLocation = depositLocation
        }

        onVacationIdentificationCode(depositLocation)

        // retrieve shape of searched location
        getShapeForLocation(depositLocation)
    }

    /**
     * Picks a geometry for the map: the location's own shape, else a shape fetched by city and zip
     * code when the address is an empty string, else nothing. A null address also gives nothing,
     * and nothing falls back to a point at the latitude and longitude. Errors are logged and the
     * map state is left as it was.
     */
    private fun getShapeForLocation(location: Location, withAnimation: Boolean = true) {
        val shapeMaybe: Maybe<GeoJson.Geometry> = location.shape?.let {
            // Shape exists : use it
            Maybe.just(it)
        } ?: if (location.address?.isEmpty() == true) {
            // Address is empty, retrieve the shape here
            locationUseCase.retrieveShape(location.city, location.zipCode)
        } else {
            // Otherwise, no shape is retrieved
            Maybe.empty()
        }

        // Used by defaultIfEmpty when no shape is available, for example an address of 12 rue X
        // with no shape.
        val defaultPointShape =
            GeoJson.Geometry.Point(GeoJson.Position(location.latitude, location.longitude))
        val disposable = shapeMaybe.defaultIfEmpty(defaultPointShape)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _mapState.value = MapState.ShowGeometry(it, withAnimation) },
                { throwable ->
                    logger.e(throwable, "Unable to retrieve shape for location : $location")
                })
        disposable.disposeBy(disposables)
    }

    /**
     * Redraws the stored location without animation once the map is ready, for example after the
     * view is recreated.
     */
    fun onMapReady() {
        selectedLocation?.let {
            getShapeForLocation(location = it, withAnimation = false)
        }
    }

    /**
     * Logs and tracks the failure, clears the stored location, turns the error into a location
     * event and empties the field; selectedLocationLabel is left as it was.
     */
    private fun onGetGeoCodedLocationFailure(throwable: Throwable) {
        logger.e(throwable)
        tracker.sendTagForLoadPage(
            DepositTrackMapper.toTracking(adDeposit, GEOCODE_ERROR)
        )
        // Location has been selected by user : invalidate selection
        if (selectedLocation != null) {
            selectedLocation = null
        }
        postLocationErrorEvent(throwable)
        _searchFieldTextState.value = SearchFieldState.ShowText("")
    }

    /**
     * Cancelling the geocode first stops a late result from selecting a location the user has
     * already typed over.
     */
    private fun deselectLocation() {
        geoCodeDisposable?.dispose()
        selectedLocationLabel = null
        selectedLocation = null
        _submitButtonState.value = SubmitButtonState.Disabled
    }

    /**
     * Resets the field and selection, then asks the view for the permission state with source
     * USER, which leads to fetchLocationFromUserPosition.
     */
    fun onGeoButtonClicked() {
        _searchFieldTextState.value = SearchFieldState.ClearText
        _locationSuggestions.value = listOf()
        deselectLocation()
        _locationEventLiveData.value = AskForPermissionState(USER)
    }

    /**
     * Routes the view's permission answer: INIT, sent from initLiveDataAndVar, only updates the
     * location button, and USER fetches the current position.
     */
    fun onLocationPermissionResult(
        isPermissionGranted: Boolean,
        source: PermissionStateRequestSource = USER
    ) {
        when (source) {
            INIT -> handleGeoButtonState(isPermissionGranted)
            USER -> fetchLocationFromUserPosition(isPermissionGranted)
        }
    }


    /**
     * Chains the last known device position into reverse geocoding, sending a separate tracking
     * tag for whichever step fails; a position failure skips the flatMap, so only the
     * current-location tag is sent. On success the label goes through onSuggestionSelected, so it
     * is geocoded again like a typed choice.
     */
    private fun fetchLocationFromUserPosition(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            val disposable: Disposable = locationManager.requestLastKnownLocationSingle()
                .doOnError {
                    tracker.sendTagForLoadPage(
                        DepositTrackMapper.toTracking(adDeposit, CURRENT_LOCATION_ERROR)
                    )
                }
                .flatMap {
                    locationUseCase
                        .getReversedGeoCodedLocation(it.latitude, it.longitude)
                        .doOnError {
                            tracker.sendTagForLoadPage(
                                DepositTrackMapper.toTracking(adDeposit, GEOADDRESS_ERROR)
                            )
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Shows the loading state as soon as the chain is subscribed.
                    _locationButtonState.value = LocationButtonState.LOADING
                }
                .subscribe(
                    {
                        _locationButtonState.value = LocationButtonState.AVAILABLE
                        onSuggestionSelected(it.label)
                    },
                    {
                        postLocationErrorEvent(it)
                        // A failure returns the button to ENABLED so the user can try again.
                        _locationButtonState.value = LocationButtonState.ENABLED
                        logger.e(it)
                    }
                )

            disposable.disposeBy(disposables)
        } else {
            // Without permission, the view is asked to request it.
            _locationEventLiveData.value = AskForLocationPermission
        }
    }

    /**
     * When the use case requires a holiday identification number for this ad type and location,
     * the view shows the field with the stored number and submit stays disabled until
     * onVacationIdentificationNumberChanged reports a valid one; otherwise submit is enabled.
     */
    private fun onVacationIdentificationCode(depositLocation: DepositLocation) {
        if (locationUseCase.isVacationIdentificationNumberRequired(
                adDeposit.adType,
                depositLocation
            )
        ) {
            // The user needs to provide the vacation identification number
            _vacationIdentificationNumberLiveData.value = VacationIdentificationNumber(
                required = true,
                identificationNumber = vacationIdentificationNumber
            )
            _submitButtonState.value = SubmitButtonState.Disabled
        } else {
            // The vacation identification number is not required, we can enable the submit button
            _vacationIdentificationNumberLiveData.value =
                VacationIdentificationNumber(required = false)
            _submitButtonState.value = SubmitButtonState.Enabled
            // Clearing the number writes an empty string to the deposit field through the setter.
            vacationIdentificationNumber = null
        }
    }

    /**
     * Submit is enabled only when a location is selected and the view reports the number valid;
     * for example, a valid number before any location still gives Disabled.
     */
    fun onVacationIdentificationNumberChanged(identificationNumber: String, valid: Boolean) {
        vacationIdentificationNumber = identificationNumber
        _submitButtonState.value = if (selectedLocation != null && valid) {
            SubmitButtonState.Enabled
        } else {
            SubmitButtonState.Disabled
        }
        // Changes the current value in place without setting it again, so observers are not
        // notified, but later reads see the new number.
        _vacationIdentificationNumberLiveData.value?.apply {
            this.identificationNumber = vacationIdentificationNumber
        }
    }

    /**
     * ENABLED is the default once the permission answer arrives; AVAILABLE is set only when
     * permission is granted and the location-enabled check succeeds, and a check error leaves
     * ENABLED.
     */
    private fun handleGeoButtonState(isPermissionGranted: Boolean) {
        if (!googlePlayServicesAvailable) return
        _locationButtonState.value = LocationButtonState.ENABLED
        if (isPermissionGranted) {
            locationManager.isLocationEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _locationButtonState.value = LocationButtonState.AVAILABLE
                    },
                    { }
                ).disposeBy(disposables)
        }
    }

    /**
     * Forwards the settings request and result codes from the view to the location manager and
     * maps its answer to a location event.
     */
    fun onLocationSettingsResult(requestCode: Int, resultCode: Int) {
        locationManager.handleLocationSettingsResult(requestCode, resultCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleLocationSettingsResult(it) },
                { logger.e(it) }
            ).disposeBy(disposables)
    }

    /**
     * Ready settings restart the permission round trip with source USER, which fetches the
     * position; a cancel shows the denied message.
     */
    private fun handleLocationSettingsResult(locationResult: LocationResult) {
        _locationEventLiveData.value = when (locationResult) {
            LocationResult.LocationReadyToUpdate -> AskForPermissionState(USER)
            LocationResult.SettingsCanceled -> ShowLocationSettingDenied
        }
    }

    /**
     * Only the selected location is checked here, not the submit button state.
     */
    fun onSubmitButtonClicked() {
        if (selectedLocation != null) {
            _actionEventLiveData.value = ActionEvent.LocationValidatedEvent
        }
    }

    override fun onExitDepositClicked() {
        _actionEventLiveData.value = ActionEvent.ExitDepositEvent
    }

    /**
     * clear disposes every subscription in the composite, including pending geocode and suggestion
     * streams.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Shows submit errors only once: after the error list has been set, even to an empty list,
     * later calls do nothing.
     */
    override fun onErrorReceived(submitErrors: DepositSubmitErrors?) {
        if (_locationErrorLiveData.value == null && hasError(submitErrors)) {
            displayDepositErrorIfNeeded(submitErrors?.errors)
        }
    }

    /**
     * Types are checked in order and the first match wins; a settings resolution error carries
     * what the view needs to show the settings dialog, and anything unknown becomes a generic
     * unavailable error with no message.
     */
    private fun postLocationErrorEvent(throwable: Throwable) {
        _locationEventLiveData.value = when (throwable) {
            is LocationError.SettingsResolutionRequired -> AskForLocationSettings(
                requestCode = throwable.requestCode,
                resolvableApiException = throwable.resolvableApiException
            )
            is UnauthorizedLocationException -> ShowUnauthorizedLocationError(throwable.errorMessage)
            is LocationException -> ShowLocationUnavailableError(throwable.errorMessage)
            else -> ShowLocationUnavailableError()
        }
    }

    /**
     * Keeps only field errors keyed location; a null list gives an empty one, and errors for title
     * and location give a single DepositLocationError.
     */
    private fun displayDepositErrorIfNeeded(errors: List<DepositSubmitErrors.DepositFieldError>?) {
        _locationErrorLiveData.value = errors.orEmpty().mapNotNull {
            when {
                it.key == "location" -> DepositLocationError(it.errorMessage)
                else -> null
            }
        }
    }

    /**
     * The delay is in milliseconds; the other values are the tracking names sent with the error
     * tags.
     */
    private companion object {
        const val DEBOUNCE_DELAY = 300L
        const val AUTOCOMPLETE_LOCATION_ERROR = "autocomplete_location_error"
        const val CURRENT_LOCATION_ERROR = "current_location_error"
        const val GEOADDRESS_ERROR = "geoaddress_error"
        const val GEOCODE_ERROR = "geocode_error"
    }

    /**
     * Navigation events for the hosting screen.
     */
    sealed class ActionEvent {
        object ExitDepositEvent : ActionEvent()
        object LocationValidatedEvent : ActionEvent()
    }

    /**
     * ENABLED after a permission answer or a failed fetch, AVAILABLE after a successful settings
     * check or fetch, LOADING while fetching, HIDDEN without Play Services.
     */
    enum class LocationButtonState {
        ENABLED,
        AVAILABLE,
        LOADING,
        HIDDEN
    }

    /**
     * Tells onLocationPermissionResult who asked: INIT from screen setup, USER from the geo button
     * or the settings flow.
     */
    enum class PermissionStateRequestSource {
        INIT,
        USER
    }

    sealed class MapState {

        /**
         * withAnimation is false when onMapReady redraws an existing selection.
         */
        class ShowGeometry(
            val geometry: GeoJson.Geometry,
            val withAnimation: Boolean
        ) : MapState()
    }

    /**
     * Commands for the search field; ShowInputError carries the vacation-rentals flag for the
     * view's wording.
     */
    sealed class SearchFieldState {

        class ShowText(val text: String) : SearchFieldState()

        object ClearText : SearchFieldState()

        data class ShowInputError(val isVacationRentals: Boolean) : SearchFieldState()

        object ClearInputError : SearchFieldState()
    }

    /**
     * Requests and messages for the view, emitted through the single live event.
     */
    sealed class LocationEvent {

        class AskForPermissionState(val source: PermissionStateRequestSource) : LocationEvent()

        object AskForLocationPermission : LocationEvent()

        class ShowUnauthorizedLocationError(val errorMessage: String?) : LocationEvent()

        class ShowLocationUnavailableError(val errorMessage: String? = null) : LocationEvent()

        class AskForLocationSettings(
            val requestCode: Int,
            val resolvableApiException: ResolvableApiException
        ) : LocationEvent()

        object ShowLocationSettingDenied : LocationEvent()
    }

    class DepositLocationError(val message: String)

    /**
     * identificationNumber is mutable because onVacationIdentificationNumberChanged updates the
     * current value in place.
     */
    class VacationIdentificationNumber(
        val required: Boolean = false,
        var identificationNumber: String? = null
    )

    /**
     * Builds the view model from injected dependencies; submitErrors must be set before create
     * runs, since it is read only at construction.
     */
    @OpenForTesting
    class Factory @Inject constructor(
        private val adDeposit: AdDeposit,
        private val pageRegistry: DepositPageRegistry,
        private val userJourney: UserJourney,
        private val fieldsUseCase: DepositFieldsUseCase,
        private val getUserUseCase: GetUserUseCase,
        private val locationUseCase: DepositLocationUseCase,
        private val locationManager: LocationManager,
        private val tracker: LocationTracker,
        private val categoriesUseCase: CategoriesUseCase,
        private val depositFieldsValidator: DepositFieldsValidator,
        @GooglePlayServicesAvailable private val googlePlayServicesAvailable: Boolean
    ) : ViewModelProvider.Factory {

        /**
         * Changing this after creation does not reach a view model already built.
         */
        var submitErrors: DepositSubmitErrors? = null

        /**
         * modelClass is ignored, and the result is always a DepositLocationViewModel cast to the
         * requested type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DepositLocationViewModel(
                adDeposit = adDeposit,
                pageRegistry = pageRegistry,
                userJourney = userJourney,
                fieldsUseCase = fieldsUseCase,
                depositFieldsValidator = depositFieldsValidator,
                getUserUseCase = getUserUseCase,
                locationUseCase = locationUseCase,
                locationManager = locationManager,
                tracker = tracker,
                categoriesUseCase = categoriesUseCase,
                submitErrors = submitErrors,
                googlePlayServicesAvailable = googlePlayServicesAvailable
            ) as T
        }
    }
}
