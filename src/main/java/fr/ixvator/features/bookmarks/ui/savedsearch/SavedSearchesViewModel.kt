/*
 * Drives the saved-searches screen. It copies each list emitted by
 * SavedSearchUseCase.savedSearchesFlow into a StateFlow of UI models, and turns user actions
 * (open, create, edit, delete, undo, notification toggles) into use-case calls followed by
 * navigation or message events. Construction starts collecting that flow, then asks the backend
 * for a fresh list, then listens for in-app review triggers. Each emission rebuilds
 * savedSearchMap. The click handlers use that map to turn a SavedSearchUiModel back into its
 * SavedSearch by id, so they return without effect for ids missing from the latest emission.
 * Lasting screen flags live in the StateFlow, while one-off navigation and messages go through the
 * event LiveData.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.fenlelia.libraries.savedsearchtracking.EntryPoint
import com.fenlelia.spark.icons.SparkIcon
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.tracking.BookmarksTracker
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.libraries.categoriesiconprovider.CategoriesIconProvider
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.rating.inapp.SavedSearchInAppReviewUseCase
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase
import fr.ixvator.usecases.savedsearch.SavedSearchApiError
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.await
import fr.ixvator.common.android.R as CommonR

/**
 * Dependencies are injected by Hilt. savedSearchUseCase and searchRequestModelUseCase are internal
 * rather than private, so same-module tests can reach them.
 */
@HiltViewModel
class SavedSearchesViewModel @Inject constructor(
    private val bookmarksTracker: BookmarksTracker,
    private val inAppReviewUseCase: SavedSearchInAppReviewUseCase,
    private val reviewTracker: SavedSearchReviewTracker,
    @get:VisibleForTesting
    internal val savedSearchUseCase: SavedSearchUseCase,
    internal val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val reviewManager: ReviewManager,
    private val isMapSearchAvailable: MapSearchAvailabilityUseCase,
    private val categoriesUseCase: CategoriesUseCase,
) : ViewModel() {

    /**
     * Holds only the in-app review subscription made in init and is cleared in onCleared.
     * Coroutine work is tied to viewModelScope instead.
     */
    private val disposables = CompositeDisposable()

    /**
     * Carries one-off actions for the UI. Coroutines on viewModelScope set it through value, while
     * the Play review callback uses postValue.
     */
    internal val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event>
        get() = _event

    /**
     * Starts with isLoading true and isInitialized false, so the screen can tell "nothing received
     * yet" apart from "received an empty list".
     */
    @VisibleForTesting
    internal val _savedSearchesState = MutableStateFlow(SavedSearchesState())

    /**
     * Encapsulate the state of the screen.
     */
    val savedSearchesState: StateFlow<SavedSearchesState>
        get() = _savedSearchesState.asStateFlow()

    /**
     * Written only by onDeleteSavedSearchClicked: Syncing before the delete call, then Synced or
     * Failed once it ends.
     */
    private val _savedSearchesSyncState = MutableLiveData<SavedSearchSyncState>()

    /**
     * Give information of the state of the savedSearches in backoffice
     */
    val savedSearchesSyncState: LiveData<SavedSearchSyncState>
        get() = _savedSearchesSyncState

    /**
     * Keyed by saved-search id in the order the flow delivered the searches, and LinkedHashMap
     * keeps that order for the displayed cards. Searches with a null id never enter it. Its
     * SavedSearch objects are the ones the notification toggles flip in place.
     */
    @VisibleForTesting
    val savedSearchMap = LinkedHashMap<String, SavedSearch>()

    init {
        // Collected for the lifetime of the ViewModel. Each emission is treated as the complete
        // list and replaces what was shown, rather than being merged as a change.
        savedSearchUseCase.savedSearchesFlow
            .onEach { savedSearches ->
                _savedSearchesState.update {
                    // The first emission of any kind, empty or not, marks the screen initialized.
                    it.copy(isInitialized = true)
                }
                // The map is rebuilt from scratch so searches removed elsewhere disappear. With
                // incoming ids "a", "b", "a", the map ends with two entries, and "a" keeps its
                // first position but holds the later object.
                savedSearchMap.clear()
                // An empty emission still pushes an empty list, which clears any cards shown
                // before.
                if (savedSearches.isEmpty()) {
                    savedSearchMap.clear()
                    showSavedSearches(persistentListOf())
                } else {
                    savedSearches.forEach { savedSearch ->
                        savedSearch.id?.let {
                            savedSearchMap[it] = savedSearch
                        }
                    }
                    // Cards are built from the map values, so only searches with a non-null id are
                    // displayed, and each id is shown once.
                    showSavedSearches(savedSearchMap.values.toImmutableList())
                }
            }.launchIn(viewModelScope)

        // Runs after collection has started. The fetch result itself is discarded; the card list
        // is filled by the flow collector above.
        fetchSavedSearches()

        inAppReviewUseCase.inAppReviewObservable
            .subscribe(
                {
                    // Each emission asks Play for a ReviewInfo. On success it reaches the UI as
                    // ShowInAppReview, and the Task returned by launching the review belongs in
                    // onReviewFlowLaunched.
                    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                        if (request.isSuccessful) {
                            _event.postValue(Event.ShowInAppReview(request.result))
                        } else {
                            // A failed ReviewInfo request is only logged, and no event is sent.
                            Logger.d(
                                message = request.exception?.asLog().orEmpty(),
                                tag = this.tag()
                            )
                        }
                    }
                },
                {
                    // An error from the observable is only logged. Under Rx rules the subscription
                    // ends after onError, so later triggers are not received.
                    Logger.d(
                        message = it.asLog(),
                        tag = this.tag()
                    )
                }
            ).disposeBy(disposables)
    }

    private suspend fun showSavedSearches(savedSearches: ImmutableList<SavedSearch>) {
        // Resolves each card's icon from its category and then maps the search with that icon.
        // This runs one search at a time, because getIconForCategory may suspend.
        val searchesCardModels = savedSearches.map { savedSearch ->
            val icon = getIconForCategory(savedSearch.searchRequestModel?.category)
            SavedSearchMapper.mapSavedSearchToSavedSearchUiModel(savedSearch, icon)
        }

        _savedSearchesState.update {
            it.copy(savedSearches = searchesCardModels.toImmutableList())
        }
    }

    private suspend fun getIconForCategory(category: Category?): SparkIcon {
        // A null category and a top-level category go straight to the icon provider. A
        // sub-category is replaced by its parent, so every child of one parent shows the parent's
        // icon.
        return if (category == null || category.isParent) {
            CategoriesIconProvider.getSparkIconForCategory(category)
        } else {
            val parentCategory = categoriesUseCase.parentOf(category)
            CategoriesIconProvider.getSparkIconForCategory(parentCategory)
        }
    }

    /**
     * To be called after requesting the in app review flow,
     * to keep track that we displayed the flow.
     */
    fun onReviewFlowLaunched(task: Task<Void?>) {
        // The complete listener fires whether the Task succeeds or fails. A failed review flow
        // therefore runs both onReviewFlowCompleted and onReviewFlowFailed.
        task
            .addOnCompleteListener { onReviewFlowCompleted() }
            .addOnFailureListener { onReviewFlowFailed() }
    }

    /**
     * Notifies the in app review use case that the flow completed
     * and tracks that the in app review was displayed.
     */
    private fun onReviewFlowCompleted() {
        inAppReviewUseCase.onReviewFlowCompleted()
        reviewTracker.trackInAppReviewDisplayed()
    }

    /** Tracks that the in app review could not be displayed. */
    private fun onReviewFlowFailed() {
        // Only tracks the failure; unlike onReviewFlowCompleted, it does not notify
        // inAppReviewUseCase.
        reviewTracker.trackInAppReviewDisplayError()
    }

    /**
     * Fetch saved search from backend
     */
    private fun fetchSavedSearches() {
        // isLoading is set true inside the guarded block and set false after it whatever the
        // outcome. The result of runCatchingCancellable is ignored, so a failing fetch only ends
        // the loading state.
        viewModelScope.launchSilently {
            runCatchingCancellable {
                _savedSearchesState.update {
                    it.copy(isLoading = true)
                }
                savedSearchUseCase.fetchSavedSearch()
            }
            _savedSearchesState.update {
                it.copy(isLoading = false)
            }
        }
    }

    /**
     * Called when user clicks on the button to create a saved search.
     */
    fun onCreateSavedSearchClicked() {
        // A new request model is saved first, so that the creation screen receives a stored
        // request id to work with.
        val searchRequestModel = SearchRequestModel(source = 3)
        viewModelScope.launch {
            when (val result = searchRequestModelUseCase.coSaveModel(searchRequestModel)) {
                is ResultOf.Success -> {
                    val searchRequestId = result.value
                    // The returned id is written into the model before the event is built, so the
                    // event carries the stored id.
                    searchRequestModel.id = searchRequestId
                    _event.value = Event.ShowCreateSavedSearch(searchRequestId = searchRequestModel.id)
                }
                is ResultOf.Failure -> {
                    // Any failure of the save shows the generic error message, and no navigation
                    // happens.
                    _event.value = Event.ShowMessage(R.string.bookmarks_saved_search_generic_error)
                }
            }
        }
    }

    /**
     * Called when user clicks on the button to edit a saved search.
     */
    fun onEditSavedSearchClicked(savedSearch: SavedSearchUiModel) {
        // Cards whose isSynced is false are rejected before tracking, so neither a tracking call
        // nor a save happens for them.
        if (!savedSearch.isSynced) {
            Logger.d(tag = tag(), message = "Should not happen: it's syncing already, or it's not sync at all")
            return
        }
        // A remote flag chooses between two tracking calls. Delete, edit confirmation and the
        // added toast use the same switch.
        if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.ZrpSavedSearchTracking)) {
            bookmarksTracker.trackEditEntry()
        } else {
            bookmarksTracker.trackEditSavedSearchClicked()
        }
        viewModelScope.launch {
            // Each lookup returns quietly from the coroutine. The edit screen opens only when the
            // search is in the map, has an id and carries a request model.
            val savedSearchModel = savedSearchMap[savedSearch.id] ?: return@launch
            val savedSearchId = savedSearchModel.id ?: return@launch
            val searchRequestModel = savedSearchModel.searchRequestModel ?: return@launch
            // The search's request model is saved again to get a request id for the edit screen.
            // The saved-search id is unchanged, so ShowEditSavedSearch carries both ids.
            when (val result = searchRequestModelUseCase.coSaveModel(searchRequestModel)) {
                is ResultOf.Success -> {
                    searchRequestModel.id = result.value
                    _event.value = Event.ShowEditSavedSearch(searchRequestModel.id, savedSearchId)
                }
                is ResultOf.Failure -> {
                    _event.value = Event.ShowMessage(R.string.bookmarks_saved_search_generic_error)
                }
            }
        }
    }

    /**
     * Called when user clicks on a saved search.
     */
    fun onSavedSearchClicked(savedSearchUiModel: SavedSearchUiModel) {
        // Maps the card back to its domain object by id. A card whose id is missing from the
        // latest flow emission is ignored.
        val savedSearch = savedSearchMap[savedSearchUiModel.id] ?: return

        if (savedSearch.id == null) {
            Logger.w(tag = tag(), message = "Saved search does not have ID")
            return
        }

        viewModelScope.launch {
            // Both child coroutines run concurrently. supervisorScope stops a failing count reset
            // from cancelling navigation, and the reverse.
            supervisorScope {
                launch { resetCountForSavedSearch(savedSearch) }
                launch { openSavedSearchResults(savedSearch) }
            }
        }
    }

    private suspend fun resetCountForSavedSearch(savedSearch: SavedSearch) {
        // The reset result is not checked here, and nothing on screen changes because of it in
        // this method.
        savedSearchUseCase.resetCountSavedSearch(savedSearch)
    }

    private suspend fun openSavedSearchResults(savedSearch: SavedSearch) {
        // Without a request model nothing opens, but the count reset launched alongside still
        // runs.
        val searchRequestModel = savedSearch.searchRequestModel ?: return

        runCatchingCancellable {
            // Name and source are set on the saved search's request model before it is saved to
            // obtain a request id.
            searchRequestModel.searchName = savedSearch.name
            searchRequestModel.source = 3
            searchRequestModelUseCase.saveModel(searchRequestModel).await()
        }.onSuccess { searchRequestId ->
            searchRequestModel.id = searchRequestId
            // isMapSearchAvailable is invoked as a function on the model. When it returns true,
            // ShowMaps wraps the new id; otherwise ShowListing carries the same id.
            _event.value = if (isMapSearchAvailable(searchRequestModel)) {
                Event.ShowMaps(MapSearchRequest(searchRequestModel.id))
            } else {
                Event.ShowListing(searchRequestId = searchRequestModel.id)
            }
        }.onFailure {
            // Any failure of the save or of the await ends in the generic error message.
            _event.value = Event.ShowMessage(R.string.bookmarks_saved_search_generic_error)
        }
    }

    /**
     * Called when a user wants to delete a saved search.
     */
    fun onDeleteSavedSearchClicked(savedSearchUiModel: SavedSearchUiModel, numberOfSavedSearches: Int) {
        val savedSearch = savedSearchMap[savedSearchUiModel.id] ?: return

        if (savedSearch.id == null) {
            Logger.w(tag = tag(), message = "Saved search does not have ID")
            return
        }

        // When the screen reports exactly one search, the card list is emptied at once, before the
        // backend answers. For any other count the state list is not touched here.
        if (numberOfSavedSearches == 1) {
            _savedSearchesState.update {
                it.copy(savedSearches = persistentListOf())
            }
        }
        if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.ZrpSavedSearchTracking)) {
            bookmarksTracker.trackDelete()
        } else {
            bookmarksTracker.trackDeleteSavedSearchClicked()
        }
        // The sync state goes to Syncing before the call. On success the map entry is removed, the
        // UI receives RemoveSavedSearch, the deleted model is kept for the removal toast, and the
        // state becomes Synced.
        viewModelScope.launch {
            runCatchingCancellable {
                _savedSearchesSyncState.setValue(SavedSearchSyncState.Syncing)
                savedSearchUseCase.deleteSearch(savedSearch)
            }.onSuccess {
                savedSearchMap.remove(savedSearchUiModel.id)
                _event.value = Event.RemoveSavedSearch(savedSearchUiModel)
                // Keeps the deleted UI model, which onReInsertSavedSearch can use to recreate the
                // search. onSavedSearchRemovedShown clears it.
                _savedSearchesState.update { it.copy(removedSavedSearch = savedSearchUiModel) }
                _savedSearchesSyncState.setValue(SavedSearchSyncState.Synced)
            }.onFailure { throwable ->
                // Will check if it's an error 401 or not, in case of user has to reconnect.
                if (throwable is SavedSearchApiError.HttpUnauthorized) {
                    // A 401 raises the reconnect prompt. Other errors show no message on this
                    // path, unlike the handleError route, and every failure ends in Failed.
                    _savedSearchesState.update { it.copy(showReconnect = true) }
                }
                _savedSearchesSyncState.setValue(SavedSearchSyncState.Failed)
            }
        }
    }

    /**
     * Called when a user wants to allow or disallow notifications on a saved search
     */
    fun onSavedSearchNotificationClicked(savedSearchUiModel: SavedSearchUiModel) {
        val savedSearch = savedSearchMap[savedSearchUiModel.id] ?: return

        // Returns before any toggle when the search is unknown or has no id.
        val savedSearchId = savedSearch.id ?: return

        // The toggle is written onto both the stored model and the UI model before the network
        // call and is rolled back if the push call fails.
        val pushNotificationEnabled = !savedSearch.isPushNotificationEnabled
        savedSearch.isPushNotificationEnabled = pushNotificationEnabled
        savedSearchUiModel.isPushNotificationEnabled = pushNotificationEnabled

        val searchRequestModel = savedSearch.searchRequestModel ?: return
        val searchRequestName = savedSearch.name ?: return

        viewModelScope.launch {
            runCatchingCancellable {
                // The dedicated push call runs first. Only on success is the full update sent
                // through onSavedSearchEdited, with the current push and email flags.
                savedSearchUseCase.enableNotifications(savedSearch, pushNotificationEnabled)
            }.onSuccess {
                onSavedSearchEdited(
                    savedSearchId,
                    searchRequestModel,
                    searchRequestName,
                    isPushEnabled = savedSearch.isPushNotificationEnabled,
                    isMailEnabled = savedSearch.isEmailNotificationEnabled
                )
            }.onFailure { throwable ->
                savedSearch.isPushNotificationEnabled = !pushNotificationEnabled
                savedSearchUiModel.isPushNotificationEnabled = !pushNotificationEnabled
                // handleError then shows the reconnect prompt or a message, depending on the error
                // type.
                handleError(throwable)
            }
        }
    }

    /**
     * Called when a user wants to allow or disallow email notification on a saved search
     */
    fun onNotificationEmailClicked(savedSearchUiModel: SavedSearchUiModel) {
        val savedSearch = savedSearchMap[savedSearchUiModel.id] ?: return

        val savedSearchId = savedSearch.id ?: return
        val searchRequestModel = savedSearch.searchRequestModel ?: return
        val searchRequestName = savedSearch.name ?: return

        // All required fields are checked before the flip. There is no separate email call: the
        // update through onSavedSearchEdited carries both flags. For example, with push true and
        // email false, one click sends push=true, mail=true.
        val emailNotificationsEnabled = !savedSearch.isEmailNotificationEnabled
        savedSearch.isEmailNotificationEnabled = emailNotificationsEnabled
        savedSearchUiModel.isEmailNotificationEnabled = emailNotificationsEnabled

        onSavedSearchEdited(
            savedSearchId,
            searchRequestModel,
            searchRequestName,
            isPushEnabled = savedSearch.isPushNotificationEnabled,
            isMailEnabled = savedSearch.isEmailNotificationEnabled
        )
    }

    /**
     * Edit a saved search when editing it from a listing or when switching push notifications
     * or email notifications
     */
    fun onSavedSearchEdited(
        savedSearchId: String,
        searchRequestModel: SearchRequestModel,
        searchRequestName: String,
        isPushEnabled: Boolean,
        isMailEnabled: Boolean
    ) {
        // Tracking runs after the update whether it succeeded or failed, because onFailure only
        // passes the error to handleError and the coroutine carries on.
        viewModelScope.launchSilently {
            runCatchingCancellable {
                savedSearchUseCase.updateSavedSearch(
                    savedSearchId,
                    searchRequestModel,
                    searchRequestName,
                    isPushEnabled,
                    isMailEnabled
                )
            }
                .onFailure { handleError(it) }
            if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.ZrpSavedSearchTracking)) {
                bookmarksTracker.trackEditConfirmation()
            } else {
                bookmarksTracker.trackSavedSearchEdited()
            }
        }
    }

    /**
     * Create a saved search from an existing search (after pushing the save search button
     * from a listing or a map
     */
    fun onNewSavedSearch(
        searchRequestModel: SearchRequestModel,
        searchRequestName: String,
        isPushEnabled: Boolean,
        isMailEnabled: Boolean
    ) {
        viewModelScope.launchSilently {
            runCatchingCancellable {
                // No id is passed for the new search. The backend result is not read beyond
                // success or failure.
                savedSearchUseCase.saveSearch(
                    SavedSearch(
                        name = searchRequestName,
                        searchRequestModel = searchRequestModel,
                        isPushNotificationEnabled = isPushEnabled,
                        isEmailNotificationEnabled = isMailEnabled
                    )
                )
            }.onSuccess {
                // showSavedSearchAdded stays true until onSavedSearchAddedShown resets it.
                _savedSearchesState.update {
                    it.copy(showSavedSearchAdded = true)
                }
            }.onFailure { handleError(it) }
        }
    }

    /**
     * Called when a user wants to undo the deletion.
     */
    fun onReInsertSavedSearch(savedSearchUiModel: SavedSearchUiModel) {
        // Rebuilds the search from the UI model's fields without its old id, so the backend stores
        // it as a new search.
        val tmpSavedSearch = SavedSearch(
            name = savedSearchUiModel.name,
            searchRequestModel = savedSearchUiModel.searchRequestModel,
            isPushNotificationEnabled = savedSearchUiModel.isPushNotificationEnabled,
            isEmailNotificationEnabled = savedSearchUiModel.isEmailNotificationEnabled

        )
        viewModelScope.launch {
            runCatchingCancellable {
                // When the returned search has an id, it is put into the map under that id, so the
                // recreated card can be looked up before the next flow emission.
                savedSearchUseCase.saveSearch(tmpSavedSearch)
            }.onSuccess { newSavedSearch ->
                newSavedSearch.id?.let { savedSearchId ->
                    savedSearchMap[savedSearchId] = newSavedSearch
                }
                // Both the AddSavedSearch event and the added flag are raised, the same flag
                // onNewSavedSearch uses.
                _event.value = Event.AddSavedSearch
                _savedSearchesState.update {
                    it.copy(showSavedSearchAdded = true)
                }
            }.onFailure { handleError(it) }
        }
    }

    /**
     * Called when an error occur on backoffice calls
     */
    fun handleError(throwable: Throwable) {
        // A 401 only raises the reconnect flag in state and shows no message. Limit and conflict
        // errors each get their own string.
        when (throwable) {
            is SavedSearchApiError.HttpUnauthorized -> _savedSearchesState.update { it.copy(showReconnect = true) }
            is SavedSearchApiError.LimitReached -> _event.value = Event.ShowMessage(CommonR.string.commonandroid_search_save_search_limit_reached)
            is SavedSearchApiError.Conflict -> _event.value = Event.ShowMessage(CommonR.string.commonandroid_saved_searches_api_conflict_error)
            else -> _event.value = Event.ShowMessage(CommonR.string.commonandroid_saved_searches_api_error) // Any other error: display a generic error message.
        }
    }

    /**
     * Called when a user has to reconnected to LBC(401).
     */
    fun onReconnectClicked() {
        // The login page event is sent, and the flag is cleared so the prompt does not come back.
        // onLoginResult then refetches the list.
        _event.value = Event.ShowLoginPage
        _savedSearchesState.update { it.copy(showReconnect = false) }
    }

    /**
     * Called when the saved search added toast show.
     */
    fun onSavedSearchAddedShown() {
        // The flag is cleared before tracking so the toast is handled once per add. The remote
        // flag picks which tracking call runs.
        _savedSearchesState.update { it.copy(showSavedSearchAdded = false) }
        if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.ZrpSavedSearchTracking)) {
            bookmarksTracker.trackAdd(EntryPoint.SavedSearch)
        } else {
            bookmarksTracker.onSavedSearchAdded()
        }
    }

    /**
     * Called when the saved search removed toast show.
     */
    fun onSavedSearchRemovedShown() {
        // Clearing the removed model ends the removal toast, and the deleted search can no longer
        // be recovered from state.
        _savedSearchesState.update { it.copy(removedSavedSearch = null) }
    }

    /**
     * Called when the user swipe to refresh for update saved searches and checking error.
     */
    fun onRefresh() {
        // Runs the same fetch as init; isLoading is set true again during the call.
        fetchSavedSearches()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the review subscription. Coroutines are cancelled by viewModelScope itself.
        disposables.clear()
    }

    /**
     * Called when the user did log in or refuse to log in.
     */
    fun onLoginResult() {
        // Refetches whether the user logged in or declined. After a 401 reconnect, this reloads
        // the list with the new session.
        fetchSavedSearches()
    }

    /**
     * Represent events happened in [SavedSearchesViewModel]
     */
    sealed class Event {
        /**
         * Data classes here compare by value. RemoveSavedSearch and ShowInAppReview are plain
         * classes, so two instances are never equal.
         */
        data class ShowListing(val searchRequestId: Long) : Event()
        data class ShowMaps(val request: MapSearchRequest) : Event()
        data class ShowMessage(@StringRes val messageId: Int) : Event()
        data object ShowLoginPage : Event()
        class RemoveSavedSearch(val savedSearch: SavedSearchUiModel) : Event()
        class ShowInAppReview(val reviewInfo: ReviewInfo) : Event()
        data object AddSavedSearch : Event()
        data class ShowCreateSavedSearch(val searchRequestId: Long) : Event()
        /**
         * Built after the search's request model is saved again. The request id is new, while
         * savedSearchId is the existing search's id.
         */
        data class ShowEditSavedSearch(val searchRequestId: Long, val savedSearchId: String) :
            Event()
    }

    /**
     * Encapsulate the state of the screen.
     */
    data class SavedSearchesState(
        val savedSearches: ImmutableList<SavedSearchUiModel> = persistentListOf(),
        val isLoading: Boolean = true,
        val showReconnect: Boolean = false,
        val showSavedSearchAdded: Boolean = false,
        val removedSavedSearch: SavedSearchUiModel? = null,
        val isInitialized: Boolean = false
    )

    /**
     * Sync status of the delete call only, kept apart from SavedSearchesState and exposed through
     * LiveData.
     */
    sealed class SavedSearchSyncState {
        data object Syncing : SavedSearchSyncState()
        data object Synced : SavedSearchSyncState()
        data object Failed : SavedSearchSyncState()
    }
}
