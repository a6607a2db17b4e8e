/*
 * Runs a location picker: typed queries enter a conflated channel, are debounced for 450 ms,
 * fetched as city suggestions and published through LiveData. Picked locations are kept in an
 * in-memory list; radius changes rewrite the matching entry and rebuild the display items.
 * onRequestInitialData chooses one of four save paths, and each path changes the shared
 * searchRequest before saving a copy of it through the repository. A successful save sends
 * LocationsSaved through a buffered channel, and the collector started in init forwards it to
 * navigateBackState. When searchRequest is null, every save returns a failure instead of throwing.
 */
package app.searchlocation

import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.featureflags.DefaultRadius
import app.featureflags.SearchLocationRadiusKmValues
import app.featureflags.SearchRadiusKmValues
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.geolocation.GeolocationRepository
import fr.ixvator.search.ShippableType
import geosearch.SuggestionQuery
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import searchrequest.SearchRequestRepository
import selectedlocations.ManageSelectedLocations
import shipping.GetShippableTypeUseCase
import suggestions.LocationSuggestionsRepository
import tracking.TrackingService
import userlocation.UserLocationProvider

/**
 * ViewModel for the location picker feature.
 */
class LocationPickerViewModel internal constructor(
    private val getShippableTypeUseCase: GetShippableTypeUseCase,
    private val locationSuggestionsRepository: LocationSuggestionsRepository,
    private val manageSelectedLocations: ManageSelectedLocations,
    private val searchRequestRepository: SearchRequestRepository,
    private val geolocationRepository: GeolocationRepository,
    private val userLocationProvider: UserLocationProvider,
    private val isNewSearch: Boolean,
    private val handle: SavedStateHandle,
    private val trackingService: TrackingService,
) : ViewModel() {

    // region Properties
    private var selectedArea: LocationModel.Area? = null
    /**
     * Read by every save path and by buildLocationItems; when it is null, saves fail and the
     * radius writes in updateLocationRadius are skipped through safe calls.
     */
    private var searchRequest: SearchRequestModel? = null

    private val locationLoadState = MutableLiveData<Any>()
    private val locationItemsState = MutableLiveData<Any>()
    private val loadingState = MutableLiveData<Any>()
    private val initialEvent = MutableLiveData<Any>()
    private val pendingFilterState = MutableLiveData<Any>()
    private val canAddLocationState = MutableLiveData<Boolean>(true)
    private val locationDetailsState = MutableLiveData<SuggestionsState>()
    private val navigateBackState = MutableLiveData<Any>()
    private val suggestionsState = MutableLiveData(GeolocationState())
    private val selectedAreaState = MutableLiveData<Any>()
    /**
     * Buffered, so save coroutines can send without waiting for the collector in init, which
     * forwards each LocationsSaved in order.
     */
    private val pendingAreaChannel = Channel<LocationsSaved>(Channel.BUFFERED)
    /**
     * Conflated: only the newest unread query is kept, so bursts of typing collapse before they
     * reach the debounce.
     */
    private val updateChannel = Channel<String>(Channel.CONFLATED)

    /**
     * Keeps picks in order; updateLocationRadius replaces entries in place, while saveUserPosition
     * and resetLocations empty it.
     */
    private val selectedLocations = ArrayList<LocationModel>()

    private val addedLocations = mutableListOf<LocationModel>()

    /**
     * Entries that are not integers are dropped, e.g. ["5","x","10"] gives [5, 10];
     * updateLocationRadius indexes into this list.
     */
    val radiusOptions: List<Int> = SearchLocationRadiusKmValues.value.mapNotNull { it.toIntOrNull() }

    val distanceOptions: List<Int> = SearchRadiusKmValues.value.mapNotNull { it.toIntOrNull() }

    val maxLocationCount = DefaultRadius.value.toInt()

    /**
     * Set just before each fetch, so it holds the last query that survived the debounce, not the
     * last one typed.
     */
    private var currentQuery = ""

    // Backed by the saved state handle
    internal var isInitialized: Boolean by handle.nonNullableProperty("saved_state:is_initialized") { false }

    /**
     * Cold flow: nothing is read from updateChannel until init collects it. A query passes only if
     * no newer one arrives within 450 ms. Fetch errors become an empty list, so repository
     * failures never end the flow.
     */
    @OptIn(FlowPreview::class)
    private val locationFlow = updateChannel.receiveAsFlow()
        .debounce(450.milliseconds)
        .onEach { query -> currentQuery = query }
        .map { query -> SuggestionQuery(query) }
        .map { suggestionQuery -> fetchSuggestions(suggestionQuery) }
    // endregion

    // region LiveData Properties
    val pendingFilterLive: LiveData<Any> = pendingFilterState
    val canAddLocationLive: LiveData<Boolean> = canAddLocationState
    val selectedAreaLive: LiveData<Any> = selectedAreaState
    val suggestionsLive: LiveData<GeolocationState> = suggestionsState
    val locationDetailsLive: LiveData<SuggestionsState> = locationDetailsState
    val navigateBackLive: LiveData<Any> = navigateBackState
    // endregion

    private val _uiEventsFlow = MutableStateFlow<Any>(DeliveryAddressSerializer)
    /**
     * StateFlow starts at DeliveryAddressSerializer and skips values equal to the current one, so
     * posting that marker twice in a row emits once.
     */
    val uiEventsFlow: StateFlow<Any> = _uiEventsFlow

    // region Initialization
    init {
        viewModelScope.launch {
            // Collects for the ViewModel's lifetime; every result, including the empty list from a
            // failed fetch, replaces locationDetailsState.
            locationFlow.collect { suggestions ->
                locationDetailsState.value = SuggestionsState(suggestions)
            }
        }
        viewModelScope.launch {
            // Suspends on the channel and keeps forwarding until viewModelScope is cancelled.
            for (event in pendingAreaChannel) {
                navigateBackState.value = event
            }
        }

        if (!isNewSearch) {
            // postValue queues delivery to the main thread instead of setting the value at once.
            initialEvent.postValue(CollectionWrapper)
        }
    }
    // endregion

    // region Outbound Posters
    fun postLocationUpdate(locationModel: LocationModel, radius: Int) {
        // Only a City with radius 0 is published itself; any other type, or any nonzero radius,
        // resets to DeliveryAddressSerializer. E.g. a City with radius 5 posts the marker.
        if (radius == 0) {
            when (locationModel) {
                is LocationModel.City -> {
                    viewModelScope.launch {
                        _uiEventsFlow.value = locationModel
                    }
                }

                else -> {
                    _uiEventsFlow.value = DeliveryAddressSerializer
                }
            }
        } else {
            _uiEventsFlow.value = DeliveryAddressSerializer
        }
    }
    // endregion

    // region Inbound Events
    fun setSelectedArea(area: LocationModel.Area?) {
        selectedArea = area
        // Keeps the rest of the current GeolocationState and swaps only the area; a null current
        // value stays null.
        suggestionsState.value = suggestionsState.value?.copy(geolocationArea = area)
    }

    fun updateCanAddLocation() {
        // The check allows adding while fewer than 10 are selected: 9 gives true, 10 gives false.
        canAddLocationState.value = selectedLocations.size < 10
    }

    fun resetLocations() {
        selectedLocations.clear()
        selectedArea = null
        // Each display stream receives its cleared marker, and canAdd is set back to true because
        // the list is now empty.
        locationLoadState.value = CloseCommand
        val suggestions = SuggestionsState()
        locationDetailsState.value = suggestions
        locationItemsState.value = LocationsCleared
        canAddLocationState.value = true
        pendingFilterState.value = FilterCleared
    }

    fun updateLocationRadius(selectedLocation: LocationModel, radiusIndex: Int) {
        // An out-of-range index returns before any state changes, so nothing is published.
        if (radiusIndex < 0 || radiusIndex >= radiusOptions.size) {
            return
        }
        val radius = radiusOptions[radiusIndex]
        // Matches by equality, so the argument must equal a stored entry, not just refer to the
        // same place.
        val selectedLocation2 = selectedLocations.firstOrNull { location: LocationModel ->
            location == selectedLocation
        }

        // Bounding boxes, departments and regions keep their radius; only a City or Place is
        // rewritten, and a missing match still falls through to the refresh below.
        if (selectedLocation2 != null &&
            selectedLocation2 !is LocationModel.BoundingBox &&
            selectedLocation2 !is LocationModel.Department &&
            selectedLocation2 !is LocationModel.Region
        ) {
            // A location without an area keeps a null area, because area?.copy returns null.
            val area: LocationModel = when (selectedLocation2) {
                is LocationModel.City -> selectedLocation2.copy(
                    area = selectedLocation2.area?.copy(
                        selectedRadius = radius
                    )
                )

                is LocationModel.Place -> selectedLocation2.copy(
                    area = selectedLocation2.area?.copy(
                        selectedRadius = radius
                    )
                )

                else -> throw NoWhenBranchMatchedException()
            }

            // Uses the same equality as firstOrNull, so the index is found whenever a match was;
            // the require is a further guard.
            val position: Int = selectedLocations.indexOf(selectedLocation)
            require(position >= 0 && position <= selectedLocations.lastIndex) { "The element does not exist" }
            selectedLocations[position] = area
            selectedLocations[position]
            postLocationUpdate(area, radius)
        }

        // Runs even if no entry changed. E.g. index 1 of [5, 10, 20] sets 10 on the request's
        // radiusKm and on selectedArea.
        locationItemsState.value = LocationsResult(buildLocationItems())
        searchRequest?.radiusKm = radius
        selectedArea?.let { currentArea ->
            setSelectedArea(currentArea.copy(radius = radius))
        }
    }

    fun onRequestInitialData() {
        // Priority order is the selected list, then selectedArea, then the request's own area,
        // then the whole country; exactly one save coroutine is started.
        if (selectedLocations.isNotEmpty()) {
            viewModelScope.launch { saveLocations(selectedLocations) }
        } else if (selectedArea != null) {
            // selectedArea is read again inside the coroutine, so if it was cleared before the
            // coroutine runs, nothing is saved.
            viewModelScope.launch { selectedArea?.let { saveCurrentPosition(it) } }
        } else if (searchRequest?.hasArea() == true) {
            val area = searchRequest?.area
            viewModelScope.launch { area?.let { saveCurrentPosition(it) } }
        } else {
            viewModelScope.launch { saveCountryWide() }
        }
        // Tracking is started whichever save path was taken, and only when an entry point was
        // stored in the handle.
        handle.get<Int>("ENTRY_POINT")?.let { entryPoint ->
            viewModelScope.launch {
                trackingService.trackEntryPoint(entryPoint)
            }
        }
    }

    private suspend fun fetchSuggestions(query: SuggestionQuery): List<LocationModel.City> {
        // Errors are logged and turned into an empty list, so callers never see a failure.
        return locationSuggestionsRepository.getSuggestions(query)
            .onFailure { error ->
                logcat(LogPriority.ERROR) { "Location suggestions cannot be fetched" }
                logcat(LogPriority.ERROR) { error.asLog() }
            }
            .getOrElse { emptyList() }
    }
    // endregion

    // region Refactored Use Cases
    private suspend fun saveLocations(locationModels: List<LocationModel>): Result<Long> {
        // There are two steps: the list save through manageSelectedLocations, then the request
        // save. LocationsSaved is sent only if both succeed, and its count comes from the request
        // save.
        val saveResult = manageSelectedLocations.save(locationModels)
        saveResult.onFailure { error ->
            logcat(LogPriority.DEBUG) { error.asLog() }
        }
        return saveResult.fold(
            onSuccess = {
                val locationEnabled = searchRequest?.isLocationEnabled ?: false
                saveSelectedLocations(locationModels, locationEnabled)
            },
            onFailure = { error -> Result.failure(error) },
        ).onSuccess { count ->
            pendingAreaChannel.send(LocationsSaved(count))
        }
    }

    /**
     * Saves the area's coordinates and radius as a point search, keeping the request's
     * location-enabled flag or false when there is no request.
     */
    private suspend fun saveCurrentPosition(area: LocationModel.Area): Result<Long> = with(area) {
        saveUserPosition(
            latitude,
            longitude,
            radius,
            searchRequest?.isLocationEnabled ?: false
        ).onFailure { error: Throwable ->
            logcat(LogPriority.DEBUG) { error.asLog() }
        }.onSuccess { count ->
            viewModelScope.launch {
                // The send runs in its own coroutine, so this function returns without waiting on
                // the channel.
                pendingAreaChannel.send(LocationsSaved(count))
            }
        }
    }

    private suspend fun saveCountryWide(): Result<Long> {
        val wholeCountry = saveWholeCountry(searchRequest?.isLocationEnabled ?: false)

        wholeCountry.onFailure { error ->
            logcat(LogPriority.DEBUG) { error.asLog() }
        }

        // Unlike saveCurrentPosition, the send happens inline, so this call returns after the
        // event is queued.
        return wholeCountry.onSuccess { count ->
            pendingAreaChannel.send(LocationsSaved(count))
        }
    }
    // endregion

    // region Repository Saves
    suspend fun saveSelectedLocations(
        locations: List<LocationModel>,
        isLocationEnabled: Boolean
    ): Result<Long> {
        return searchRequest?.let { request ->
            request.locations = locations
            // Coordinates, radius and sort are reset because the explicit location list now
            // defines the search.
            request.latitude = 0.0
            request.longitude = 0.0
            request.radiusKm = null
            request.sortType = null
            request.setLocationEnabled(isLocationEnabled)
            saveSearchRequest(request)
        } ?: Result.failure(
            Throwable("Can't save selected locations because searchRequestModel is null")
        )
    }

    suspend fun saveUserPosition(
        latitude: Double,
        longitude: Double,
        radius: Int?,
        isLocationEnabled: Boolean
    ): Result<Long> {
        return searchRequest?.let { request ->
            request.locations = emptyList()
            // Switching to a point search empties both the request's locations and the in-memory
            // selection.
            selectedLocations.clear()
            request.latitude = latitude
            request.longitude = longitude
            request.radiusKm = radius
            request.setLocationEnabled(isLocationEnabled)
            saveSearchRequest(request)
        } ?: Result.failure(
            Throwable("Can't save user position because searchRequestModel is null")
        )
    }

    suspend fun saveWholeCountry(isLocationEnabled: Boolean): Result<Long> {
        return searchRequest?.let { request ->
            request.locations = emptyList()
            // With no locations, no coordinates and no radius, the request covers the whole
            // country.
            request.latitude = 0.0
            request.longitude = 0.0
            request.radiusKm = null
            request.sortType = null
            request.setLocationEnabled(isLocationEnabled)
            saveSearchRequest(request)
        } ?: Result.failure(
            Throwable("Can't save whole country location because searchRequestModel is null")
        )
    }

    suspend fun saveSearchRequest(searchRequest: SearchRequestModel): Result<Long> {
        // Only a copy with id 0 is passed to the repository; the shared request keeps its own id.
        val copy = searchRequest.copy(id = 0L)
        return searchRequestRepository.save(copy)
    }
    // endregion

    // region Helpers
    fun buildLocationItems(): MutableList<Any> {
        // The empty-location placeholder is shown only when the use case returns
        // ShippingByHandOrDelivery; null request fields are passed through as null.
        val shouldShowEmptyLocationState = getShippableTypeUseCase(
            searchRequest?.categoryId,
            searchRequest?.isLocationEnabled,
            searchRequest?.shippable
        ) == ShippableType.ShippingByHandOrDelivery

        // Each selection is wrapped in LocationSelected, and the placeholder goes first, e.g. two
        // picks give [EmptyLocationState, LocationSelected, LocationSelected].
        return selectedLocations.map<LocationModel, Any>(::LocationSelected)
            .toMutableList()
            .apply { if (shouldShowEmptyLocationState) this.add(0, EmptyLocationState()) }
    }
    // endregion
}
