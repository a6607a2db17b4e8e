/*
 * Backs a saved-searches screen: it keeps a list of saved searches in sync with a use-case stream
 * and turns user actions into calls on that use case, a search-request store and a review manager.
 * Each emission of the saved-search stream rebuilds savedSearchMap and then the UI list held in
 * savedSearchesState. The click handlers resolve a UI model back to its domain object through that
 * map. Their Rx results return on the main thread and come out as one-off Event values, state-flow
 * flags or the separate sync-state LiveData. Every subscription goes into one CompositeDisposable
 * that is cleared when the ViewModel is cleared.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.rx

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
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchMapper
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchReviewTracker
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesViewModel.Event
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesViewModel.SavedSearchSyncState
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesViewModel.SavedSearchesState
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.libraries.categoriesiconprovider.CategoriesIconProvider
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.rating.inapp.SavedSearchInAppReviewUseCase
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase
import fr.ixvator.usecases.savedsearch.SavedSearchApiError
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Handlers that write LiveData through the value setter or touch savedSearchMap first switch to
 * the main thread with observeOn. The review callbacks use postValue instead, because their thread
 * is not set here.
 */
@HiltViewModel
@Suppress("LargeClass")
internal class SavedSearchesViewModelRx @Inject constructor(
    private val bookmarksTracker: BookmarksTracker,
    private val inAppReviewUseCase: SavedSearchInAppReviewUseCase,
    private val reviewTracker: SavedSearchReviewTracker,
    @get:VisibleForTesting
    internal val savedSearchUseCase: SavedSearchUseCase,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val reviewManager: ReviewManager,
    private val isMapSearchAvailable: MapSearchAvailabilityUseCase,
    private val categoriesUseCase: CategoriesUseCase,
) : ViewModel() {

    /**
     * Holds every Rx subscription made in this class, including the long-lived ones from init, so
     * onCleared can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Carries navigation, messages and review prompts. savedSearchesState keeps persistent screen
     * state; these are actions.
     */
    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event>
        get() = _event

    /**
     * Single source of screen state. Every write goes through update with copy, so concurrent
     * writers from Rx callbacks and coroutines never overwrite each other's fields.
     */
    @VisibleForTesting
    internal val _savedSearchesState = MutableStateFlow(SavedSearchesState())
    val savedSearchesState: StateFlow<SavedSearchesState>
        get() = _savedSearchesState.asStateFlow()

    /**
     * Reports only the delete flow's progress: Syncing on subscribe, then Synced or Failed. It
     * stays null until the first delete.
     */
    private val _savedSearchesSyncState = MutableLiveData<SavedSearchSyncState?>()
    val savedSearchesSyncState: LiveData<SavedSearchSyncState?>
        get() = _savedSearchesSyncState

    /**
     * Maps saved-search id to domain object, kept in the order of the last stream emission. The
     * click handlers look up UI models here by id. A UI model whose id is missing from the map
     * makes those handlers return silently.
     */
    @VisibleForTesting
    @Suppress("MutableMap")
    val savedSearchMap = LinkedHashMap<String, SavedSearch>()

    /**
     * The stream subscription is made before the first fetch is started, so list changes come only
     * through this subscriber. The fetch's own result is discarded.
     */
    init {
        savedSearchUseCase.savedSearchesObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    _savedSearchesState.update { it.copy(isContentVisible = true) }

                    // The map is fully rebuilt on each emission, so entries dropped on the server
                    // side disappear here too.
                    savedSearchMap.clear()
                    if (result.isEmpty()) {
                        savedSearchMap.clear()
                        // showSavedSearches is suspending because category icon lookup may ask
                        // categoriesUseCase for a parent, so it needs a coroutine.
                        viewModelScope.launch { showSavedSearches(persistentListOf()) }
                    } else {
                        // Items with a null id are skipped and so are never shown. If two items
                        // share an id, the later one replaces the value but keeps the first one's
                        // position in the LinkedHashMap.
                        result.forEach { savedSearch ->
                            savedSearch.id?.let {
                                savedSearchMap[it] = savedSearch
                            }
                        }
                        // The list is copied out of the map before the coroutine starts, so a
                        // later emission clearing the map cannot change what this coroutine shows.
                        val savedSearches = savedSearchMap.values.toImmutableList()
                        viewModelScope.launch { showSavedSearches(savedSearches) }
                    }
                },
                {
                    // An unauthorized error sets a state flag, presumably for a reconnect prompt.
                    // Any other error becomes a one-off message, and the list already shown stays
                    // as it was.
                    if (it is SavedSearchApiError.HttpUnauthorized) {
                        _savedSearchesState.update { state -> state.copy(isUnauthorized = true) }
                    } else {
                        _event.value =
                            Event.ShowMessage(R.string.bookmarks_saved_searches_api_fetch_error)
                    }
                }
            )
            .disposeBy(disposables)

        // The loading flag is driven by this fetch. onRefresh and onLoginResult repeat the same
        // call.
        fetchSavedSearches()

        // Each emission starts a fresh review-info request. A success posts ShowInAppReview with
        // the returned ReviewInfo, and a failure is only logged at debug level.
        inAppReviewUseCase.inAppReviewObservable
            .subscribe(
                {
                    val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener { reviewTask ->
                        if (reviewTask.isSuccessful) {
                            // postValue is used because it may be called from any thread, and this
                            // listener is not moved to the main thread here.
                            _event.postValue(Event.ShowInAppReview(reviewTask.result))
                        } else {
                            val logger = Logger.instance
                            if (logger.isLoggable(Logger.Priority.DEBUG)) {
                                // Falls back to an empty message when the task failed without an
                                // exception.
                                logger.log(Logger.Priority.DEBUG, tag(), reviewTask.exception?.asLog() ?: "")
                            }
                        }
                    }
                },
                {
                    val logger = Logger.instance
                    if (logger.isLoggable(Logger.Priority.DEBUG)) {
                        logger.log(Logger.Priority.DEBUG, tag(), it.asLog())
                    }
                }
            )
            .disposeBy(disposables)
    }

    /**
     * Builds one UI model per saved search, in the given order, each with a category icon. It then
     * replaces the whole savedSearches list in state, so an empty input clears the screen list.
     */
    private suspend fun showSavedSearches(savedSearches: ImmutableList<SavedSearch>) {
        val savedSearchUiModels = savedSearches.map {
            val category = it.searchRequestModel?.category
            val svgImage = category.getIconForCategory()

            SavedSearchMapper.mapSavedSearchToSavedSearchUiModel(
                savedSearch = it,
                svgImage = svgImage
            )
        }.toImmutableList()
        _savedSearchesState.update { it.copy(savedSearches = savedSearchUiModels) }
    }

    /**
     * A missing category or a parent category supplies its own icon. A child category is first
     * mapped to its parent through categoriesUseCase, so every child of one parent shows that
     * parent's icon.
     */
    private suspend fun Category?.getIconForCategory(): SparkIcon {
        return when {
            this == null || this.isParent -> CategoriesIconProvider.getSparkIconForCategory(this)
            else -> CategoriesIconProvider.getSparkIconForCategory(categoriesUseCase.parentOf(this))
        }
    }

    /**
     * addOnCompleteListener fires on both success and failure of a Task. So a failed review flow
     * runs onReviewFlowCompleted and also onReviewFlowFailed.
     */
    fun onReviewFlowLaunched(task: Task<Void?>) {
        task
            .addOnCompleteListener { onReviewFlowCompleted() }
            .addOnFailureListener { onReviewFlowFailed() }
    }

    /**
     * Reports completion to the in-app review use case before tracking that the review was
     * displayed.
     */
    private fun onReviewFlowCompleted() {
        inAppReviewUseCase.onReviewFlowCompleted()
        reviewTracker.trackInAppReviewDisplayed()
    }

    private fun onReviewFlowFailed() {
        reviewTracker.trackInAppReviewDisplayError()
    }

    /**
     * Sets isLoading while the fetch runs. doOnTerminate clears it after success or error, with
     * the update launched in viewModelScope.
     */
    private fun fetchSavedSearches() {
        savedSearchUseCase
            .fetchSavedSearchRx()
            .doOnSubscribe { _savedSearchesState.update { it.copy(isLoading = true) } }
            .doOnTerminate { viewModelScope.launch { _savedSearchesState.update { it.copy(isLoading = false) } } }
            .subscribe(::doNothing, ::doNothing)
            .disposeBy(disposables)
    }

    /**
     * A blank request model is saved first to get an id. The create screen is then opened with
     * that id, or a generic error message is shown if saving fails.
     */
    fun onCreateSavedSearchClicked() {
        val searchRequestModel = SearchRequestModel(source = 3)
        searchRequestModelUseCase
            .saveModel(searchRequestModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newId ->
                    searchRequestModel.id = newId
                    // The id from saveModel is written into the model before the event reads it,
                    // so the event carries the stored id.
                    _event.value = Event.ShowCreateSavedSearch(searchRequestModel.id)
                },
                {
                    _event.value = Event.ShowMessage(R.string.bookmarks_saved_search_generic_error)
                }
            ).disposeBy(disposables)
    }

    fun onEditSavedSearchClicked(savedSearch: SavedSearchUiModel) {
        // Only synced items can be edited. Anything else is logged at debug level and ignored,
        // with no tracking and no event.
        if (!savedSearch.isSynced) {
            // Case should normally not happen
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.DEBUG)) {
                logger.log(
                    Logger.Priority.DEBUG,
                    tag(),
                    "Should not happen: it's syncing already, or it's not sync at all"
                )
            }
            return
        }

        // The remote feature flag picks which of two tracking calls is sent. The same switch
        // appears for delete, edit confirmation and add.
        if (RemoteConfig.repository[SearchRemoteFeatureFlags.ZrpSavedSearchTracking]) {
            bookmarksTracker.trackEditEntry()
        } else {
            bookmarksTracker.trackEditSavedSearchClicked()
        }

        // Tracking has already been sent here even when the request model is null and nothing else
        // happens.
        val searchRequestModel = savedSearch.searchRequestModel ?: return
        // These writes change the request model object the UI model holds, before it is saved. The
        // UI model then sees the new name, source and notification flags even if saving fails.
        searchRequestModel.searchName = savedSearch.name
        searchRequestModel.source = 3
        searchRequestModel.pushNotificationEnabled = savedSearch.isPushNotificationEnabled
        searchRequestModel.emailNotificationEnabled = savedSearch.isEmailNotificationEnabled
        searchRequestModelUseCase
            .saveModel(searchRequestModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newId ->
                    searchRequestModel.id = newId
                    // The edit screen receives the newly saved request-model id together with the
                    // saved-search id.
                    _event.value = Event.ShowEditSavedSearch(
                        searchRequestModel.id,
                        savedSearch.id!!
                    )
                },
                {
                    _event.value = Event.ShowMessage(R.string.bookmarks_saved_search_generic_error)
                }
            )
            .disposeBy(disposables)
    }

    fun onSavedSearchClicked(savedSearchUiModel: SavedSearchUiModel) {
        // Resolves the UI model to the domain object in savedSearchMap. An id not found there ends
        // the click with no effect.
        val savedSearch = savedSearchMap[savedSearchUiModel.id] ?: return

        if (savedSearch.id == null) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.WARN)) {
                logger.log(Logger.Priority.WARN, tag(), "Saved search does not have ID")
            }
            return
        }

        // Resetting the count is fire-and-forget: both its result and its error are ignored. It
        // runs no matter what the save below does.
        savedSearchUseCase
            .resetCountSavedSearchRx(savedSearch)
            .subscribe(::doNothing, ::doNothing)
            .disposeBy(disposables)

        val searchRequestModel = savedSearch.searchRequestModel ?: return
        searchRequestModel.searchName = savedSearch.name
        searchRequestModel.source = 3
        searchRequestModelUseCase
            .saveModel(searchRequestModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newId ->
                    searchRequestModel.id = newId

                    // MapSearchAvailabilityUseCase decides per request model. If it returns true,
                    // a map screen opens with a MapSearchRequest. Otherwise the listing opens,
                    // with the same saved id either way.
                    _event.value = if (isMapSearchAvailable(searchRequestModel = searchRequestModel)) {
                        Event.ShowMaps(MapSearchRequest(searchRequestModel.id))
                    } else {
                        Event.ShowListing(searchRequestModel.id)
                    }
                },
                {
                    _event.value = Event.ShowMessage(R.string.bookmarks_saved_search_generic_error)
                }
            ).disposeBy(disposables)
    }

    fun onDeleteSavedSearchClicked(
        savedSearchUiModel: SavedSearchUiModel,
        numberOfSavedSearches: Int
    ) {
        // Same lookup and id guard as onSavedSearchClicked. A missing entry or a null id stops the
        // delete before any tracking or network call.
        val savedSearch = savedSearchMap[savedSearchUiModel.id] ?: return
        if (savedSearch.id == null) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.WARN)) {
                logger.log(Logger.Priority.WARN, tag(), "Saved search does not have ID")
            }
            return
        }

        // When the caller reports exactly one saved search, the shown list is emptied before the
        // delete request. With any other count the list is left alone here, and removal is
        // signalled through the event and removedSavedSearch once the delete succeeds. If that
        // single delete fails, the list stays empty until the next stream emission.
        if (numberOfSavedSearches == 1) {
            _savedSearchesState.update { it.copy(savedSearches = persistentListOf()) }
        }

        if (RemoteConfig.repository[SearchRemoteFeatureFlags.ZrpSavedSearchTracking]) {
            bookmarksTracker.trackDelete()
        } else {
            bookmarksTracker.trackDeleteSavedSearchClicked()
        }

        // The sync state moves to Syncing on subscription and ends as Synced or Failed.
        savedSearchUseCase.deleteSearchRx(savedSearch)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _savedSearchesSyncState.value = SavedSearchSyncState.Syncing }
            .subscribe(
                {
                    // The map entry is removed only after the server confirms the delete, so a
                    // failed delete keeps it available to the click handlers.
                    savedSearchMap.remove(savedSearchUiModel.id)
                    _event.value = Event.RemoveSavedSearch(savedSearchUiModel)
                    _savedSearchesState.update { it.copy(removedSavedSearch = savedSearchUiModel) }
                    _savedSearchesSyncState.value = SavedSearchSyncState.Synced
                },
                {
                    // An unauthorized error also sets the flag. Every error, that one included,
                    // ends with the Failed sync state.
                    if (it is SavedSearchApiError.HttpUnauthorized) {
                        _savedSearchesState.update { state -> state.copy(isUnauthorized = true) }
                    }

                    _savedSearchesSyncState.value = SavedSearchSyncState.Failed
                }
            )
            .disposeBy(disposables)
    }

    fun onSavedSearchNotificationClicked(savedSearchUiModel: SavedSearchUiModel) {
        val savedSearch = savedSearchMap[savedSearchUiModel.id] ?: return

        val savedSearchId = savedSearch.id ?: return
        // The new value is the negation of the domain model's flag, not the UI model's. The two
        // models are then set to the same value.
        val isPushEnabled = !savedSearch.isPushNotificationEnabled

        // The toggle is applied to both models before the request is sent and is rolled back if
        // the push call fails. If the request model or name is null, the flags are already flipped
        // but nothing is sent.
        savedSearch.isPushNotificationEnabled = isPushEnabled
        savedSearchUiModel.isPushNotificationEnabled = isPushEnabled

        val searchRequestModel = savedSearch.searchRequestModel ?: return
        val searchRequestName = savedSearch.name ?: return

        savedSearchUseCase.enableNotificationsRx(savedSearch, isPushEnabled)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success a full update follows through onSavedSearchEdited. It sends both
                    // notification flags as they are now, and it sends edit-confirmation tracking.
                    onSavedSearchEdited(
                        savedSearchId = savedSearchId,
                        searchRequestModel = searchRequestModel,
                        searchRequestName = searchRequestName,
                        isPushEnabled = savedSearch.isPushNotificationEnabled,
                        isMailEnabled = savedSearch.isEmailNotificationEnabled
                    )
                },
                { throwable ->
                    savedSearch.isPushNotificationEnabled = !isPushEnabled
                    savedSearchUiModel.isPushNotificationEnabled = !isPushEnabled
                    // handleError runs after the rollback, so any message shown matches the
                    // restored toggle.
                    handleError(throwable)
                }
            ).disposeBy(disposables)
    }

    /**
     * All lookups happen before anything is flipped, so a missing id, request model or name leaves
     * both models unchanged. There is no rollback: if the update fails, handleError reports it and
     * the flipped value stays.
     */
    fun onNotificationEmailClicked(savedSearchUiModel: SavedSearchUiModel) {
        val savedSearch = savedSearchMap[savedSearchUiModel.id] ?: return
        val savedSearchId = savedSearch.id ?: return

        val searchRequestModel = savedSearch.searchRequestModel ?: return
        val searchRequestName = savedSearch.name ?: return

        val isEmailEnabled = !savedSearch.isEmailNotificationEnabled
        savedSearch.isEmailNotificationEnabled = isEmailEnabled
        savedSearchUiModel.isEmailNotificationEnabled = isEmailEnabled

        onSavedSearchEdited(
            savedSearchId = savedSearchId,
            searchRequestModel = searchRequestModel,
            searchRequestName = searchRequestName,
            isPushEnabled = savedSearch.isPushNotificationEnabled,
            isMailEnabled = savedSearch.isEmailNotificationEnabled
        )
    }

    /**
     * The update is sent and tracking follows at once. Tracking runs on subscription, not on
     * success, so a failed update is still tracked as an edit.
     */
    fun onSavedSearchEdited(
        savedSearchId: String,
        searchRequestModel: SearchRequestModel,
        searchRequestName: String,
        isPushEnabled: Boolean,
        isMailEnabled: Boolean
    ) {
        savedSearchUseCase.updateSavedSearchRx(
            savedSearchId = savedSearchId,
            searchRequestModel = searchRequestModel,
            searchRequestName = searchRequestName,
            isPushToEnable = isPushEnabled,
            isMailToEnable = isMailEnabled
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}) { handleError(it) }
            .disposeBy(disposables)

        if (RemoteConfig.repository[SearchRemoteFeatureFlags.ZrpSavedSearchTracking]) {
            bookmarksTracker.trackEditConfirmation()
        } else {
            bookmarksTracker.trackSavedSearchEdited()
        }
    }

    /**
     * The new SavedSearch has no id. It enters savedSearchMap only once the saved copy comes back
     * with one, and a null id there leaves it out of the map.
     */
    fun onNewSavedSearch(
        searchRequestModel: SearchRequestModel,
        searchRequestName: String,
        isPushEnabled: Boolean,
        isMailEnabled: Boolean
    ) {
        val savedSearch = SavedSearch(
            searchRequestModel = searchRequestModel,
            name = searchRequestName,
            isPushNotificationEnabled = isPushEnabled,
            isEmailNotificationEnabled = isMailEnabled
        )

        savedSearchUseCase.saveSearchRx(savedSearch)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newSavedSearch ->
                    newSavedSearch.id?.let { savedSearchMap[it] = newSavedSearch }
                    // A successful add does not change the shown list directly. It emits
                    // AddSavedSearch and raises isSavedSearchAdded until onSavedSearchAddedShown
                    // clears it.
                    _event.value = Event.AddSavedSearch
                    _savedSearchesState.update { it.copy(isSavedSearchAdded = true) }
                },
                {
                    handleError(it)
                }
            )
            .disposeBy(disposables)
    }

    /**
     * Builds a new SavedSearch from the UI model's name, request model and flags, without its id.
     * The server's copy, with whatever id it returns, is what enters the map.
     */
    fun onReInsertSavedSearch(savedSearchUiModel: SavedSearchUiModel) {
        val savedSearch = SavedSearch(
            name = savedSearchUiModel.name,
            searchRequestModel = savedSearchUiModel.searchRequestModel,
            isPushNotificationEnabled = savedSearchUiModel.isPushNotificationEnabled,
            isEmailNotificationEnabled = savedSearchUiModel.isEmailNotificationEnabled
        )

        savedSearchUseCase
            .saveSearchRx(savedSearch)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newSavedSearch ->
                    newSavedSearch.id?.let { savedSearchMap[it] = newSavedSearch }

                    _event.value = Event.AddSavedSearch
                    _savedSearchesState.update { it.copy(isSavedSearchAdded = true) }
                },
                {
                    handleError(it)
                }
            )
            .disposeBy(disposables)
    }

    /**
     * Turns save and update errors into state or messages. Unauthorized sets a flag instead of a
     * message. Limit reached, conflict and anything else each show their own common string.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is SavedSearchApiError.HttpUnauthorized -> {
                _savedSearchesState.update { it.copy(isUnauthorized = true) }
            }
            is SavedSearchApiError.LimitReached -> {
                _event.value = Event.ShowMessage(
                    fr.ixvator.common.android.R.string.commonandroid_search_save_search_limit_reached
                )
            }
            is SavedSearchApiError.Conflict -> {
                _event.value = Event.ShowMessage(
                    fr.ixvator.common.android.R.string.commonandroid_saved_searches_api_conflict_error
                )
            }
            else -> {
                _event.value = Event.ShowMessage(
                    fr.ixvator.common.android.R.string.commonandroid_saved_searches_api_error
                )
            }
        }
    }

    /**
     * Clears the unauthorized flag when the login page is requested. onLoginResult then fetches
     * again.
     */
    fun onReconnectClicked() {
        _event.value = Event.ShowLoginPage
        _savedSearchesState.update { it.copy(isUnauthorized = false) }
    }

    /**
     * Resets the added flag first, so a state collector does not see it again, then sends the add
     * tracking picked by the remote flag.
     */
    fun onSavedSearchAddedShown() {
        _savedSearchesState.update { it.copy(isSavedSearchAdded = false) }
        if (RemoteConfig.repository[SearchRemoteFeatureFlags.ZrpSavedSearchTracking]) {
            bookmarksTracker.trackAdd(EntryPoint.SavedSearch)
        } else {
            bookmarksTracker.onSavedSearchAdded()
        }
    }

    /**
     * Clears the removed item after the UI has shown it, so it is not reported twice.
     */
    fun onSavedSearchRemovedShown() {
        _savedSearchesState.update { it.copy(removedSavedSearch = null) }
    }

    /**
     * A manual refresh reuses the initial fetch. New data still arrives only through the stream
     * subscribed in init.
     */
    fun onRefresh() {
        fetchSavedSearches()
    }

    fun onLoginResult() {
        fetchSavedSearches()
    }

    /**
     * clear disposes every subscription, including the init stream and review subscriptions.
     * Callbacks from requests still running after this point are dropped.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
