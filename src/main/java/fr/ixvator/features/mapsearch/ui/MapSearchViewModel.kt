/*
 * Holds the state of a map-based ad search screen and turns repository streams into UI state and
 * one-shot events. On creation it loads the search request whose id arrives through the saved
 * state. It then collects the repository's request, listing, results, selected-marker, map-state
 * and listing-request flows in separate coroutines. Marker clicks flip the selection flag inside
 * the immutable marker list held by one state flow and start a cancellable load of the matching ad
 * card. Saving a search, opening a listing and tracking the holiday banner all read the most
 * recently collected request model.
 */
package fr.ixvator.features.mapsearch.ui

import adcard.AdKey
import addetails.GetAdDetailsUseCase
import admapping.AdToPlaceMapper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.splash.AppHelper
import cache.CacheRefresher
import app.category.repository.CategoryRepository
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.MapType
import featureflags.MapSearchFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.search.ShippableType
import fr.ixvator.search.model.SearchResults
import holidaybanner.GetCachedStatsUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listing.AdListingItem
import listing.CarouselListingItem
import listing.GalleryListingItem
import app.category3.Listing
import loadads.LoadAdsUseCase
import mapmarker.MapMarker
import mapsearch.ListingEvent
import app.mapsearch.MapSearchAction
import mapsearch.MapSearchRepository
import mapsearch.SearchRequestLoader
import mapsearch.SearchSaved
import mapsearch.SnackbarMessage
import mapstate.AdCardItem
import map.location.AdCardState
import map.location.MapInnerPaddings
import map.location.MapSearchUiState
import map.location.MapTopPanelUiState
import map.location.MapUiState
import markers.MarkerItem
import markerui.createMapMarker
import markerui.updateSelection
import app.outcome.Outcome
import referrer.ReferrerSource
import renvelio.GetSavedAdIdsLocalCacheUseCase
import renvelio.GetRenveLioUseCase
import savedsearches.SaveSearchError
import savesearch.SaveSearchUseCase
import searchdata.SearchRepository
import searchhere.MapSearchHereState
import searchhere.MapSettingsBase
import searchhere.SearchingHere
import session.UserSession
import shipping.GetShippableTypeUseCase
import tracking.TrackerHolder
import kotlin.time.Duration.Companion.milliseconds

/**
 * Implements SearchRequestLoader, so the loadSearchRequest call made in init comes from that
 * interface. Every repository collector is launched in viewModelScope and stops when the view
 * model is cleared.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class MapSearchViewModel(
    appHelper: AppHelper,
    savedStateHandle: SavedStateHandle,
    private val getShippableTypeUseCase: GetShippableTypeUseCase,
    private val loadAds: LoadAdsUseCase,
    bounds: LatLngBounds,
    private val adToPlaceMapper: AdToPlaceMapper,
    private val renveLioUseCase: GetRenveLioUseCase,
    private val getSavedAdIdsLocalCacheUseCase: GetSavedAdIdsLocalCacheUseCase,
    private val userSession: UserSession,
    private val saveSearchUseCase: SaveSearchUseCase,
    private val holidayBannerUseCase: GetCachedStatsUseCase,
    private val mapSearchRepository: MapSearchRepository,
    private val searchRepository: SearchRepository,
    private val categoryRepository: CategoryRepository,
    private val adDetailsUseCase: GetAdDetailsUseCase,
    private val cacheRefresher: CacheRefresher
) : ViewModel(), SearchRequestLoader {

    /**
     * These three fields are written only by the init collectors and stay null until each flow
     * first emits.
     */
    var searchRequestModel: SearchRequestModel? = null
    var listing: Listing? = null
    var searchResults: SearchResults? = null

    /**
     * Throws IllegalArgumentException during construction if the navigation arguments lack this
     * id.
     */
    private val searchRequestId: Long =
        requireNotNull(savedStateHandle.get<Long>("search_request_model_id"))

    /**
     * Each ListingEvent emitted here asks the screen to open the listing for the current request.
     */
    val listingConfigEvents = MutableSharedFlow<ListingEvent>()

    /**
     * Single source of truth for the screen, updated only through copy so collectors always see a
     * new instance. It starts with no markers, no cards, zero sizes and the given default country
     * bounds.
     */
    private val mapState = MutableStateFlow(
        MapSearchUiState(
            topPanelUiState = MapTopPanelUiState(
                dates = null,
                isHolidayBannerEligible = false,
                locations = persistentListOf(),
                isAroundMe = false,
                isShippable = false,
                filtersCount = 0
            ),
            mapUiState = MapUiState(
                searchHereState = MapSearchHereState(
                    isVisible = false
                ),
                mapType = MapType.NORMAL,
                defaultCountryLatLngBounds = bounds,
                mapSizePx = 0L,
                mapInnerPaddings = MapInnerPaddings(
                    bottom = 0f,
                    top = 0f
                ),
                markers = emptyList(),
                adCardHeight = 0f
            ),
            adCardState = AdCardState(
                adCards = emptyList(),
                selectedItem = null
            ),
            geometryState = MapSettingsBase.NONE
        )
    )

    val searchRequestEvents = MutableSharedFlow<Unit>()
    val mapEvents = MutableSharedFlow<Unit>()

    private val markerEvents = MutableSharedFlow<Unit>()
    val markerEventsShared: SharedFlow<Unit> = markerEvents.asSharedFlow()

    private val savedSearchEvents = MutableSharedFlow<SearchSaved>()
    val savedSearchEventsShared: SharedFlow<SearchSaved> = savedSearchEvents.asSharedFlow()

    private val snackbarMessages = MutableSharedFlow<SnackbarMessage>()
    val snackbarMessagesShared: SharedFlow<SnackbarMessage> = snackbarMessages.asSharedFlow()

    /**
     * Holds the ad card for the selected marker: null when nothing is selected, Loading while
     * fetching, then Loaded or Error.
     */
    private val selectedAdState = MutableStateFlow<AdCardItem?>(null)
    val selectedAdFlow: StateFlow<AdCardItem?> = selectedAdState

    /**
     * Tracks the in-flight card load so that a newer click or a deselection can cancel it.
     */
    private var selectedAdJob: Job? = null

    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState

    /**
     * Starts loading the request before any collector is launched. The repository flows then fill
     * the fields and state declared above.
     */
    init {
        loadSearchRequest(searchRequestId)

        // Stores the model before rebuilding the top panel, because other methods read the field
        // rather than the emitted value.
        viewModelScope.launch {
            mapSearchRepository.searchRequestModel.collect {
                searchRequestModel = it
                updateTopPanelState(it)
            }
        }

        viewModelScope.launch {
            mapSearchRepository.searchRequestModel.collect { trackHolidayBannerDisplay(it) }
        }

        viewModelScope.launch {
            mapSearchRepository.listing.collect { listing = it }
        }

        viewModelScope.launch {
            mapSearchRepository.searchResults.collect { searchResults = it }
        }

        // Runs on every request change but reads the cached searchRequestModel field, which a
        // different collector writes.
        viewModelScope.launch {
            mapSearchRepository.searchRequestModel.collect { refreshLoadingState() }
        }

        viewModelScope.launch {
            mapSearchRepository.selectedMarker.collect { onMarkerClicked(it) }
        }

        viewModelScope.launch {
            mapSearchRepository.mapUiState.collect { updateMapUiState(mapState, it) }
        }

        // A listing request that arrives before any request model has been collected is dropped.
        viewModelScope.launch {
            mapSearchRepository.listingRequests.collect { position ->
                searchRequestModel?.let { openListing(it, createReferrerInfo(position)) }
            }
        }
    }

    /**
     * Returns silently when no request model has arrived yet. On failure the error is mapped to a
     * string resource id and shown as a snackbar.
     */
    internal suspend fun saveSearch(title: String) {
        val requestModel = searchRequestModel ?: return
        when (val result = saveSearchUseCase.save(requestModel, title, true)) {
            is Outcome.Success -> savedSearchEvents.emit(SearchSaved(requestModel.id, result.value.savedSearch))
            is Outcome.Failure -> {
                // Unauthenticated and Forbidden share one message, and any error not listed falls
                // back to the last id.
                val messageRes = when (result.error) {
                    SaveSearchError.QuotaExceeded -> 2132084875
                    SaveSearchError.Duplicate -> 2132084877
                    SaveSearchError.Unauthenticated, SaveSearchError.Forbidden -> 2132084876
                    else -> 2132084861
                }
                snackbarMessages.emit(SnackbarMessage(messageRes))
            }
        }
    }

    /**
     * Rebuilding the top panel also resets the search-here button, because a changed request makes
     * the previous map area search stale.
     */
    internal suspend fun updateTopPanelState(requestModel: SearchRequestModel) {
        val topPanelUiState = buildTopPanelState(requestModel)
        mapState.update { state ->
            val searchHereState = state.mapUiState.searchHereState
            // Keeps an ongoing "search here" state, otherwise hides the button
            val mapUiState = state.mapUiState.copy(
                searchHereState = if (searchHereState is SearchingHere) searchHereState else MapSearchHereState(isVisible = false)
            )
            state.copy(topPanelUiState = topPanelUiState, mapUiState = mapUiState)
        }
    }

    /**
     * A card already loaded in the carousel is reused without a network call. For example, if adId
     * "42" matches a Loaded card, that card becomes selected at once.
     */
    internal suspend fun loadSelectedAd(adId: String) {
        val loadedCard = mapState.value.adCardState.adCards
            .filterIsInstance<AdCardItem.Loaded>()
            .firstOrNull { adId == it.card.key.id }
        if (loadedCard != null) {
            selectedAdState.value = AdCardItem.Loaded(loadedCard.card)
            return
        }
        // Loading is published before the suspending fetch, so the UI shows progress until the
        // fold replaces it with the mapped card or with Error.
        selectedAdState.value = AdCardItem.Loading
        val result = adDetailsUseCase.getAd(adId)
        selectedAdState.value = result.fold(
            onSuccess = { AdCardItem.Loaded(adToPlaceMapper.map(it)) },
            onFailure = { AdCardItem.Error }
        )
    }

    /**
     * A null marker clears the geometry and the selected card but still falls through, so any
     * selected marker is also deselected below.
     */
    internal fun onMarkerClicked(marker: MarkerItem?) {
        if (marker == null) {
            mapState.update { it.copy(geometryState = MapSettingsBase.NONE) }
            selectedAdJob?.cancel()
            selectedAdState.value = null
        }
        // Clicking the marker that is already selected returns early and neither reloads nor
        // re-emits anything.
        val selectedMarker = mapState.value.mapUiState.markers.firstOrNull { it.mapMarker.icon.isSelected }
        if (selectedMarker != null) {
            if (selectedMarker.place.id == marker?.place?.id) {
                return
            }
            setMarkerSelected(selectedMarker.place, false)
        }
        if (marker != null) {
            mapState.update { it.copy(geometryState = MapSettingsBase.NONE) }
            // Emitted in its own coroutine because this method is not suspending.
            viewModelScope.launch { markerEvents.emit(Unit) }
            setMarkerSelected(marker.place, true)
            // Cancelling first ensures that only the latest clicked marker's load can write
            // selectedAdState.
            selectedAdJob?.cancel()
            selectedAdJob = viewModelScope.launch { loadSelectedAd(marker.place.id) }
        }
    }

    /**
     * With the category-availability flag off, loading is always false. Otherwise it reflects
     * whether the repository reports the current category as available, and a null category id is
     * passed through unchanged.
     */
    internal suspend fun refreshLoadingState() {
        if (!MapSearchFlags.categoryAvailability.isEnabled()) {
            loadingState.value = false
            return
        }
        loadingState.value = mapSearchRepository.isAvailableFor(searchRequestModel?.categoryId)
    }

    /**
     * Fetches the listing configuration first, so the event carries the request, that
     * configuration and the referrer together.
     */
    internal suspend fun openListing(requestModel: SearchRequestModel, referrerInfo: AdReferrerInfo) {
        val configuration = mapSearchRepository.getListingConfiguration()
        listingConfigEvents.emit(ListingEvent(requestModel, configuration, referrerInfo))
    }

    /**
     * Sends the display event only when the banner is eligible and no dates are chosen yet. It
     * casts the repository's tracker to TrackerHolder to reach the underlying tracker.
     */
    internal suspend fun trackHolidayBannerDisplay(requestModel: SearchRequestModel) {
        val bannerState = holidayBannerUseCase.getState(requestModel)
        if (bannerState.dates == null && bannerState.isEligible) {
            (mapSearchRepository.tracking.tracker as TrackerHolder).tracker.trackEvent(
                "search-widget_banner-display",
                "search",
                mapOf(
                    "project_name" to "holiday_banner",
                    "step_name" to "available",
                    "action" to "event_confirmation",
                    "action_value" to null
                )
            )
        }
    }

    /**
     * Replaces only the map part of the given state, leaving the top panel, cards and geometry
     * untouched.
     */
    internal fun updateMapUiState(state: MutableStateFlow<MapSearchUiState>, mapUiState: MapUiState) {
        state.update { it.copy(mapUiState = mapUiState) }
    }

    /**
     * The search id is null until search results have been collected, so early referrers carry no
     * search id.
     */
    internal fun createReferrerInfo(position: Int): AdReferrerInfo =
        AdReferrerInfo(
            position,
            ReferrerSource.MAP_SEARCH,
            AdReferrerInfo.Type.Search,
            AdReferrerInfo.Info.Listing,
            searchResults?.searchId
        )

    /**
     * Starts from the current top panel and overrides every field. isShippable is true only when
     * the use case returns ShippingByHandOrDelivery.
     */
    suspend fun buildTopPanelState(requestModel: SearchRequestModel): MapTopPanelUiState {
        val bannerState = holidayBannerUseCase.getState(requestModel)
        return mapState.value.topPanelUiState.copy(
            dates = bannerState.dates,
            isHolidayBannerEligible = bannerState.isEligible,
            locations = requestModel.locations.toImmutableList(),
            isAroundMe = requestModel.isAroundMe(),
            isShippable = getShippableTypeUseCase(
                requestModel.categoryId,
                requestModel.shippable,
                requestModel.deliverable
            ) == ShippableType.ShippingByHandOrDelivery,
            filtersCount = requestModel.countFilters()
        )
    }

    /**
     * Tells the repository to clear and then cancels its scope before the base class clears
     * viewModelScope.
     */
    override fun onCleared() {
        mapSearchRepository.onEvent(MapSearchAction.CLEAR)
        mapSearchRepository.scope.cancel()
        super.onCleared()
    }

    /**
     * Fire-and-forget: the caller does not wait for the store tab to open.
     */
    fun openTab(
        storeId: String,
        tab: InitialTab
    ) {
        viewModelScope.launch {
            mapSearchRepository.openTorteNia(storeId, tab)
        }
    }

    /**
     * Rebuilds only the marker whose place id matches, keeping its position and subtype and
     * changing only the selection flag of its icon. For example, deselecting an unselected marker
     * yields an equal list.
     */
    fun setMarkerSelected(place: AdKey, selected: Boolean) {
        val updatedMarkers = mapState.value.mapUiState.markers.map { item ->
            if (item.place.id == place.id) {
                when (item) {
                    is MarkerItem.RealEstate -> MarkerItem.RealEstate(
                        item.place,
                        MapMarker(item.mapMarker.position, updateSelection(item.mapMarker.icon, selected))
                    )
                    is MarkerItem.HolidayRental -> MarkerItem.HolidayRental(
                        item.place,
                        MapMarker(item.mapMarker.position, updateSelection(item.mapMarker.icon, selected))
                    )
                }
            } else {
                item
            }
        }.takeIf { it != mapState.value.mapUiState.markers }
        // An equal list means nothing changed, so the state is not updated and collectors see no
        // emission.
        if (updatedMarkers != null) {
            mapState.update {
                it.copy(mapUiState = mapState.value.mapUiState.copy(markers = updatedMarkers))
            }
        }
    }

    /**
     * The message includes the category id, which may be null when the ad has no category.
     */
    data class MapSearchToMarkerMappingException(
        val category: Category?
    ) : IllegalStateException(
        "The actual category: ${category?.id} is currently not supported by the map scope"
    )

    companion object {
        const val UNSET_INDEX = 0

        val DEBOUNCE_DELAY = 100.milliseconds

        /**
         * Scans listing items in order and returns the first ad whose id matches. It looks inside
         * gallery entries and carousel ads, and it skips item types it does not handle. For
         * example, if id "7" appears first in a carousel and later as a plain ad, the carousel's
         * ad is returned.
         */
        fun findAd(listing: Listing, adId: String): Ad? =
            listing.items.firstNotNullOfOrNull { item ->
                when (item) {
                    is AdListingItem -> item.ad.takeIf { it.id == adId }
                    is GalleryListingItem -> item.entries.firstOrNull { it.ad.id == adId }?.ad
                    is CarouselListingItem -> item.ads.firstOrNull { it.ad.id == adId }?.ad
                    else -> null
                }
            }

        /**
         * Real estate and its subcategories are checked first. Any category outside holiday
         * rentals and their subcategories, including a null category, throws
         * MapSearchToMarkerMappingException.
         */
        fun toMarkerItem(ad: Ad, place: AdKey, sdkVersion: Int): MarkerItem {
            val categoryId = ad.category?.id
            if (CategoryId.andSubCategoriesIds(CategoryId.RealEstate).contains(categoryId)) {
                // The second argument is true only on SDK versions below 33. For example,
                // sdkVersion 30 passes true and 34 passes false.
                return MarkerItem.RealEstate(place, createMapMarker(ad, sdkVersion < 33, true))
            }
            if (!CategoryId.andSubCategoriesIds(CategoryId.HolidayRentals).contains(categoryId)) {
                throw MapSearchToMarkerMappingException(ad.category)
            }
            // Holiday rental markers pass the fixed flags true and false regardless of the SDK
            // version.
            return MarkerItem.HolidayRental(place, createMapMarker(ad, true, false))
        }
    }
}
