/*
 * Keeps the user's saved searches as a list of UI models and turns user actions into one-time
 * navigation or message events. Saved searches come in through the use case's shared flow, which
 * is collected in init. Each one is mapped with a category icon and written into _uiState, and
 * savedSearchItems re-exposes that list. Loading, creating and updating run in viewModelScope
 * through the use case or the search request repository. Failures go to handleError, which records
 * a message id or a login flag in state. Events go out through sendEvent, to both
 * singleEventLiveData and a buffered channel.
 */
package savedsearch

import app.ads3.AdFormCoordinator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import categories.CategoryIcons
import app.category.repository.CategoryRepository
import events.EventHub
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.usecases.savedsearch.SavedSearchApiError
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import app.hub.ServiceHub
import icons.CategoryIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.search.filter2.MapAvailabilityChecker
import search.repository.SearchRequestRepositoryImpl
import app.renvelio.RenveLioTracker
import tracking.events2.PhoneAuthTracker
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase

@Suppress("MagicNumber")
class SavedSearchViewModel(
    private val renveLioTracker: RenveLioTracker,
    val savedSearchUseCase: SavedSearchUseCase,
    private val searchRequestRepository: SearchRequestRepositoryImpl,
    private val mapAvailability: MapAvailabilityChecker,
    private val categoryRepository: CategoryRepository,
    adFormCoordinator: AdFormCoordinator,
    phoneAuthTracker: PhoneAuthTracker,
) : ViewModel() {
    val singleEventLiveData = SingleEventLiveData<SavedSearchEvent>()
    private val openMapsChannel =
        Channel<SavedSearchEvent>(Channel.BUFFERED)

    /**
     * The list starts empty; in the code shown, the other positional values change only through
     * copy on savedSearches, messageId and needToLogin.
     */
    private val _uiState = MutableStateFlow(
        SavedSearchesState(persistentListOf(), true, false, false, null, false, null)
    )

    val liveData = MutableLiveData<Any?>()
    val cache = LinkedHashMap<Any, Any>()

    /**
     * combine emits nothing until adFormCoordinator.stateFlow has a value, and
     * SharingStarted.Lazily starts upstream only at the first subscriber, so until then readers
     * get the empty list.
     */
    val savedSearchItems: StateFlow<ImmutableList<SavedSearchUiModel>> = combine(
        _uiState.asStateFlow().map { it.savedSearches },
        adFormCoordinator.stateFlow,
    ) { savedSearches, _ -> savedSearches }
        .stateIn(viewModelScope, SharingStarted.Lazily, persistentListOf())

    /**
     * The hub only sees changes between empty and non-empty: going from 0 to 3 items emits true,
     * but going from 3 to 5 emits nothing.
     */
    val operationsTracker = ServiceHub(
        eventHub = EventHub,
        eventFlow = savedSearchItems.map { it.isNotEmpty() }.distinctUntilChanged(),
        screenScope = viewModelScope,
        trackingHandler = phoneAuthTracker,
    )

    init {
        // Each emitted list replaces the whole UI list; the collector is started before the first
        // load is triggered.
        savedSearchUseCase.searchesSharedFlow.onEach {
            updateSavedSearches(it)
        }.launchIn(viewModelScope)
        loadSearches()
    }

    /**
     * On success nothing happens here, because the list reaches state only through
     * searchesSharedFlow; only failures are handled.
     */
    fun loadSearches() {
        viewModelScope.launch {
            savedSearchUseCase.loadSavedSearches().onFailure { handleError(it) }
        }
    }

    /**
     * Returns silently when the saved search has no request model. The model is mutated in place
     * with the name and source before saving, and the returned id is written back so that either
     * event carries it.
     */
    private suspend fun openSavedSearch(savedSearch: SavedSearch) {
        val searchRequestModel = savedSearch.searchRequestModel ?: return
        searchRequestModel.savedSearchName = savedSearch.name
        searchRequestModel.source = 3
        searchRequestRepository.saveSearchRequest(searchRequestModel)
            .onSuccess { id ->
                searchRequestModel.id = id
                // Maps are chosen when available, always sorted by date descending; otherwise a
                // plain search screen is opened with the same id and referrer.
                val event = if (mapAvailability.isMapsAvailable(searchRequestModel, false)) {
                    ShowMaps(
                        MapSearchRequest(
                            searchRequestModel.id,
                            searchRequestModel.categoryId,
                            savedSearch.referrer,
                            SortType.SORT_BY_DATE_DESCENDANT,
                        )
                    )
                } else {
                    ShowSearch(searchRequestModel.id, savedSearch.referrer)
                }
                sendEvent(event)
            }
            .onFailure {
                sendEvent(ShowMessage(2132084579))
                _uiState.update { state -> state.copy(messageId = 2132084579) }
            }
    }

    private suspend fun deleteSavedSearch(savedSearch: SavedSearch) {
        savedSearchUseCase.deleteSavedSearch(savedSearch)
    }

    /**
     * Items are mapped one after another, each suspending on getCategoryName, so child categories
     * cost one repository lookup each, in order. Only savedSearches is replaced; messageId and
     * needToLogin are kept.
     */
    private suspend fun updateSavedSearches(list: ImmutableList<SavedSearch>) {
        val map =
            list.map { savedSearch ->
                val searchRequestModel = savedSearch.searchRequestModel

                val category = searchRequestModel?.category

                val select = getCategoryName(category)

                SavedSearchUiModelMapper.map(savedSearch, select)
            }
        val immutableList = map.toImmutableList()
        _uiState.update { it.copy(savedSearches = immutableList) }
    }

    /**
     * Despite the name, this returns an icon. A null or parent category uses its own id, and a
     * null category gives a null id. A child category is resolved through the repository, and a
     * lookup that returns null also gives a null id.
     */
    suspend fun getCategoryName(category: Category?): CategoryIcon {
        if (category == null || category.isParent) {
            return CategoryIcons.getCategoryIcon(category?.id)
        }
        return CategoryIcons.getCategoryIcon(
            categoryRepository.getCategory(category.id)?.id
        )
    }

    fun createSearch() {
        // A fresh, empty request is saved first so that the search screen gets a stored id; no
        // referrer is passed.
        val searchRequestModel = SearchRequestModel(source = 3)
        viewModelScope.launch {
            searchRequestRepository.saveSearchRequest(searchRequestModel).onSuccess { id ->
                sendEvent(ShowSearch(id, null))
            }.onFailure { handleError(it) }
        }
    }

    fun sendEvent(eventFlow: SavedSearchEvent) {
        // LiveData.value must be set on the main thread, so callers are expected to run there.
        singleEventLiveData.value = eventFlow
        // The send does not suspend because sendEvent is not suspending; the event is dropped
        // if the buffer is full.
        openMapsChannel.trySend(eventFlow)
    }

    /**
     * Returns as soon as the coroutine is launched, so callers cannot wait for the update;
     * failures surface only through handleError.
     */
    fun updateSearch(
        savedSearchId: String,
        searchRequestModel: SearchRequestModel,
        searchRequestName: String,
        pushNotificationEnabled: Boolean,
        emailNotificationEnabled: Boolean
    ) {
        viewModelScope.launch {
            savedSearchUseCase.updateSavedSearch(
                savedSearchId,
                searchRequestModel,
                searchRequestName,
                pushNotificationEnabled,
                emailNotificationEnabled
            ).onFailure { handleError(it) }
        }
    }

    /**
     * LimitReached and Conflict set singleEventLiveData directly and do not go through the
     * channel. HttpUnauthorized emits no event at all and only sets needToLogin. Every other error
     * goes through sendEvent with the default message.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is SavedSearchApiError.LimitReached -> {
                singleEventLiveData.value = ShowMessage(
                    R.string.customer_account_saved_search_limit_reached
                )
                _uiState.update {
                    it.copy(
                        messageId = R.string.customer_account_saved_search_limit_reached
                    )
                }
            }

            is SavedSearchApiError.Conflict -> {
                singleEventLiveData.value = ShowMessage(
                    R.string.customer_account_saved_search_conflcit
                )
                _uiState.update {
                    it.copy(
                        messageId = R.string.customer_account_saved_search_conflcit
                    )
                }
            }

            is SavedSearchApiError.HttpUnauthorized -> {
                _uiState.update {
                    it.copy(
                        needToLogin = true
                    )
                }
            }

            else -> {
                sendEvent(
                    ShowMessage(
                        R.string.customer_account_saved_search_default_error_message
                    )
                )
                _uiState.update {
                    it.copy(
                        messageId = R.string.customer_account_saved_search_default_error_message
                    )
                }
            }
        }
    }

}
