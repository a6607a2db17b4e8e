/*
 * Drives a search-results screen from a saved search request id. The id feeds a shared, replayed
 * stream of the request model, and that stream feeds the listing configuration, the shippable type
 * and two collectors set up in init: one clears the forced sort type and the other starts a
 * search. User actions either read the latest model through withSearchRequestModel or write a
 * changed copy through updateSearchRequestModel. A written model flows back through the same
 * stream and starts a new search when areSame reports a difference. Outcomes reach the view as
 * LiveData states and one-shot SingleLiveEvent events.
 */
package fr.ixvator.features.searchresultcontainer.old

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerTracker
import fr.ixvator.features.searchresultcontainer.mapper.toSearchResultMetrics
import fr.ixvator.features.searchresultcontainer.mapper.toTrackingListingType
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.searchtracking.SearchResultTracker
import fr.ixvator.listing.mapper.ListingViewTypeMapper
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.ShippableType
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.topPanel.TopPanelChipType
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase
import fr.ixvator.usecases.searchlisting.ListingUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.searchresults.SearchResultsUseCase
import fr.ixvator.usecases.searchusecase.exceptions.DataIncoherentException
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The handle must hold "search_request_id" when the view model is built, because searchRequestId
 * reads initialSearchRequestId during construction and requireNotNull throws if the key is
 * missing.
 */
@ExperimentalCoroutinesApi
@HiltViewModel
internal class SearchResultsContainerViewModelOld @Inject constructor(
    private val handle: SavedStateHandle,
    private val getShippableTypeUseCase: GetShippableTypeUseCase,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val listingUseCase: ListingUseCase,
    private val listingViewTypeMapper: ListingViewTypeMapper,
    private val searchResultsUseCase: SearchResultsUseCase,
    private val getSearchSortTypeUseCase: GetSearchSortTypeUseCase,
    private val searchResultTracker: SearchResultTracker,

    private val searchResultsContainerTracker: SearchResultsContainerTracker,
    private val isMapSearchAvailable: MapSearchAvailabilityUseCase
) : ViewModel() {

    //region Properties
    // Forced sort type, kept in the `SavedStateHandle`.
    private var forceSortType: SortType? by handle.property("force_sort_type")

    /**
     * Stays null unless set in the handle; updateListingSourceAfterModifySearch only ever turns a
     * non-null value into DIRECT_SEARCH.
     */
    private var listingSource by handle.property<SearchRequest.ListingSource?>("listing_source_key")


    /**
     * Holds the coroutine of the running search; initialSearch assigns it through the
     * CancelPreviousJob delegate each time it launches one.
     */
    private var searchJob: Job? by CancelPreviousJob()

    /**
     * Used to show the maps only once
     */
    private var hasMapsBeenShown: Boolean by handle.nonNullableProperty(HAS_MAPS_BEEN_SHOWN_HANDLE_KEY) { false }

    //endregion

    //region Public properties
    val initialSearchRequestId: Long
        get() = requireNotNull(handle.get<Long>("search_request_id"))

    /**
     * The saved searchRequest's id
     */
    private val searchRequestId: MutableStateFlow<Long> = MutableStateFlow(initialSearchRequestId)
    /**
     * Each new id first persists the computed sort type through setupSearchRequestModel, then
     * switches to that id's model flow; flatMapLatest drops the flow of the previous id. Replay 1
     * lets late collectors and first() receive the latest model at once.
     */
    private val searchRequestModel: SharedFlow<SearchRequestModel> = searchRequestId
        .flatMapLatest { id ->
            setupSearchRequestModel(id)
            // An upstream error reaches catch below, which raises the mandatory-data error event
            // and ends this stream.
            searchRequestModelUseCase.getModelFlow(id)
        }
        .catch { onMandatoryDataUnavailable(it) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /** Passed to the listing to tell whether the "create a saved search" button can be shown */
    private val showCreateSavedSearch: Boolean
        get() = requireNotNull(handle.get<Boolean>("show_create_saved_search"))

    /**
     * Recomputed for each emitted model; replay 1 lets onSearchSuccess await the current
     * configuration with first().
     */
    private val _configuration: SharedFlow<ListingConfiguration> = searchRequestModel
        .flatMapLatest { listingUseCase.getListingConfiguration(it, listingViewTypeMapper) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    /**
     * Created on first access; until then, and until the LiveData is observed and has emitted,
     * value is null and onListingTypeChipClicked sends nothing.
     */
    val configurationState: LiveData<ListingConfiguration> by lazy {
        _configuration.asLiveData(viewModelScope.coroutineContext)
    }

    val loaderLiveDataState: LiveData<LoaderEvent>
        get() = _loaderLiveDataState
    /**
     * Starts as ShowLoader, so the loader is visible before the first result arrives.
     */
    private val _loaderLiveDataState: MutableLiveData<LoaderEvent> = MutableLiveData(LoaderEvent.ShowLoader)

    val pageEvent: LiveData<PageEvent>
        get() = _pageEvent
    /**
     * SingleLiveEvent is used for navigation-style events, so each one is meant to be handled
     * once, not replayed like a state.
     */
    private val _pageEvent: SingleLiveEvent<PageEvent> = SingleLiveEvent()

    /**
     * Derived from each model by getShippableTypeUseCase; onShippableChipClicked falls back to
     * ShippingOff while this has no value.
     */
    val shippableTypeState: LiveData<ShippableType> = searchRequestModel
        .map { getShippableTypeUseCase(it) }
        .asLiveData(viewModelScope.coroutineContext)

    val mandatoryDataErrorLoadEvent: LiveData<MandatoryDataErrorLoadEvent>
        get() = _mandatoryDataErrorLoadEvent
    /**
     * Raised by onMandatoryDataUnavailable when the model cannot be set up or loaded.
     */
    private val _mandatoryDataErrorLoadEvent = SingleLiveEvent<MandatoryDataErrorLoadEvent>()

    val refreshState: LiveData<RefreshState>
        get() = _refreshState
    /**
     * Has no initial value; onSearchSuccess is the only place in this class that sets it, to Gone.
     */
    private val _refreshState = MutableLiveData<RefreshState>()

    val resetContainers: LiveData<ResetContainersEvent>
        get() = _resetContainers
    private val _resetContainers = SingleLiveEvent<ResetContainersEvent>()

    /**
     * Receives ClearListing before every search, then at most one outcome per result emission:
     * listing, shippable widget, no result, error or maps.
     */
    private var _searchResultEvent = SingleLiveEvent<SearchResultEvent>()
    val searchResultEvent: LiveData<SearchResultEvent> = _searchResultEvent

    //endregion

    init {

        // SearchRequestModel successful `sortType` mapping
        searchRequestModel
            .map { it.sortType }
            .distinctUntilChanged()
            .onEach { sortType ->
                if (sortType != forceSortType) {
                    // A model whose sort differs from the forced one means the sort came from
                    // elsewhere, so the forced value is dropped. Example: forced PRICE and model
                    // PRICE keeps it; model DATE clears it.
                    forceSortType = null
                }
                // Sent on every distinct sort type, including the first model's, so the view can
                // refresh its sort display.
                _pageEvent.value = PageEvent.SortTypeChanged
            }.launchIn(viewModelScope)

        // Only start a new search when the model really changes

        searchRequestModel
            .distinctUntilChanged { old, new -> old.areSame(new) }
            .onEach {
                // Called only when areSame reports a change, so a write that leaves the model the
                // same starts no new search; onRefresh bypasses this filter.
                initialSearch(
                    it,
                    isRefresh = false,
                    listingSource = listingSource,
                )
            }.launchIn(viewModelScope)
    }

    //region SearchRequestModel management
    @VisibleForTesting
    internal fun withSearchRequestModel(block: suspend SearchRequestModel.() -> Unit) {
        // first() suspends until the shared model stream has a value, so the block never runs on a
        // missing model.
        viewModelScope.launch {
            // Ensure that we work on the most up-to-date or secured model as possible.
            // Actions like click on filters should block while data are loading.
            searchRequestModel.first().block()
        }
    }

    /**
     * Writes a change to the stored model; the resulting emission reaches the init collectors and
     * may start a new search.
     */
    private fun updateSearchRequestModel(updateAction: SearchRequestModel.() -> Unit) {
        withSearchRequestModel {
            // Builds a lambda that applies updateAction and then setSortType to the model received
            // from withSearchRequestModel, so every update ends with the sort type recomputed.
            val finalUpdateModelAction = let {
                {
                    updateAction(this)
                    // Runs after updateAction, so any sortType the action sets is replaced by
                    // forceSortType or by the stored sort type for the category.
                    setSortType(this)
                }
            }
            // Persists through the use case under the current model's id; the new model comes back
            // through searchRequestModel.
            searchRequestModelUseCase.updateModel(id) { finalUpdateModelAction() }
        }
    }

    /**
     * Uses forceSortType when set; otherwise asks getSearchSortTypeUseCase for the category. A
     * null categoryId becomes CategoryId.All.toString(). Mutates and returns the same model.
     */
    fun setSortType(model: SearchRequestModel): SearchRequestModel =
        model.apply {
            sortType =
                forceSortType ?: getSearchSortTypeUseCase(categoryId ?: CategoryId.All.toString())
        }

    // endregion

    //region Performs search
    suspend fun setupSearchRequestModel(searchRequestId: Long) =
        searchRequestModelUseCase.updateModel(searchRequestId) { model -> setSortType(model) }
            .also { result ->
                if (result is ResultOf.Failure) {
                    // A failed setup raises the error event, but the caller in searchRequestModel
                    // still switches to the model flow.
                    onMandatoryDataUnavailable(result.value)
                }
            }

    /**
     * Logs at ERROR priority only when the logger accepts that level, then sends the event the
     * view uses to handle missing mandatory data.
     */
    @VisibleForTesting
    internal fun onMandatoryDataUnavailable(error: Throwable) {
        val priority = Logger.Priority.ERROR
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, tag(), "AppData unavailable -> App will be killed  ! (error : ${error.message})")
        }
        _mandatoryDataErrorLoadEvent.value = MandatoryDataErrorLoadEvent()
    }

    /**
     * Empties category, criteria, custom criteria and keywords in one update, so a single new
     * model is written.
     */
    fun onKeywordsCleared() {
        updateSearchRequestModel {
            categoryId = null
            criteria.clear()
            customCriteria.clear()
            keywords.clear()
        }
    }

    /**
     * Tracks first, then opens the search form with the id of the latest model once it is
     * available.
     */
    fun onSearchViewClicked() {
        searchResultsContainerTracker.trackSearchBarClick()
        withSearchRequestModel {
            _pageEvent.value = PageEvent.ShowSearchForm(id)
        }
    }

    fun onReformulateSearchClicked() {
        searchResultsContainerTracker.trackReformulateSearch()
        withSearchRequestModel {
            _pageEvent.value = PageEvent.ShowSearchForm(id)
        }
    }

    /**
     * Only turns shippable ads on; shippableFilter is left as it was.
     */
    fun onNewSearchWithShippable() {
        updateSearchRequestModel {
            includesShippableAds = true
        }
    }

    /**
     * This method is triggered when search is successful.
     * The handling of the results are very different whether the results are in "official" listing or "shippable only" listing.
     *
     * If there was results from official listing, we directly show the list.
     * If there was only results from shippable listing, we show "Shippable listing with no result widget".
     * If there was no result from any listings, we show "no result".
     */
    private fun onSearchSuccess(searchResults: SearchResults, model: SearchRequestModel) {
        // Both states change before the coroutine starts, so the loader hides even while the
        // configuration is still awaited.
        _refreshState.value = RefreshState.Gone
        _loaderLiveDataState.value = LoaderEvent.HideLoader

        viewModelScope.launch {
            // Suspends until a listing configuration is available for the model stream.
            val config = _configuration.first()
            val listingType = config.listingType
            val adReferrerInfo = AdReferrerInfo(
                -1,
                AdReferrerInfo.Page.LISTING,
                AdReferrerInfo.Type.Search,
                AdReferrerInfo.Info.Listing,
                searchResults.referrerId,
            )


            // Official ads take priority. If they are empty, shippable ads give the widget view,
            // and if both are empty the screen shows no result.
            if (searchResults.ads.isNotEmpty()) {
                _searchResultEvent.value = SearchResultEvent.ShowListing(
                    searchRequestId = searchRequestId.value,
                    showCreateSavedSearch = showCreateSavedSearch,
                    listingType = listingType,
                    forceSortType = forceSortType,
                    adReferrerInfo = adReferrerInfo,
                )
            } else if (searchResults.shippableAds.isNotEmpty()) {
                _searchResultEvent.value = SearchResultEvent.ShowShippableListingWithNoResultWidget(
                    listingType = listingType,
                    adReferrerInfo = adReferrerInfo,
                    searchRequestModel = model,
                )
            } else {
                _searchResultEvent.value = SearchResultEvent.ShowNoResult
            }

            // Tracking runs only when the official ads list is empty, which covers the
            // shippable-widget and no-result cases, and only behind the remote flag in
            // trackSearchSuccess.
            if (searchResults.ads.isEmpty()) {
                trackSearchSuccess(model, searchResults, listingType)
            }

        }
    }

    /**
     * Handles a failed search flow.
     */
    private fun onSearchError(throwable: Throwable) {
        // IOException subclasses, such as the two network cases below, are not reported.
        if (throwable !is IOException) {
            logger.report(throwable)
        }

        // Stops after reporting: no error event is sent and the listing stays cleared.
        if (throwable is DataIncoherentException) {
            return
        }

        // UnknownHostException maps to network unreachable, SocketTimeoutException maps to
        // communication, and any other error maps to a generic message.
        val error = when (throwable) {
            is UnknownHostException -> ErrorType.ERROR_NETWORK_UNREACHABLE
            is SocketTimeoutException -> ErrorType.ERROR_COMMUNICATION
            else -> ErrorType.ERROR_WITH_MESSAGE
        }

        _searchResultEvent.value = SearchResultEvent.ShowError(error)
    }

    /**
     * Starts either the maps screen or a list search for the given model; isRefresh is passed to
     * the search use case.
     */
    @VisibleForTesting
    internal fun initialSearch(
        searchRequestModel: SearchRequestModel,
        isRefresh: Boolean,
        listingSource: SearchRequest.ListingSource?,
    ) {
        // Clears the previous listing before choosing between maps and list search.
        _searchResultEvent.value = SearchResultEvent.ClearListing
        if (isMapSearchAvailable.invoke(searchRequestModel)) {
            // Maps open only once per flag reset. The flag lives in the handle, so it survives
            // recreation, and onNewSearchRequestModel clears it. The map branch starts no list
            // search and does not change the loader.
            if (!hasMapsBeenShown) {
                hasMapsBeenShown = true
                _searchResultEvent.value = SearchResultEvent.ShowMaps(
                    request = MapSearchRequest(searchRequestModel.id),
                )
            }
        } else {
            _resetContainers.value = ResetContainersEvent()
            _loaderLiveDataState.value = LoaderEvent.ShowLoader

            // The results flow may emit several times, and each emission goes through
            // onSearchSuccess. Errors end the flow and go to onSearchError.
            searchJob = viewModelScope.launch(block = {
                val searchRequest = searchRequestModel.toNativeRequest()
                    .run {
                        ListingRequest(this, listingSource)
                    }

                searchResultsUseCase(searchRequest, isRefresh)
                    .map { it.searchResults }
                    .catch { onSearchError(it) }
                    .collect { onSearchSuccess(it, model = searchRequestModel) }
            })

            // Tracked when the search is launched, without waiting for its results.
            searchResultsContainerTracker.trackInitialSearch(searchRequestModel)
        }
    }
    //endregion

    //region User actions
    /**
     * Called when user clickes on "practical informations"
     */
    fun onShowDorbeNexClicked() {
        searchResultsContainerTracker.trackShowDorbeNex()
    }

    /**
     * Waits for a model before dispatching. The location and filter handlers then wait for the
     * model again themselves.
     */
    fun onTopPanelChipClicked(chipType: TopPanelChipType) {
        withSearchRequestModel {
            when (chipType) {
                TopPanelChipType.Location -> onLocationChipClicked()
                TopPanelChipType.ListingType -> onListingTypeChipClicked()
                TopPanelChipType.Shippable -> onShippableChipClicked()
                TopPanelChipType.Filters -> onFilterChipClicked()
            }
        }
    }
    /**
     * Maps a choice to two flags. ShippingDeliveryOnly gives filter true and includes false.
     * ShippingByHandOrDelivery gives filter false and includes true. Any other type sets both to
     * false.
     */
    fun onShippableTypeSelected(shippableType: ShippableType) {
        logger.breadcrumb("Search", "Selected shippable type $shippableType")
        updateSearchRequestModel {
            updateListingSourceAfterModifySearch()
            when (shippableType) {
                ShippableType.ShippingDeliveryOnly -> {
                    includesShippableAds = false
                    shippableFilter = true
                }
                else -> {
                    shippableFilter = false
                    includesShippableAds = when (shippableType) {
                        ShippableType.ShippingByHandOrDelivery -> true
                        else -> false
                    }
                }
            }
        }
    }

    //region Click on element of top panel
    private fun onLocationChipClicked() {
        withSearchRequestModel {
            _pageEvent.value = PageEvent.ShowSearchLocationForm(this)
        }
    }

    private fun onFilterChipClicked() {
        withSearchRequestModel {
            _pageEvent.value = PageEvent.ShowSearchForm(id)
        }
    }

    /**
     * Returns null and sends nothing when the configuration LiveData has no value yet.
     */
    private fun onListingTypeChipClicked() =
        configurationState.value?.let {
            _pageEvent.value = PageEvent.ShowListingType(it.listingType)
        }

    /**
     * Updates the listing source before the picker opens, even if the user then selects nothing.
     */
    private fun onShippableChipClicked() {
        updateListingSourceAfterModifySearch()
        val availableShippableType = shippableTypeState.value ?: ShippableType.ShippingOff
        _pageEvent.value = PageEvent.ShowShippableType(availableShippableType)
    }
    //endregion

    fun onDatesChanged(checkIn: Calendar, checkOut: Calendar) {
        updateSearchRequestModel {
            dateFrom = checkIn.toIso8601Date()
            dateTo = checkOut.toIso8601Date()
        }
    }

    /**
     * Stores the choice per category, clears the forced sort and applies the new sort. setSortType
     * then runs after this block and recomputes sortType from getSearchSortTypeUseCase, because
     * forceSortType is now null.
     */
    fun onSortTypeChanged(sortType: SortType) {
        updateSearchRequestModel {
            getSearchSortTypeUseCase.changeSearchSortType(
                sortType,
                categoryId,
            )
            forceSortType = null
            this.sortType = sortType
            updateListingSourceAfterModifySearch()
        }
    }

    /**
     * Resets the maps flag so the new model can open the maps again; changing the id switches
     * searchRequestModel to the new model.
     */
    fun onNewSearchRequestModel(searchRequestModelId: Long) {
        hasMapsBeenShown = false
        searchRequestId.value = searchRequestModelId
        updateListingSourceAfterModifySearch()
    }

    /**
     * Searches directly with isRefresh true, even when the model has not changed.
     */
    fun onRefresh() {
        withSearchRequestModel {
            updateListingSourceAfterModifySearch()
            initialSearch(this, true, listingSource)
        }
    }

    /**
     * Example: any non-null source becomes DIRECT_SEARCH, and null stays null, so a source is
     * never created here.
     */
    private fun updateListingSourceAfterModifySearch() {
        listingSource =
            if (listingSource != null) SearchRequest.ListingSource.DIRECT_SEARCH
            else null
    }

    private suspend fun trackSearchSuccess(model: SearchRequestModel, searchResults: SearchResults, listingType: ListingType) {
        // Sends tracking only when the RefactoSearchTracking remote flag is on.
        if (RemoteConfig.repository[SearchRemoteFeatureFlags.RefactoSearchTracking]) {
            searchResultTracker.trackSearchSuccess(model, searchResults.toSearchResultMetrics(), listingType.toTrackingListingType()).send()
        }
    }
    //endregion

    class MandatoryDataErrorLoadEvent

    sealed class RefreshState {
        object Visible : RefreshState()
        object Gone : RefreshState()
    }

    sealed class PageEvent {
        class ShowSearchForm(val searchRequestId: Long) : PageEvent()
        class ShowSearchLocationForm(val searchRequestModel: SearchRequestModel) : PageEvent()
        class ShowListingType(val listingType: ListingType) : PageEvent()
        class ShowShippableType(val shippableType: ShippableType) : PageEvent()
        object SortTypeChanged : PageEvent()
    }

    class ResetContainersEvent

    sealed class LoaderEvent {
        object ShowLoader : LoaderEvent()
        object HideLoader : LoaderEvent()
    }

    /**
     * Parcelable so that each outcome, including its listing type, referrer info and model, can be
     * put in a parcel.
     */
    sealed class SearchResultEvent : Parcelable {

        @Parcelize
        data class ShowListing(
            val searchRequestId: Long,
            val showCreateSavedSearch: Boolean,
            val listingType: ListingType,
            val forceSortType: SortType?,
            val adReferrerInfo: AdReferrerInfo,
        ) : SearchResultEvent()

        @Parcelize
        object ShowNoResult : SearchResultEvent()

        @Parcelize
        data class ShowShippableListingWithNoResultWidget(
            val listingType: ListingType,
            val adReferrerInfo: AdReferrerInfo,
            val searchRequestModel: SearchRequestModel,
        ) : SearchResultEvent()

        @Parcelize
        object ClearListing : SearchResultEvent()

        @Parcelize
        data class ShowError(val errorType: ErrorType) : SearchResultEvent()

        @Parcelize
        data class ShowMaps(
            val request: MapSearchRequest,
        ) : SearchResultEvent()
    }


    /**
     * The key under which hasMapsBeenShown is saved in the handle.
     */
    companion object {
        /** Key of the saved flag telling whether the maps have already been shown */
        @VisibleForTesting
        const val HAS_MAPS_BEEN_SHOWN_HANDLE_KEY = "handle:hasMapsBeenShow"
    }
}
