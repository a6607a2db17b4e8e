/*
 * Backs a search-location picker: it loads a stored search request by id, lets the user build a
 * list of locations from typed suggestions, recent locations or the device position, then saves a
 * copy of the request and emits a Close event carrying the id the save returns. Typed text and
 * selection changes become queries on a processor, which are debounced, filtered, fetched and
 * published as suggestion state. selectedLocations, searchRequestModel and userLocation are the
 * shared in-memory state; the save methods write into searchRequestModel in place before
 * persisting a copy. onInitWithRequestModelDbId must load the model first, since every save fails
 * without it and a failed save emits no navigation.
 */
package fr.ixvator.features.searchlocation.ui

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import com.google.android.gms.common.api.ResolvableApiException

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.config.entity.MapSearchRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.search.ListInsertionMode
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.coreinjection.qualifier.GooglePlayServicesAvailable
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.extensions.filterConcurrentLocations
import fr.ixvator.features.searchlocation.tracking.SearchLocationTrackerImpl
import fr.ixvator.geolocation.LocationError
import fr.ixvator.geolocation.LocationManager
import fr.ixvator.geolocation.LocationResult
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.libraries.reactivex.extensions.requireNotEmpty
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.search.ShippableType
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsQuery
import fr.ixvator.feature.searchlocation.usecases.LocationSuggestionsUseCase
import fr.ixvator.usecases.recentsearchlocation.RecentSearchLocationUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Screen state is pushed to the UI through LiveData fields, navigation goes through both a
 * deprecated single-shot LiveData and a coroutine channel, and Rx work is owned by one
 * CompositeDisposable that is cleared in onCleared.
 */
@HiltViewModel
internal class SearchLocationViewModel @Inject constructor(
    private val getShippableTypeUseCase: GetShippableTypeUseCase,
    private val locationSuggestionsUseCase: LocationSuggestionsUseCase,
    private val recentSearchLocationUseCase: RecentSearchLocationUseCase,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val locationManager: LocationManager,
    private val tracker: SearchLocationTrackerImpl,
    @GooglePlayServicesAvailable private val googlePlayServicesAvailable: Boolean,
    private val handle: SavedStateHandle
) : ViewModel() {

    private val _loaderLiveDataState = MutableLiveData<LoaderEvent>()
    private val _selectedLocationsLiveData = MutableLiveData<SelectedLocationsState>()
    private val _recentLocationLiveData = MutableLiveData<RecentLocationState>()
    private val _userLocationLiveData = MutableLiveData<UserLocationState>()
    private val _aroundMeSelectRadiusState = MutableLiveData<AroundMeRadiusState>()
    private val _canAddLocationsState = MutableLiveData(true)
    private val _suggestionsState = MutableLiveData<SuggestionsState>()
    private val _locationSlider = MutableLiveData<RadiusSliderConfiguration>()
    @VisibleForTesting
    internal val _geolocationState = MutableLiveData(GeolocationState())
    @VisibleForTesting
    internal val _snackbarEvents = MutableLiveData<SnackbarEvent?>()

    @Deprecated("Replaced with _navigationEvent Kotlin Channel")
    private val _navigationEventOld = SingleLiveEvent<NavigationEvent?>()
    /**
     * BUFFERED lets send() return without suspending while the buffer has room, so a Close emitted
     * before the UI collects is kept rather than lost.
     */
    private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)
    /**
     * Holds every Rx subscription made here so onCleared can cancel pending saves, location
     * requests and the suggestions stream together.
     */
    private val disposables = CompositeDisposable()

    /**
     * As a BehaviorProcessor it keeps the last query and replays it to a new subscriber, so
     * re-subscribing after the debounce scheduler changes resumes from the latest query.
     */
    private val locationSuggestionsProcessor = BehaviorProcessor.create<LocationSuggestionsQuery>()
    @VisibleForTesting
    internal val selectedLocations: ArrayList<LocationModel> = ArrayList()
    /**
     * Filled from the recent-locations use case in init and copied wholesale into the selection by
     * onRecentLocationClicked.
     */
    private val recentLocations = ArrayList<LocationModel>()
    @VisibleForTesting
    internal var searchRequestModel: SearchRequestModel? = null
    /**
     * Slider values read from remote config; the slider state passes them on as
     * radiusListInMeters.
     */
    private val radiusList: List<Int>
    /**
     * Choices for the around-me radius, passed to ShowAroundMeRadius and indexed by
     * onUpdateAroundMeRadius.
     */
    private val aroundMeRadiusList: List<Int>
    /**
     * Radius given to a freshly obtained device position in requestUserLocation.
     */
    private val defaultRadiusForAroundMe: Int
    @VisibleForTesting
    internal var userLocation: LocationModel.Area? = null
    /**
     * Text of the last debounced query; decides showInlined and noSuggestionError when suggestions
     * arrive. Reset to empty when a suggestion is picked.
     */
    private var currentSearchInput: String = ""

    /**
     * Missing key reads as false; when true, picking a suggestion submits straight away.
     */
    val autoFinish: Boolean
        get() = handle.get<Boolean>(AUTO_FINISH_KEY) ?: false

    /**
     * Null skips every tracker call that needs an entry point.
     */
    private val entryPoint: Int?
        get() = handle.get<Int>(ENTRY_POINT)

    @VisibleForTesting
    internal var isInitialized: Boolean by handle.nonNullableProperty(
        SAVED_STATE_KEY_IS_INITIALIZED
    ) { false }

    @VisibleForTesting
    internal val includesShippableAds: Boolean
        get() = searchRequestModel?.includesShippableAds ?: false

    internal val loaderLiveDataState: LiveData<LoaderEvent>
        get() = _loaderLiveDataState

    internal val selectedLocationsLiveData: LiveData<SelectedLocationsState>
        get() = _selectedLocationsLiveData

    internal val recentLocationLiveData: LiveData<RecentLocationState>
        get() = _recentLocationLiveData

    internal val userLocationLiveData: LiveData<UserLocationState>
        get() = _userLocationLiveData

    internal val snackbarEvents: LiveData<SnackbarEvent?>
        get() = _snackbarEvents

    @Deprecated("Replaced with navigationEvent Kotlin Flow")
    internal val navigationEventOld: LiveData<NavigationEvent?>
        get() = _navigationEventOld

    /**
     * receiveAsFlow hands each event to a single collector, so two collectors would split the
     * events between them.
     */
    internal val navigationEvent: Flow<NavigationEvent>
        get() = _navigationEvent.receiveAsFlow()

    /**
     * Declared after locationSuggestionsProcessor so that field is already set when this
     * initializer runs; rebuilt when debounceTestScheduler is assigned.
     */
    private var suggestionsFlowable = createSuggestionsFlowable()
    private var suggestionsFlowableDisposable: Disposable? = null
    @VisibleForTesting
    internal var debounceTestScheduler: Scheduler? = null
        set(value) {
            // Assigning a scheduler rebuilds the stream with it and re-subscribes, dropping the
            // previous subscription.
            field = value
            suggestionsFlowable = createSuggestionsFlowable()
            subscribeToSuggestionsFlowable()
        }

    internal val aroundMeSelectRadiusState: LiveData<AroundMeRadiusState> = _aroundMeSelectRadiusState
    internal val suggestionsState: LiveData<SuggestionsState> = _suggestionsState
    internal val canAddLocationsState: LiveData<Boolean> = _canAddLocationsState
    internal val geolocationState: LiveData<GeolocationState> = _geolocationState
    internal val locationSlider: LiveData<RadiusSliderConfiguration> = _locationSlider

    init {
        // Entries that do not parse as Int are dropped, so an invalid remote value shortens the
        // list instead of failing.
        radiusList = RemoteConfig.repository.get(SearchRemoteConfigs.SEARCH_LOCATION_RADIUS_M_VALUES)
            .mapNotNull { it.toIntOrNull() }
        aroundMeRadiusList = RemoteConfig.repository.get(SearchRemoteConfigs.SEARCH_AROUND_ME_RADIUS_KM_VALUES)
            .mapNotNull { it.toIntOrNull() }
        defaultRadiusForAroundMe =
            RemoteConfig.repository.get(SearchRemoteConfigs.SEARCH_AROUND_ME_DEFAULT_RADIUS_IN_KM).toInt()
    }

    /**
     * True only when the selection is exactly one Region or one Department; such a selection lets
     * an empty query through to fetch suggestions.
     */
    private fun isUniqueRegionOrDepartmentSelected(): Boolean {
        return selectedLocations.size == 1 &&
            (selectedLocations.first() is LocationModel.Region ||
                selectedLocations.first() is LocationModel.Department)
    }

    init {
        // Runs after suggestionsFlowable has been set by its initializer above, since property
        // initializers and init blocks execute in declaration order.
        subscribeToSuggestionsFlowable()

        // Loads recent locations once; errors go to the empty consumer, so on failure nothing is
        // shown and recentLocations stays empty.
        disposables += recentSearchLocationUseCase.getRecentLocations()
            .requireNotEmpty()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { locations ->
                recentLocations.clear()
                // The cache is filled in doOnSuccess, before the state is published, so it is
                // ready by the time the UI can offer it.
                recentLocations.addAll(locations)
            }
            .subscribe({ recentLocations ->
                _recentLocationLiveData.value = RecentLocationState.ShowRecentLocations(recentLocations)
            }, { })

        // Without Play services the device-position option is hidden from the start; postValue
        // delivers it asynchronously on the main thread.
        if (!googlePlayServicesAvailable) {
            _userLocationLiveData.postValue(UserLocationState.Hidden)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onInitWithRequestModelDbId(modelDbId: Long) {
        // Shows the loader on subscribe and hides it in doFinally, so it is hidden after success
        // and after error alike.
        disposables += searchRequestModelUseCase.getModel(modelDbId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loaderLiveDataState.value = LoaderEvent.ShowLoader }
            .doFinally { _loaderLiveDataState.value = LoaderEvent.HideLoader }
            .subscribe({ model ->
                searchRequestModel = model

                // With isInitialized set, the current selection wins even when it is empty: an
                // empty list is not null, so the model's locations are not used in that case.
                val savedLocations = if (isInitialized) selectedLocations else null
                val locations = savedLocations?.toList() ?: model.locations

                // The local name hides the property; inside its own initializer userLocation still
                // refers to the property.
                val userLocation = if (isInitialized) userLocation else null
                if (userLocation != null) {
                    onInitWithAppData(locations, userLocation)
                } else {
                    // Without a stored radius no Area is built and null is passed on; with one,
                    // for example radiusKm 10.0, the model's coordinates are wrapped with radius
                    // 10.
                    onInitWithAppData(locations, model.radiusKm?.toInt()?.let { radius ->
                        LocationModel.Area(model.latitude, model.longitude, radius)
                    })
                }
                // Set only after the first successful load, so a failed load leaves the next init
                // to use the model's values.
                isInitialized = true
            }, {
                // A failed load emits ApplicationSuicideEvent on both navigation outputs.
                @Suppress("DEPRECATION")
                _navigationEventOld.value = NavigationEvent.ApplicationSuicideEvent
                viewModelScope.launch {
                    _navigationEvent.send(NavigationEvent.ApplicationSuicideEvent)
                }
            })
    }

    @VisibleForTesting
    fun onInitWithAppData(locations: List<LocationModel>?, userLocation: LocationModel.Area?) {
        // The default slider value is 0 when the list contains 0 and otherwise 5000; for example,
        // [1000, 5000, 10000] gives a default of 5000.
        _locationSlider.value =
            RadiusSliderConfiguration(
                radiusList.toImmutableList(),
                if (0 in radiusList) 0 else 5000
            )

        if (locations != null) {
            // Passing a list replaces the selection outright, while null leaves the current
            // selection untouched.
            selectedLocations.run {
                clear()
                addAll(locations)
            }
            // Nothing is published for an empty list, so the selection state keeps whatever value
            // it had before.
            if (selectedLocations.isNotEmpty()) {
                _selectedLocationsLiveData.postValue(SelectedLocationsState.ShowSelectedLocations(locationsWithWholeFrance))
                manageSearchLocationAvailability()
            }
        }

        // Cache the user's location.
        if (userLocation != null) {
            // The position is cached even when the around-me radius is not shown.
            this.userLocation = userLocation

            // If the saved locations are null or empty, display the around me radius.
            if (locations.isNullOrEmpty() &&
                searchRequestModel != null &&
                searchRequestModel?.isGeoSearch() == true
            ) {
                // The around-me picker appears only with no starting locations and a model already
                // marked as a geo search, preselected to the position's radius.
                _aroundMeSelectRadiusState.value = AroundMeRadiusState.ShowAroundMeRadius(
                    aroundMeRadiusList,
                    userLocation.radius
                )
                _geolocationState.value = _geolocationState.value?.copy(
                    geolocationRadius = userLocation.radius
                )
            }
        }

        // Screen display is tracked only when an entry point was supplied.
        entryPoint?.let {
            viewModelScope.launch {
                tracker.trackSearchLocationDisplay(it, searchRequestModel?.category)
            }
        }
    }

    /**
     * Blank text clears suggestions at once, bypassing the debounce; other text goes through the
     * debounced stream together with the current selection.
     */
    fun onSearchLocationQueried(query: String?) {
        if (query.isNullOrBlank()) {
            _suggestionsState.value = SuggestionsState()
        } else {
            locationSuggestionsProcessor.onNext(
                LocationSuggestionsQuery(
                    query,
                    selectedLocations
                )
            )
        }
    }

    @MainThread
    fun onSuggestionLocationSelected(location: LocationModel) {
        currentSearchInput = ""

        // With multi-location, selected entries that conflict with the new pick are removed and
        // the remaining radii are cleared; without it, the pick replaces the whole selection.
        if (isMultiLocationEnabled) {
            filterConcurrentLocations(location)
            resetRadiusOfPreviousSelectedLocations()
        } else {
            selectedLocations.clear()
        }

        selectedLocations.add(location)

        // The around-me picker is hidden because an explicit location now takes its place.
        _selectedLocationsLiveData.value = SelectedLocationsState.ShowSelectedLocations(locationsWithWholeFrance)
        _aroundMeSelectRadiusState.value = AroundMeRadiusState.HideAroundMeRadius

        // The empty-text query only passes the filter when the selection is a single Region or
        // Department.
        fetchSuggestedLocations()
        manageSearchLocationAvailability()

        // A lone location with an area starts at 5000 on the slider; if 5000 is not in radiusList,
        // indexOf yields -1 and the update call does nothing.
        if (location is LocationModel.WithArea &&
            selectedLocations.size == 1
        ) {
            onSelectedLocationUpdateRadius(location, radiusList.indexOf(5000))
        }

        // Auto-finish goes through the same path as the submit button, so saving and tracking
        // behave the same.
        if (autoFinish) {
            onSubmitButtonClicked()
        }
    }

    /**
     * Removes the entries that the extension reports as conflicting with the new location; the new
     * location itself is added by the caller.
     */
    private fun filterConcurrentLocations(location: LocationModel) {
        val subLocationsToRemove = selectedLocations.filterConcurrentLocations(location)
        if (subLocationsToRemove.isNotEmpty()) {
            selectedLocations.removeAll(subLocationsToRemove)
        }
    }

    private fun resetRadiusOfPreviousSelectedLocations() {
        // City and Place copies drop their selectedRadius while the other types pass through
        // unchanged; the list is then refilled in the same order, since map returns a new list.
        if (selectedLocations.isNotEmpty()) {
            selectedLocations.map {
                when (it) {
                    is LocationModel.City -> {
                        it.copy(area = it.area?.copy(selectedRadius = null))
                    }
                    is LocationModel.Place -> {
                        it.copy(area = it.area?.copy(selectedRadius = null))
                    }
                    is LocationModel.Department,
                    is LocationModel.Region,
                    is LocationModel.BoundingBox -> {
                        it
                    }
                }
            }.run {
                selectedLocations.clear()
                selectedLocations.addAll(this)
            }
        }
    }

    @MainThread
    internal fun onSelectedLocationRemoved(selectedLocation: LocationItem) {
        if (selectedLocation is LocationItem.Location) {
            selectedLocations.remove(selectedLocation.location)
            _suggestionsState.value = SuggestionsState()
            // When the last location goes, the state becomes NoLocationSelected and suggestions
            // are not re-fetched.
            _selectedLocationsLiveData.value = if (selectedLocations.isEmpty()) {
                SelectedLocationsState.NoLocationSelected
            } else {
                fetchSuggestedLocations()
                SelectedLocationsState.ShowSelectedLocations(locationsWithWholeFrance)
            }
            manageSearchLocationAvailability()
        } else if (selectedLocation is LocationItem.WholeFrance) {
            // This list is built directly, so the Whole France row is not re-added after the user
            // dismisses it.
            _selectedLocationsLiveData.value =
                SelectedLocationsState.ShowSelectedLocations(selectedLocations.map { LocationItem.Location(it) })
            // The flag is changed on the loaded model, so the next save carries
            // includesShippableAds false.
            searchRequestModel?.includesShippableAds = false
        }
    }

    /**
     * Wraps each selected location as a row and adds the Whole France row at index 0 when the
     * shippable type from the model's category, shippable-ads flag and shippable value is
     * ShippingByHandOrDelivery.
     */
    private val locationsWithWholeFrance: List<LocationItem>
        get() {
            val shippableType = getShippableTypeUseCase(
                searchRequestModel?.categoryId,
                searchRequestModel?.includesShippableAds,
                searchRequestModel?.shippable
            )
            return selectedLocations.map { LocationItem.Location(it) }.toMutableList<LocationItem>().apply {
                if (shippableType == ShippableType.ShippingByHandOrDelivery) {
                    add(0, LocationItem.WholeFrance(R.string.searchlocation_all_france_shipping))
                }
            }
        }

    /**
     * An index outside radiusList does nothing and publishes nothing. For example, with radiusList
     * [0, 5000, 10000], index 2 sets selectedRadius 10000 on a matching City or Place.
     */
    fun onSelectedLocationUpdateRadius(selectedLocation: LocationModel, radiusListIndex: Int) {
        if (radiusListIndex in radiusList.indices) {
            val radius = radiusList[radiusListIndex]
            // Lookup is by equality, so a location that is not in the selection is skipped; the
            // state is still re-published below.
            val location = selectedLocations.find { it == selectedLocation }
            if (location != null && location !is LocationModel.BoundingBox &&
                location !is LocationModel.Department && location !is LocationModel.Region
            ) {
                val updatedLocation = when (location) {
                    is LocationModel.City -> {
                        location.copy(area = location.area?.copy(selectedRadius = radius))
                    }
                    is LocationModel.Place -> {
                        location.copy(area = location.area?.copy(selectedRadius = radius))
                    }
                }
                // Writing back at the same index keeps the order of the list; require throws
                // IllegalArgumentException if the element cannot be found again.
                val elementIndex = selectedLocations.indexOf(selectedLocation)
                require(elementIndex in selectedLocations.indices) { "The element does not exist" }
                selectedLocations[elementIndex] = updatedLocation
            }
            _selectedLocationsLiveData.value = SelectedLocationsState.ShowSelectedLocations(locationsWithWholeFrance)
        }
    }

    fun onRadiusToggleButtonChange(isExtended: Boolean) {
        tracker.trackLocationRadiusClicked(isExtended)
    }

    fun onDisabledRadiusButtonClicked() {
        tracker.trackDisabledRadiusClick()
    }

    /**
     * Submits the recent locations as the new selection right away, and tracks the click only when
     * an entry point is set.
     */
    fun onRecentLocationClicked() {
        selectedLocations.clear()
        selectedLocations.addAll(recentLocations)
        disposables += closeWithCustomLocations(selectedLocations).subscribe()

        viewModelScope.launch {
            val entryPoint = entryPoint ?: return@launch
            tracker.trackRecentLocClick(
                entryPoint,
                searchRequestModel?.category
            )
        }
    }

    fun onWholeFranceButtonClicked() {
        disposables += closeWithWholeFrance().subscribe()
        entryPoint?.let {
            viewModelScope.launch {
                tracker.trackSearchLocationConfirmation(it, searchRequestModel?.category)
            }
        }
    }

    /**
     * Position is requested only after permission is granted; the pending flag is raised on
     * subscribe.
     */
    internal fun onLocationPermissionGranted() {
        requestUserLocation()
    }

    internal fun onLocationPermissionRefused() {
        // Clears the pending spinner before reporting the refusal.
        _geolocationState.value = _geolocationState.value?.copy(geolocationPending = false)
        _snackbarEvents.value = SnackbarEvent.LocationPermissionDenied
    }

    internal fun showLocationPermissionRationale() {
        _snackbarEvents.value = SnackbarEvent.LocationPermissionRationale
    }

    internal fun onSnackbarShown() {
        // Clearing the event after display keeps an observer from showing the same snackbar again.
        _snackbarEvents.value = null
    }

    /**
     * Fallback order: selected locations, then the cached device position, then the model's
     * aroundUserLocation when it is a geo search, and otherwise the whole country. For example,
     * with nothing selected, no cached position and no model, the whole-country save runs; it then
     * fails on the missing model and emits nothing.
     */
    fun onSubmitButtonClicked() {
        val locations = selectedLocations
        disposables +=
            if (locations.isNotEmpty()) {
                closeWithCustomLocations(locations).subscribe()
            } else {
                userLocation?.run {
                    closeWithUserPosition(this).subscribe()
                } ?: searchRequestModel?.run {
                    if (isGeoSearch()) {
                        aroundUserLocation?.run {
                            closeWithUserPosition(this).subscribe()
                        } ?: closeWithWholeFrance().subscribe()
                    } else {
                        closeWithWholeFrance().subscribe()
                    }
                } ?: closeWithWholeFrance().subscribe()
            }

        // Confirmation is tracked whatever branch ran and whether or not the save succeeds.
        entryPoint?.let {
            viewModelScope.launch {
                tracker.trackSearchLocationConfirmation(it, searchRequestModel?.category)
            }
        }
    }

    fun onSkipButtonClicked() {
        disposables += closeWithWholeFrance().subscribe()
    }

    /**
     * The recent list is replaced first, then the selection is saved. Any error is logged and
     * turned into an empty completion, so only a successful save emits Close, on both navigation
     * outputs.
     */
    fun closeWithCustomLocations(locations: List<LocationModel>): Maybe<Long> {
        return recentSearchLocationUseCase.replaceRecentLocation(locations)
            .andThen(saveSelectedLocations(locations, includesShippableAds))
            .doOnError { log(Logger.Priority.DEBUG) { it.asLog() } }
            .toMaybe()
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                @Suppress("DEPRECATION")
                _navigationEventOld.value = NavigationEvent.Close(it)
                viewModelScope.launch {
                    _navigationEvent.send(NavigationEvent.Close(it))
                }
            }
    }

    /**
     * Saves the position as a geo search; a failure is logged with the position as log tag and
     * ends without navigation.
     */
    fun closeWithUserPosition(position: LocationModel.Area): Maybe<Long> {
        return saveUserLocation(
            position.latitude,
            position.longitude,
            position.radius,
            includesShippableAds
        )
            .doOnError(closeWithUserPositionErrorHandler(position))
            .toMaybe()
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                @Suppress("DEPRECATION")
                _navigationEventOld.value = NavigationEvent.Close(it)
                viewModelScope.launch {
                    _navigationEvent.send(NavigationEvent.Close(it))
                }
            }
    }

    /**
     * Saves with no locations and no geo search; a failure ends silently without navigation.
     */
    fun closeWithWholeFrance(): Maybe<Long> {
        return saveWholeCountryLocation(includesShippableAds)
            .doOnError { log(Logger.Priority.DEBUG) { it.asLog() } }
            .toMaybe()
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                @Suppress("DEPRECATION")
                _navigationEventOld.value = NavigationEvent.Close(it)
                viewModelScope.launch {
                    _navigationEvent.send(NavigationEvent.Close(it))
                }
            }
    }

    fun saveWholeCountryLocation(includesShippableAds: Boolean): Single<Long> {
        // Changes the loaded model itself before saving it, so the cleared locations and geo
        // search stay in memory even if the save later fails.
        return searchRequestModel?.run {
            locations = emptyList()
            clearGeoSearch()
            this.includesShippableAds = includesShippableAds
            saveLocations(this)
        } ?: Single.error(
            Throwable("Can't save whole country location because searchRequestModel is null")
        )
    }

    fun saveSelectedLocations(
        selectedLocations: List<LocationModel>,
        includesShippableAds: Boolean,
    ): Single<Long> {
        // The given list is assigned to the model as it is; the in-memory selection is not touched
        // here.
        return searchRequestModel?.run {
            locations = selectedLocations
            clearGeoSearch()
            this.includesShippableAds = includesShippableAds
            saveLocations(this)
        } ?: Single.error(
            Throwable("Can't save selected locations because searchRequestModel is null")
        )
    }

    fun saveUserLocation(
        latitude: Double,
        longitude: Double,
        radius: Int,
        includesShippableAds: Boolean
    ): Single<Long> {
        // Clears both the model's locations and the in-memory selection, then stores the
        // coordinates and radius as a geo search.
        return searchRequestModel?.run {
            locations = emptyList()
            selectedLocations.clear()
            setGeoLocation(latitude, longitude)
            radiusKm = radius
            this.includesShippableAds = includesShippableAds
            saveLocations(this)
        } ?: Single.error(
            Throwable("Can't save user position because searchRequestModel is null")
        )
    }

    /**
     * Keeps the cached position and the radius shown in the geolocation state in step.
     */
    private fun cacheUserLocationInViewModel(area: LocationModel.Area) {
        userLocation = area
        _geolocationState.value = _geolocationState.value?.copy(
            geolocationRadius = area.radius
        )
    }

    private fun saveLocations(searchRequestModel: SearchRequestModel): Single<Long> {
        // Saves a copy with id 0, page 1, a fixed pivot and REPLACE_ALL insertion. The model held
        // here keeps its own id, and the work is subscribed on the IO scheduler.
        return searchRequestModelUseCase.saveModel(
            searchRequestModel.copy(
                id = 0L,
                pivot = "0,0,0",
                page = 1,
                listInsertionMode = ListInsertionMode.REPLACE_ALL,
            )
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits a query to [locationSuggestionsProcessor], which in turn causes the [suggestionsFlowable] to update
     */
    @VisibleForTesting
    internal fun fetchSuggestedLocations() {
        LocationSuggestionsQuery("", selectedLocations)
            .also(locationSuggestionsProcessor::onNext)
    }

    /**
     * Runs for each debounced query before filtering; text shorter than MIN_SEARCH_INPUT_LENGTH
     * clears suggestions, for example "P" clears while "Pa" goes on to fetch.
     */
    private fun handleSearchInput(text: String) {
        currentSearchInput = text
        if (text.isBlank() || text.length < MIN_SEARCH_INPUT_LENGTH) {
            _suggestionsState.value = SuggestionsState()
        }
    }

    @MainThread
    @VisibleForTesting
    internal fun manageSearchLocationAvailability() {
        // Must run on the main thread because it sets the LiveData value directly.
        _canAddLocationsState.value = canAddLocations()
    }

    fun canAddLocations(): Boolean {
        return selectedLocations.size < MAX_ALLOWED_LOCATIONS
    }

    private fun suggestionsFlowableQueryFilter(query: LocationSuggestionsQuery): Boolean {
        // A query passes with at least two characters, or with empty text when the selection is a
        // single Region or Department.
        return query.text.length >= MIN_SEARCH_INPUT_LENGTH ||
            (isUniqueRegionOrDepartmentSelected() && query.text.isEmpty())
    }

    private fun fetchLocationSuggestionsSingle(
        query: LocationSuggestionsQuery
    ): Single<List<LocationModel>> {
        // Errors are logged and replaced by an empty list, so the switchMap stream keeps running
        // and the UI sees no suggestions.
        return locationSuggestionsUseCase.fetchSuggestions(query)
            .doOnError {
                log(Logger.Priority.ERROR) { "Location suggestions cannot be fetched" }
                log(Logger.Priority.ERROR) { it.asLog() }
            }
            .onErrorResumeNext { Single.just(emptyList()) }
    }

    private fun requestUserLocation() {
        // The fresh position is wrapped with the default around-me radius and saved. A save error
        // is logged and swallowed, so only location-manager errors reach the error consumer below.
        disposables += locationManager.requestFreshLocation()
            .map { LocationModel.Area(it.latitude, it.longitude, defaultRadiusForAroundMe) }
            .flatMapMaybe { position ->
                saveUserLocation(
                    position.latitude,
                    position.longitude,
                    position.radius,
                    includesShippableAds
                ).doOnError(requestUserLocationErrorHandler())
                    .toMaybe()
                    .onErrorComplete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(requestUserLocationSuccessHandler(position))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The pending flag is raised when subscribing and lowered in doFinally, whether
                // the request succeeds, fails or is cancelled.
                _geolocationState.value = _geolocationState.value?.copy(geolocationPending = true)
            }
            .doFinally {
                _geolocationState.value = _geolocationState.value?.copy(geolocationPending = false)
            }
            .subscribe(::doNothing) { error ->
                if (error is LocationError) {
                    // Any LocationError hides the around-me picker before the error is handled by
                    // type.
                    _aroundMeSelectRadiusState.value = AroundMeRadiusState.HideAroundMeRadius
                    // Only SettingsResolutionRequired is handed to the UI, which resolves it with
                    // the request code. Other location errors are only logged or reported, and
                    // LocationUnavailable also shows a snackbar.
                    when (error) {
                        is LocationError.SettingsResolutionRequired -> _userLocationLiveData.value =
                            UserLocationState.SettingsResolutionRequired(
                                error.requestCode,
                                error.resolvableApiException
                            )
                        is LocationError.SettingChangeUnavailable ->
                            log(Logger.Priority.WARN) { "Setting change unavailable" }
                        is LocationError.LocationUnknownError,
                        is LocationError.PermissionDenied,
                        is LocationError.ShouldShowRequestPermissionRationale,
                        -> logger.report(Throwable("an Unknown location occurred"))
                        is LocationError.LocationUnavailable -> {
                            log(Logger.Priority.WARN) { "Location unavailable" }
                            _snackbarEvents.value = SnackbarEvent.ShowLocationUnavailableError
                        }
                    }
                } else {
                    // Errors that are not LocationError, including any from the main-thread hop,
                    // are only reported.
                    logger.report(Throwable("an Unknown location occurred"))
                }
            }
    }

    private fun requestUserLocationErrorHandler() = Consumer<Throwable> {
        log(Logger.Priority.ERROR) { "User location not saved" }
        log(Logger.Priority.ERROR) { it.asLog() }
    }

    /**
     * Runs only after the save succeeds, so a failed save leaves the cached position and radius
     * unchanged.
     */
    private fun requestUserLocationSuccessHandler(position: LocationModel.Area) =
        Consumer<Long> {
            cacheUserLocationInViewModel(position)
        }

    /**
     * Logs against the position as tag source, so the tag comes from that Area instead of this
     * ViewModel.
     */
    private fun closeWithUserPositionErrorHandler(position: LocationModel.Area) =
        Consumer<Throwable> {
            log(Logger.Priority.ERROR, position) { "User location not saved" }
            log(Logger.Priority.ERROR, position) { it.asLog() }
        }

    // Logs through the shared logger, tagged after the given source.
    private fun log(priority: Logger.Priority, tagSource: Any = this, message: () -> String) {
        // The message lambda runs only when the priority is loggable, so nothing is built for
        // filtered logs.
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, tagSource.tag(), message())
        }
    }

    fun createSuggestionsFlowable(): Flowable<List<LocationModel>> {
        // Debounces on the main thread unless a test scheduler has been set. A new query within
        // 450 ms replaces the pending one, and switchMapSingle drops an in-flight fetch when a
        // newer query passes.
        val scheduler = debounceTestScheduler ?: AndroidSchedulers.mainThread()
        return locationSuggestionsProcessor
            .debounce(DEFAULT_DEBOUNCE_TIME, TimeUnit.MILLISECONDS, scheduler)
            .doOnNext { handleSearchInput(it.text) }
            .filter(::suggestionsFlowableQueryFilter)
            .switchMapSingle(::fetchLocationSuggestionsSingle)
    }

    fun subscribeToSuggestionsFlowable() {
        // CompositeDisposable.remove also disposes the old subscription, so two subscriptions
        // never update the state together.
        suggestionsFlowableDisposable?.let {
            disposables.remove(it)
            suggestionsFlowableDisposable = null
        }

        suggestionsFlowableDisposable = suggestionsFlowable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // showInlined is true when the query had no text, for example after
                // fetchSuggestedLocations; noSuggestionError is set only when typed text returned
                // an empty list.
                _suggestionsState.value = SuggestionsState(
                    suggestions = it.toPersistentList(),
                    showInlined = currentSearchInput.isEmpty(),
                    noSuggestionError =
                    it.isEmpty() && currentSearchInput.isNotEmpty(),
                )
            }, {
                log(Logger.Priority.ERROR) { it.asLog() }
            }).apply {
                disposables.add(this)
            }
    }

    /**
     * When settings are ready the position is requested again; a cancellation is only logged.
     */
    fun onLocationSettingsResult(requestCode: Int, resultCode: Int) {
        disposables += locationManager.handleLocationSettingsResult(requestCode, resultCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is LocationResult.LocationReadyToUpdate -> requestUserLocation()
                    is LocationResult.SettingsCanceled ->
                        log(Logger.Priority.INFO) { "Setting change cancelled by user" }
                }
            }, {
                log(Logger.Priority.ERROR) { "Activity result cannot be handled" }
                log(Logger.Priority.ERROR) { it.asLog() }
            })
    }

    /**
     * Indexes aroundMeRadiusList, for example index 1 of [5, 10, 20] picks 10. It updates the
     * model's radiusKm and, when a position is cached, a copy of it with the new radius. An
     * invalid index is reported and changes nothing.
     */
    fun onUpdateAroundMeRadius(chosenIndex: Int) {
        if (chosenIndex in aroundMeRadiusList.indices) {
            val radius = aroundMeRadiusList[chosenIndex]
            searchRequestModel?.radiusKm = radius
            userLocation?.also {
                cacheUserLocationInViewModel(it.copy(radius = radius))
            }
        } else {
            logger.report(Throwable("Invalid index in onUpdateAroundMeRadius : $chosenIndex"))
        }
    }

    /**
     * Slider setup sent to the UI: the allowed values and the preselected one.
     */
    internal data class RadiusSliderConfiguration(
        val radiusListInMeters: ImmutableList<Int> = persistentListOf(),
        val defaultRadiusMeters: Int = 0,
    )

    /**
     * Spinner flag and the radius shown for the device position; updated by copy() from the
     * current value.
     */
    internal data class GeolocationState(
        val geolocationPending: Boolean = false,
        val geolocationRadius: Int? = null,
    )

    /**
     * Around-me radius picker state; Show carries the choices and the preselected value.
     */
    sealed class AroundMeRadiusState {
        data object HideAroundMeRadius : AroundMeRadiusState()
        data class ShowAroundMeRadius(
            val radiusList: List<Int>,
            val currentRadius: Int
        ) : AroundMeRadiusState()
    }

    internal sealed class LoaderEvent {
        data object ShowLoader : LoaderEvent()
        data object HideLoader : LoaderEvent()
    }

    /**
     * Close carries the id returned by the save, and ApplicationSuicideEvent follows a failed
     * model load.
     */
    sealed class NavigationEvent {
        data class Close(val searchRequestId: Long) : NavigationEvent()

        data object ApplicationSuicideEvent : NavigationEvent()
    }

    sealed class SelectedLocationsState {
        class ShowSelectedLocations(val locations: List<LocationItem>) : SelectedLocationsState()
        data object NoLocationSelected : SelectedLocationsState()
    }

    /**
     * A row in the selection list: a real location, or the Whole France row with its label
     * resource.
     */
    sealed class LocationItem {
        class Location(val location: LocationModel) : LocationItem()
        class WholeFrance(@StringRes val label: Int) : LocationItem()
    }

    sealed class RecentLocationState {
        class ShowRecentLocations(val locations: List<LocationModel>) : RecentLocationState()
    }

    /**
     * Hidden is used when Play services are missing; SettingsResolutionRequired hands the UI what
     * it needs to start resolution and report back through onLocationSettingsResult.
     */
    sealed class UserLocationState {
        data object Hidden : UserLocationState()
        data class SettingsResolutionRequired(
            val requestCode: Int,
            val resolvableApiException: ResolvableApiException
        ) : UserLocationState()
    }

    /**
     * Defaults describe an empty, non-inlined list without error, which is used to clear
     * suggestions.
     */
    internal data class SuggestionsState(
        val suggestions: ImmutableList<LocationModel> = persistentListOf(),
        val showInlined: Boolean = false,
        val noSuggestionError: Boolean = false,
    )

    internal sealed interface SnackbarEvent {
        data object LocationPermissionDenied : SnackbarEvent
        data object LocationPermissionRationale : SnackbarEvent
        data object ShowLocationUnavailableError : SnackbarEvent
    }

    /**
     * Read once when the ViewModel is built, so a flag change applies only to new instances.
     */
    private val isMultiLocationEnabled: Boolean = MapSearchRemoteFeatureFlags.MultiLocationSearch.isEnabled()
}

private const val AUTO_FINISH_KEY = "AUTO_FINISH_KEY"
private const val ENTRY_POINT = "ENTRY_POINT"
private const val SAVED_STATE_KEY_IS_INITIALIZED = "saved_state:is_initialized"
/**
 * Fewer typed characters than this clear suggestions without a fetch.
 */
private const val MIN_SEARCH_INPUT_LENGTH = 2
/**
 * The selection size at which canAddLocations turns false.
 */
private const val MAX_ALLOWED_LOCATIONS = 10
/**
 * Milliseconds of quiet before a query is processed.
 */
private const val DEFAULT_DEBOUNCE_TIME = 450L
