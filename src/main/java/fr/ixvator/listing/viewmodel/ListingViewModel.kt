/*
 * Drives a listing screen: it holds the current search request id, turns it into the listing
 * presentation type through chained flows, and creates a saved search from a request's model. The
 * id is read from the SavedStateHandle and can be replaced later, and each new id restarts the
 * model and configuration lookups so that only the latest id feeds listingTypeState. Saving a
 * search loads the request model, builds a name from its keywords or a category label, calls the
 * add use case, and then reports the outcome twice: through single-shot LiveData events and
 * through a buffered channel exposed as a Flow. A remote feature flag decides which tracking calls
 * the click handlers make.
 */
package fr.ixvator.listing.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.fenlelia.libraries.savedsearchtracking.EntryPoint

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.R
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.listing.legacy.tracker.ListingTracker
import fr.ixvator.listing.mapper.ListingViewTypeMapper
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.usecases.savedsearch.AddSavedSearchUseCase
import fr.ixvator.usecases.savedsearch.AddSavedSearchUseCase.AddSavedSearchError
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Creating this ViewModel requires a "search_request_id" entry in the saved state, because the id
 * flow is seeded from it during construction.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
class ListingViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val addSavedSearchUseCase: AddSavedSearchUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val listingTracker: ListingTracker,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val listingViewTypeMapper: ListingViewTypeMapper
) : ViewModel() {

    /**
     * Nothing in this class adds to this container; it is only cleared when the ViewModel is
     * destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * A StateFlow skips a value equal to the current one, so setting the same id again does not
     * restart the listingTypeState chain.
     */
    private val _searchRequestId = MutableStateFlow(getInitialSearchRequestId())

    /**
     * transformLatest cancels the previous inner collection on each upstream value: a new id drops
     * the old model flow, and a new model drops the old configuration flow. The catch only logs,
     * so after any error the flow completes and stops emitting until the LiveData is collected
     * again.
     */
    val listingTypeState: LiveData<ListingType> = _searchRequestId
        .transformLatest {
            emitAll(
                searchRequestModelUseCase.modelFlow(
                    searchRequestId = it
                )
            )
        }
        .transformLatest {
            emitAll(
                listingViewTypeMapper.listingConfigurationFlow(
                    it
                )
            )
        }
        .catch { e ->
            val priority = Logger.Priority.ERROR
            val logger = Logger.instance
            // Checking the priority first means asLog() runs only when the message will actually
            // be written.
            if (logger.isLoggable(priority)) {
                logger.log(priority, this.tag(), e.asLog())
            }
        }
        .map { it.listingType }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * requireNotNull throws IllegalArgumentException when the key is absent, so a missing argument
     * fails at construction rather than later.
     */
    private fun getInitialSearchRequestId(): Long {
        return requireNotNull(handle.get<Long>("search_request_id"))
    }

    /**
     * Click handlers read this value at call time, so they always use the id most recently set
     * through onSearchRequestIdChanged.
     */
    private val searchRequestId: Long
        get() = _searchRequestId.value

    private val _savedSearchEventOld = SingleLiveEvent<SavedSearchEventOld>()
    private val _showSavedSearchCreationEvent = SingleLiveEvent<ShowSavedSearchCreation>()
    /**
     * With a BUFFERED channel, send suspends only when the buffer is full, so events sent while no
     * collector is active wait in the buffer.
     */
    private val _savedSearchEvent = Channel<SavedSearchEvent>(Channel.BUFFERED)

    val savedSearchEventOld: LiveData<SavedSearchEventOld>
        get() = _savedSearchEventOld

    val showSavedSearchCreationEvent: LiveData<ShowSavedSearchCreation>
        get() = _showSavedSearchCreationEvent

    /**
     * Each access wraps the same channel, and receiveAsFlow hands each event to only one
     * collector, so several collectors split the events between them instead of each seeing all of
     * them.
     */
    val savedSearchEvent: Flow<SavedSearchEvent>
        get() = _savedSearchEvent.receiveAsFlow()

    /**
     * The no-result tracking event is always recorded; the extra add event with the ZeroResultPage
     * entry point is recorded only when the flag is on.
     */
    fun onNoResultSaveSearchClicked() {
        savedSearchCreation(searchRequestId)
        listingTracker.trackNoResultSaveSearch()

        if (RemoteConfig.repository[SearchRemoteFeatureFlags.ZrpSavedSearchTracking]) {
            listingTracker.trackAdd(EntryPoint.ZeroResultPage)
        }
    }

    /**
     * Exactly one tracking call runs: the add event with the Search entry point when the flag is
     * on, otherwise the legacy save-click event.
     */
    fun onSaveSearchClicked() {
        savedSearchCreation(searchRequestId)
        if (RemoteConfig.repository[SearchRemoteFeatureFlags.ZrpSavedSearchTracking]) {
            listingTracker.trackAdd(EntryPoint.Search)
        } else {
            listingTracker.trackSaveSearchClicked()
        }
    }

    /**
     * Runs in viewModelScope, which uses the main dispatcher, so LiveData values are set directly.
     * If loading the model fails, both the channel and the old LiveData receive the generic
     * saved-search API error message.
     */
    fun savedSearchCreation(requestId: Long) {
        viewModelScope.launch {
            // kotlinx.coroutines.CancellationException is an alias of this java.util.concurrent
            // class, so coroutine cancellation matches the check below.
            runCatching {
                searchRequestModelUseCase.getModel(requestId)
                    .await()
            }
                // Cancellation must propagate instead of being reported as a failure
                .onFailure { if (it is CancellationException) throw it }
                .fold(
                    onSuccess = {
                        val keywords = when {
                            // Branch order sets the name: non-blank keywords are used first, then
                            // the category's label, then the All category's label, then "". For
                            // example, keywords "  " with category id 5 and no category found for
                            // 5 gives the All label. orEmpty turns the nullable keywords branch
                            // into a String.
                            !it.keywords.isNullOrBlank() -> {
                                it.keywords
                            }
                            it.category?.id != null -> {
                                // This re-reads the id that the branch condition has already found
                                // to be non-null.
                                val category = categoriesUseCase.byId(it.category?.id!!)

                                category?.label ?: categoriesUseCase.by(CategoryId.All)?.label ?: ""
                            }
                            else -> {
                                categoriesUseCase.by(CategoryId.All)?.label ?: ""
                            }
                        }.orEmpty()

                        val result = addSavedSearchUseCase.addSavedSearch(
                            searchRequestModel = it,
                            name = keywords,
                            pushNotification = true,
                            emailNotification = false
                        )

                        when (result) {
                            is ResultOf.Success -> {
                                // On success only the LiveData events fire; the channel's success
                                // event comes solely from savedSearchCreationSuccess.
                                _showSavedSearchCreationEvent.value =
                                    ShowSavedSearchCreation(requestId, result.value.savedSearch)

                                _savedSearchEventOld.value =
                                    SavedSearchEventOld.ShowSavedSearchCreation(
                                        requestId,
                                        result.value.savedSearch
                                    )
                            }
                            is ResultOf.Failure -> {
                                // Each error kind maps to one message, sent to the channel first
                                // and then set on the old LiveData. ConnectionError and
                                // UnknownError share the network message, and ResourceNotFound and
                                // NotAuthorized share the generic API error.
                                when (result.value) {
                                    AddSavedSearchError.ConnectionError -> {
                                        // send can suspend here if the buffer is full, which
                                        // delays the LiveData update after it.
                                        _savedSearchEvent.send(
                                            SavedSearchEvent.SaveSearchFailure(
                                                R.string.commonandroid_error_network_message
                                            )
                                        )

                                        _savedSearchEventOld.value =
                                            SavedSearchEventOld.SaveSearchFailure(
                                                R.string.commonandroid_error_network_message
                                            )
                                    }
                                    // This error means the user already holds the maximum number
                                    // of saved searches.
                                    AddSavedSearchError.LimitReached -> {
                                        _savedSearchEvent.send(
                                            SavedSearchEvent.SaveSearchFailure(
                                                R.string.commonandroid_search_save_search_limit_reached
                                            )
                                        )

                                        _savedSearchEventOld.value =
                                            SavedSearchEventOld.SaveSearchFailure(
                                                R.string.commonandroid_search_save_search_limit_reached
                                            )
                                    }
                                    AddSavedSearchError.Conflict -> {
                                        _savedSearchEvent.send(
                                            SavedSearchEvent.SaveSearchFailure(
                                                R.string.commonandroid_saved_searches_api_conflict_error
                                            )
                                        )

                                        _savedSearchEventOld.value =
                                            SavedSearchEventOld.SaveSearchFailure(
                                                R.string.commonandroid_saved_searches_api_conflict_error
                                            )
                                    }
                                    AddSavedSearchError.ResourceNotFound,
                                    AddSavedSearchError.NotAuthorized -> {
                                        _savedSearchEvent.send(
                                            SavedSearchEvent.SaveSearchFailure(
                                                R.string.commonandroid_saved_searches_api_error
                                            )
                                        )

                                        _savedSearchEventOld.value =
                                            SavedSearchEventOld.SaveSearchFailure(
                                                R.string.commonandroid_saved_searches_api_error
                                            )
                                    }
                                    AddSavedSearchError.UnknownError -> {
                                        _savedSearchEvent.send(
                                            SavedSearchEvent.SaveSearchFailure(
                                                R.string.commonandroid_error_network_message
                                            )
                                        )

                                        _savedSearchEventOld.value =
                                            SavedSearchEventOld.SaveSearchFailure(
                                                R.string.commonandroid_error_network_message
                                            )
                                    }
                                }
                            }
                        }
                    },
                    onFailure = {
                        _savedSearchEvent.send(
                            SavedSearchEvent.SaveSearchFailure(
                                R.string.commonandroid_saved_searches_api_error
                            )
                        )

                        _savedSearchEventOld.value =
                            SavedSearchEventOld.SaveSearchFailure(
                                R.string.commonandroid_saved_searches_api_error
                            )
                    }
                )
        }
    }

    /**
     * The LiveData is updated immediately, but send is suspending, so the channel event is sent
     * from a new coroutine.
     */
    fun savedSearchCreationSuccess() {
        _savedSearchEventOld.value = SavedSearchEventOld.SaveSearchSuccess
        viewModelScope.launch {
            _savedSearchEvent.send(SavedSearchEvent.SaveSearchSuccess)
        }
    }

    fun onSearchRequestIdChanged(searchRequestId: Long) {
        // Changing the id cancels the in-flight model and configuration flows and collects them
        // again for the new id.
        _searchRequestId.value = searchRequestId
    }

    fun onPresentationModeChanged(listingType: ListingType) {
        // The mapper is told first, then the change is tracked with the same type.
        listingViewTypeMapper.setListingViewType(listingType)
        listingTracker.onChangePresentationClicked(listingType)
    }

    override fun onCleared() {
        super.onCleared()
        // super.onCleared() runs before the container is cleared, and viewModelScope cancels its
        // own coroutines on its own.
        disposables.clear()
    }

    /**
     * The legacy event family, delivered through SingleLiveEvent alongside the channel events.
     */
    sealed class SavedSearchEventOld {
        class SaveSearchFailure(@StringRes val errorMessageId: Int) : SavedSearchEventOld()
        object SaveSearchSuccess : SavedSearchEventOld()
        /**
         * Carries the request id together with the saved search returned by the add use case.
         */
        data class ShowSavedSearchCreation(
            val searchRequestId: Long,
            val savedSearch: SavedSearch? = null
        ) : SavedSearchEventOld()
    }

    /**
     * Events for channel collectors; SaveSearchFailure carries a string resource id for the
     * message.
     */
    sealed class SavedSearchEvent {
        class SaveSearchFailure(@StringRes val errorMessageId: Int) : SavedSearchEvent()
        data object SaveSearchSuccess : SavedSearchEvent()
    }

    /**
     * Emitted only after a successful add, with the same fields as the legacy
     * ShowSavedSearchCreation event.
     */
    data class ShowSavedSearchCreation(
        val searchRequestId: Long,
        val savedSearch: SavedSearch? = null
    )
}
