/*
 * Runs a map search screen: a request id set through updateMapPosition loads a stored search
 * request, gives it a sort type, pairs it with a listing view type, runs the search, reads the
 * results and builds a paged listing state. The stages form one chain of shared flows, each with a
 * replay of one: pendingRequestId, searchResultsState, listingFlow, loadingSearchResults,
 * adsPagingFlow. Because of mapLatest, a newer id cancels work still running for an older one.
 * Each batch of results moves the camera, replaces the markers, tracks the search, posts a UI
 * command, saves the request and emits a one-shot completion signal. Errors go to handleError,
 * which treats failures before and after the first results differently.
 */
package app.mapsearch

import analytics.MapSearchTracker
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import app.category.repository.CategoryRepository
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import flags.ListingAdsFlag
import flags.MapResultsFlag
import flags.RemoteFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.features.mapsearch.MapSearchResult
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listing.ListingUniqueUUID
import listing.PageRequestFactory
import listingevents.TrackingContext
import listingstate.ListingRequest
import listingstate.ListingState
import listingtracking.ListingTracker
import listingtracking.ListingTrackingDelegate
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import mapbounds.DefaultMapBounds
import mapsupport.MapSearchCategoryChecker
import network.Connectivity
import origin.SearchOrigin
import app.outcome.Outcome
import pageevents.MapDisplay
import pageevents.MapRefresh
import searchdata.MapSearchDataSource
import searching.SearchRepository
import settings.MapSettings
import sorting.SortTypeRepository
import viewtype.ListingViewTypeMapper

/**
 * Serves both as the map search delegate and as a listing tracker, with all flows running on one
 * scope built from the injected dispatcher.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class MapSearchViewModel2(
    savedStateHandle: SavedStateHandle,
    private val sortTypeRepository: SortTypeRepository,
    private val dataSource: MapSearchDataSource,
    private val searchRepository: SearchRepository,
    private val tracker: MapSearchTracker,
    private val pageRequestFactory: PageRequestFactory,
    private val listingViewTypeMapper: ListingViewTypeMapper,
    private val connectivity: Connectivity,
    private val mapSettings: MapSettings,
    private val listingUniqueUUID: ListingUniqueUUID,
    listingDeps: CoroutineDispatcher,
    private val previewStream: ListingTrackingDelegate,
    private val categoryChecker: MapSearchCategoryChecker,
    private val categoryRepository: CategoryRepository,
) : MapSearchDelegate, ListingTracker {

    /**
     * Because of the SupervisorJob, a failing child launched here does not cancel the scope that
     * the shared flows run on.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + listingDeps)

    /** id of the search currently executing */
    private val pendingRequestId = MutableStateFlow<Long?>(null)

    /** current display state of the map */
    private val mapState = MutableStateFlow(MapSearchMetadata())

    /** error state once results have been shown */
    private val lastError = MutableStateFlow<MapLoadState?>(null)

    /** current always visible events */
    private val eventState = MutableStateFlow<MapSearchCommand>(MapSearchCommand.Loading)

    /** camera bounds to move the map to */
    private val cameraBounds = MutableSharedFlow<LatLngBounds>()

    /** current results state */
    private val resultsState = MutableStateFlow(AdMarkers())

    /** current one-shot events */
    private val emittedEvents = MutableSharedFlow<Unit>()

    /** whether results have already been received once */
    private val mapSearchEnabled = MutableStateFlow(false)

    /**
     * Read once at construction and passed into the listing configuration only when the sort is by
     * date descending.
     */
    private val newAdsSeparatorDate: String? = savedStateHandle.get<String>("new_ads_separator_date")
    /**
     * When non-null, applySortType uses this instead of the category's default sort type.
     */
    private val forceSortType: SortType? by savedStateHandle.property("force_sort_type")

    /** search request per pending request id */
    private val searchResultsState: SharedFlow<SearchRequestModel> = pendingRequestId
        .filterNotNull()
        .mapLatest { requestId -> loadSearchRequest(requestId).getOrElse { error -> handleError(error); null } }
        .filterNotNull()
        .catch { error -> handleError(error) }
        .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)

    /** search request together with the listing type to display it with */
    private val listingFlow: SharedFlow<ListingRequest> = searchResultsState
        .mapLatest { searchRequestModel ->
            ListingRequest(searchRequestModel, listingViewTypeMapper.map(searchRequestModel))
        }
        .catch { error -> handleError(error) }
        .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * First makes sure the repository holds results for the request, then reads them back.
     * onSearchResults takes the request from listingFlow's replay, which holds the latest listing
     * request. Eager sharing keeps the whole upstream chain collected from construction on, even
     * while no one observes results. Errors from loadSearchRequest are turned into null and
     * filtered upstream, so they never reach this catch.
     */
    private val loadingSearchResults: SharedFlow<SearchResults> = listingFlow
        .mapLatest { request ->
            search(request.searchRequestModel)
            searchRepository.getSearchResults(request.searchRequestModel)
        }
        .onEach { results -> onSearchResults(results, listingFlow.first().searchRequestModel) }
        .catch { error -> handleError(error) }
        .shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    /**
     * Builds a new listing state for each results batch, reading the configuration from the latest
     * listing request.
     */
    private val adsPagingFlow: SharedFlow<ListingState> = loadingSearchResults
        .mapLatest { results -> pageRequestFactory.createListing(buildListingConfiguration(), results) }
        .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Public read-only views of the private pipeline stages and state holders.
     */
    val searchRequests: SharedFlow<SearchRequestModel> = searchResultsState
    val searchResults: SharedFlow<SearchResults> = loadingSearchResults
    val listingState: SharedFlow<ListingState> = adsPagingFlow

    /**
     * This flow is not shared, so each collector maps the shared results itself. It yields one
     * LatLng per ad, in page order.
     */
    val mapMarkersFlow = loadingSearchResults
        .map { results -> results.ads.map { ad -> LatLng(ad.latitude, ad.longitude) } }

    val listingRequests: SharedFlow<ListingRequest> = listingFlow
    val uiState: StateFlow<MapSearchCommand> = eventState.asStateFlow()
    val cameraUpdates: SharedFlow<LatLngBounds> = cameraBounds.asSharedFlow()
    val adMarkers: StateFlow<AdMarkers> = resultsState.asStateFlow()
    val searchCompleted: SharedFlow<Unit> = emittedEvents.asSharedFlow()

    /**
     * Assigning a command equal to the current one emits nothing, because StateFlow skips equal
     * values.
     */
    private fun postUiEvent(uiEvent: MapSearchCommand) {
        eventState.value = uiEvent
    }

    /**
     * The result depends only on whether the category supports map search. Both branches carry the
     * request's searchRequest unchanged.
     */
    override suspend fun checkMapSupport(
        searchRequestModel: SearchRequestModel,
        mapLoadState: MapSearchMetadata,
    ): MapSearchResult {
        return if (categoryChecker.isMapSearchSupported(searchRequestModel.categoryId)) {
            MapSearchResult.Modified(searchRequestModel.searchRequest)
        } else {
            MapSearchResult.Unsupported(searchRequestModel.searchRequest)
        }
    }

    /**
     * Markers are cleared only after results have arrived once and the id differs from the pending
     * one. For example, with id 5 shown, calling with 7 clears them, while calling with 5 keeps
     * them.
     */
    fun updateMapPosition(requestId: Long, mapLoadState: MapSearchMetadata) {
        postUiEvent(MapSearchCommand.Loading)
        if (mapSearchEnabled.value) {
            val expectedRequestId = pendingRequestId.value
            // a different request invalidates the markers already shown
            if (expectedRequestId == null || requestId != expectedRequestId) {
                resultsState.update { AdMarkers() }
            }
        }
        // Setting the same id again does not restart the chain, because StateFlow skips equal
        // values.
        pendingRequestId.update { requestId }
        // onSearchResults reads keepCameraPosition from this state.
        mapState.update { mapLoadState }
    }

    /**
     * A null id gives false. An exact match with the real estate id skips the repository lookup.
     * Otherwise the category is fetched and its id compared, and a missing category gives false.
     */
    private suspend fun isRealEstateCategory(categoryId: String?): Boolean {
        if (categoryId == null) {
            return false
        }
        val realEstateId = CategoryId.RealEstate.toString()
        if (categoryId == realEstateId) {
            return true
        }
        val category: Category? = categoryRepository.getCategory(categoryId)
        return category?.id == realEstateId
    }

    private suspend fun buildListingConfiguration(): ListingConfiguration {
        val request = listingFlow.first()
        val searchRequest = request.searchRequestModel
        val listingType: ListingType = request.listingType
        // Listing ads are enabled when the remote flag is on and the device is connected.
        val pubAdOnListingEnabled = RemoteFlags.provider.get(ListingAdsFlag) && connectivity.isConnected()
        return ListingConfiguration(
            searchRequest = searchRequest,
            pubAdOnListingEnabled = pubAdOnListingEnabled,
            listingViewType = listingType,
            enableConsent = true,
            newAdsSeparatorDate =
            if (request.searchRequestModel.sortType == SortType.SORT_BY_DATE_DESCENDANT) newAdsSeparatorDate else null,
        )
    }

    /**
     * Bounds span every ad of this page. An empty page gives no bounds, so the camera stays where
     * it is.
     */
    private suspend fun onSearchResults(results: SearchResults, model: SearchRequestModel) {
        val ads = results.ads
        val bounds: LatLngBounds? = if (ads.isEmpty()) {
            null
        } else {
            val builder = LatLngBounds.Builder()
            for (ad in ads) {
                builder.include(LatLng(ad.latitude, ad.longitude))
            }
            builder.build()
        }
        // A camera move is skipped when the current map state asks to keep the camera position.
        if (bounds != null && !mapState.value.keepCameraPosition) {
            // without a location the camera falls back to the default bounds
            val target = if (!model.hasLocation()) DefaultMapBounds.bounds else bounds
            // The emit runs in its own coroutine, so a slow camera collector cannot stall the
            // results pipeline.
            coroutineScope.launch { cameraBounds.emit(target) }
        }
        // Only the first page replaces the markers. Later pages leave them as they are.
        if (results.page == 1) {
            resultsState.update { AdMarkers(ads, results.total, results.pivot) }
        }
        // mapSearchEnabled is read before it is set below, so the first results are tracked as
        // MapDisplay and later ones as MapRefresh.
        if (mapSearchEnabled.value) {
            previewStream.trackSearch(MapRefresh, model, results)
        } else {
            previewStream.trackSearch(MapDisplay, model, results)
        }
        val adCount = results.adCount
        // From here on, handleError records errors in lastError instead of replacing the UI
        // command.
        mapSearchEnabled.value = true
        postUiEvent(if (adCount > 0) MapSearchCommand.Results else MapSearchCommand.NoResults)
        if (RemoteFlags.provider.get(MapResultsFlag)) {
            coroutineScope.launch { tracker.onMapResultsDisplayed() }
        }
        saveSearchRequest(model)
        // The completion signal is emitted last, after the request is saved.
        emittedEvents.emit(Unit)
    }

    /**
     * A real estate search is always refreshed under a new UUID. Other categories skip the call
     * when cached results exist and get a new UUID only when they search. A failure is handed to
     * handleError, but the caller still goes on to read getSearchResults.
     */
    private suspend fun search(searchRequestModel: SearchRequestModel) {
        if (isRealEstateCategory(searchRequestModel.categoryId)) {
            listingUniqueUUID.uuid = UUID.randomUUID()
            val result = searchRepository.refreshSearch(
                searchRequestModel,
                SearchRequest.ListingSource.DIRECT_SEARCH,
                SearchOrigin.MAPS,
            )
            when (result) {
                is Outcome.Success -> Unit
                is Outcome.Failure -> handleError(result.error)
            }
            return
        }
        if (searchRepository.hasCachedResults(searchRequestModel)) {
            return
        }
        listingUniqueUUID.uuid = UUID.randomUUID()
        val result = searchRepository.search(
            searchRequestModel,
            SearchRequest.ListingSource.DIRECT_SEARCH,
            SearchOrigin.MAPS,
        )
        when (result) {
            is Outcome.Success -> Unit
            is Outcome.Failure -> handleError(result.error)
        }
    }

    /** applies the forced sort type, or the category's default one */
    private suspend fun applySortType(searchRequestModel: SearchRequestModel): SearchRequestModel {
        // A request without a category takes the default sort type of the All category.
        val categoryId = searchRequestModel.categoryId ?: CategoryId.All.toString()
        // Changes the given model in place and returns that same instance.
        searchRequestModel.sortType = forceSortType ?: sortTypeRepository.getDefaultSortType(categoryId)
        return searchRequestModel
    }

    private suspend fun loadSearchRequest(requestId: Long): Result<SearchRequestModel> {
        // The sort type is applied through the lambda passed to the data source.
        return dataSource.getSearchRequest(requestId) { searchRequestModel -> applySortType(searchRequestModel) }
    }

    /**
     * Returns true when pageIndex falls within the last 10 loaded items and more pages exist. For
     * example, with 30 items, index 20 gives true unless it is the last page, and index 19 gives
     * false. Without results or a listing state, it logs and returns false.
     */
    suspend fun shouldLoadNextAds(pageIndex: Int): Boolean {
        val results = loadingSearchResults.replayCache.lastOrNull()
        val items = results?.let { adsPagingFlow.firstOrNull()?.items }
        if (results != null && items != null) {
            return !(pageIndex < items.size - 10 || results.isLastPage)
        }
        logcat(LogPriority.ERROR) { "shouldLoadNextAds called but no data" }
        return false
    }

    /**
     * Hands tracking straight to the preview stream delegate.
     */
    override suspend fun trackListing(
        searchRequestModel: SearchRequestModel,
        searchResults: SearchResults,
        context: TrackingContext,
    ) = previewStream.trackListing(searchRequestModel, searchResults, context)

    private suspend fun saveSearchRequest(searchRequestModel: SearchRequestModel) {
        dataSource.saveSearchRequest(searchRequestModel)
    }

    /**
     * A null error logs nothing but still updates state. Before the first results, the UI shows an
     * Error command. After that, only lastError changes, so the shown results stay on screen.
     * Every path ends by emitting the completion signal.
     */
    private suspend fun handleError(error: Throwable?) {
        if (error != null) {
            logcat(LogPriority.ERROR) { error.asLog() }
        }
        if (mapSearchEnabled.value) {
            lastError.value = MapLoadState.Error
        } else {
            postUiEvent(MapSearchCommand.Error(error))
        }
        emittedEvents.emit(Unit)
    }
}
