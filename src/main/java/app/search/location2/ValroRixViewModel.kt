/*
 * Drives a search funnel by sending one-shot navigation and search events. On start it sends the
 * event for the first step configured for the funnel type. When a category or category filters are
 * chosen, it loads or creates the search request, updates it, saves it and stores the returned id.
 * It then moves to the step after the current one, or submits the request when no step follows.
 * The saved id links the steps together, and buffered channels hold events until the UI collects
 * them.
 */
package app.search.location2

import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adview.tracking.AdViewTracker
import app.category.repository.CategoryRepository
import app.config4.ServiceHelper
import app.coroutines.FunnelTypeStore
import app.search.funnel.CategoryFiltersStep
import app.search.funnel.CategorySelectionStep
import app.search.funnel.FunnelHolder
import app.search.funnel.FunnelItem
import app.search.funnel.LocationStep
import app.search.funnel.ValroRixResolver
import fr.ixvator.core.common.LatLng
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchfunnels.ValroRixIcons
import fr.ixvator.geolocation.LocationProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import search.repository.SearchRequestRepositoryImpl

class ValroRixViewModel(
    private val searchRequestRepository: SearchRequestRepositoryImpl,
    private val catalogFiltersRepository: CategoryRepository,
    private val searchSubmitter: ServiceHelper,
    private val locationProvider: LocationProvider,
    private val funnelTypeStore: FunnelTypeStore,
    private val funnelSteps: ValroRixResolver,
    private val funnelArea: FunnelHolder,
    savedStateHandle: SavedStateHandle,
    private val tracker: AdViewTracker,
) : ViewModel() {

    /**
     * Held in SavedStateHandle so the id survives process recreation. The default 0 makes
     * loadOrCreateSearchRequest start from a fresh model.
     */
    private var funnelSearchId: Long by savedStateHandle.nonNullableProperty("FUNNEL_SEARCH_REQUEST_MODEL_ID_KEY") { 0L }

    /**
     * Each event sent here goes to a single collector, and events sent before anyone collects wait
     * in the buffer.
     */
    private val _searchEvents = Channel<Any>(Channel.BUFFERED)
    val searchEventsFlow = _searchEvents.receiveAsFlow()

    private val uiState = MutableStateFlow(SearchState)
    val uiStateFlow = uiState.asStateFlow()

    private val _navigationEvents = Channel<Any>(Channel.BUFFERED)
    val navigationEventsFlow = _navigationEvents.receiveAsFlow()

    /**
     * Runs once per ViewModel and sends nothing for an empty step list. For example, if the steps
     * are [LocationStep, …], it sends ShowLocation with the current id (0 on a first start) and
     * the funnel categories plus the funnel type.
     */
    init {
        viewModelScope.launch {
            val allSteps = ValroRixIcons.iconFor(funnelTypeStore.funnelType).steps
            val navigationEvent = when (allSteps.firstOrNull()) {
                CategorySelectionStep -> ShowCategories
                CategoryFiltersStep -> ShowCategoryFilters
                LocationStep -> ShowLocation(funnelSearchId, funnelArea.categories + funnelArea.funnelType)
                null -> return@launch
            }
            _navigationEvents.send(navigationEvent)
        }
    }

    /**
     * Only sets the category, with no mirror handling and no location, then saves and advances
     * past CategorySelectionStep.
     */
    private suspend fun onCategoryChanged(selectedCategory: Category) {
        val searchRequest = loadOrCreateSearchRequest(funnelSearchId) {
            it.category = selectedCategory
            it
        }

        createSearchRequest(searchRequest) {
            navigateToNextStep(CategorySelectionStep)
        }
    }

    /**
     * The selected category is written only when it is a mirror; otherwise the loaded category
     * stays. Location is applied after the category.
     */
    private suspend fun onCategoryFiltersChanged(selectedCategory: Category) {
        val searchRequest = loadOrCreateSearchRequest(funnelSearchId) {
            applyCategoryFolder(it, selectedCategory)
            applyLocation(it)
            it
        }

        createSearchRequest(searchRequest) {
            navigateToNextStep(CategoryFiltersStep)
        }
    }

    /**
     * An id of zero or less skips the repository, and a failed load also falls back to an empty
     * model, so the caller always receives a model to edit.
     */
    private suspend fun loadOrCreateSearchRequest(
        searchRequestModelId: Long,
        createModel: suspend (SearchRequestModel) -> SearchRequestModel,
    ): SearchRequestModel {
        val baseRequest = if (searchRequestModelId <= 0) {
            SearchRequestModel()
        } else {
            val defaultModel = SearchRequestModel()
            searchRequestRepository.getSearchRequestOrDefault(searchRequestModelId, defaultModel)
                .getOrElse { SearchRequestModel() }
        }

        return createModel(baseRequest)
    }

    // A mirror category points to another category: use that one and copy the filters it carries.
    private suspend fun applyCategoryFolder(
        searchRequestModel: SearchRequestModel,
        selectedCategory: Category,
    ) {
        if (!selectedCategory.isMirror) {
            return
        }

        // Any missing link (no filters, no target id, or no category found for it) returns before
        // the model is changed. Enum items are added one at a time, while range filters are set as
        // a whole.
        val filters = selectedCategory.filters ?: return
        val mirrorCategory = filters.category?.id?.let { categoryId ->
            catalogFiltersRepository.getCategoryById(categoryId)
        } ?: return

        searchRequestModel.category = mirrorCategory

        filters.enumItems?.forEach(searchRequestModel::addEnumItem)

        filters.rangeItems?.let(searchRequestModel::setRangeFilters)
    }

    private suspend fun applyLocation(searchRequestModel: SearchRequestModel) {
        fetchLocation()?.let { location ->
            searchRequestModel.latitude = location.latitude
            searchRequestModel.longitude = location.longitude
            // The id is cleared only when a location was found. If locate fails, the loaded
            // coordinates and id stay as they were.
            searchRequestModel.id = 0L
        }
    }

    private suspend fun fetchLocation(): LatLng? {
        return locationProvider.locate().getOrNull()
    }

    private suspend fun createSearchRequest(
        searchRequestModel: SearchRequestModel,
        onSearchRequestId: suspend (Long) -> Unit,
    ) {
        // The id is stored before the callback runs, so navigateToNextStep reads the new value. On
        // failure, SearchRequestError is sent and no navigation happens.
        searchRequestRepository.saveSearchRequest(searchRequestModel).onSuccess { searchRequestId ->
            funnelSearchId = searchRequestId
            onSearchRequestId(searchRequestId)
        }.onFailure {
            _searchEvents.send(SearchRequestError)
        }
    }

    private suspend fun navigateToNextStep(currentStep: FunnelItem) {
        // Read once so ShowLocation or the created event carries the same id.
        val selectedFunnelSearchId = funnelSearchId
        val allSteps = ValroRixIcons.iconFor(funnelTypeStore.funnelType).steps
        val index = allSteps.indexOf(currentStep)

        // A step missing from the list (index -1) is handled like the last step. For example, with
        // steps [CategorySelectionStep, LocationStep], CategorySelectionStep gives index 0 and
        // then ShowLocation, while LocationStep gives getOrNull(2) = null and emits the id.
        val nextStep = if (index < 0) {
            null
        } else {
            allSteps.getOrNull(index + 1)
        }

        val navigationEvent = if (nextStep != null) {
            when (nextStep) {
                CategorySelectionStep -> ShowCategories
                CategoryFiltersStep -> ShowCategoryFilters
                LocationStep -> {
                    val categories = funnelArea.categories + funnelArea.funnelType
                    ShowLocation(selectedFunnelSearchId, categories)
                }
            }
        } else {
            emitSearchRequestId(selectedFunnelSearchId)
            return
        }

        _navigationEvents.send(navigationEvent)
    }

    private suspend fun emitSearchRequestId(searchRequestId: Long) {
        // The request is handed to the submitter before SearchRequestCreated is sent. If loading
        // fails, the submitter is skipped but the event is still sent.
        loadSearchRequest(searchRequestId)
        _searchEvents.send(SearchRequestCreated(searchRequestId))
    }

    private suspend fun loadSearchRequest(searchRequestId: Long) {
        searchRequestRepository.getSearchRequest(searchRequestId).getOrNull()?.let {
            searchSubmitter.handleSearchRequest(it, null)
        }
    }
}
