/*
 * Drives a multi-step search funnel (category, location, dates) and reports its outcome to the
 * host screen. On creation it resolves the starting route into `state`, or emits a failure event.
 * Each pick loads the current search request model, or starts a blank one, then changes, saves and
 * tracks it by the id kept in `SavedStateHandle`. It then asks `GetNextStep` what follows: a step
 * becomes a navigation event, and no step ends the funnel with success after the model is added to
 * recent searches. One-shot results and navigation travel through buffered channels, while screen
 * state is a `StateFlow`.
 */
package fr.ixvator.features.searchfunnels.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.core.common.LatLng
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.search.usecases.recentsearch.RecentSearchUpdaterUseCase
import fr.ixvator.features.searchfunnels.ui.navigation.DefaultArgs
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialRoute
import fr.ixvator.features.searchfunnels.ui.navigation.GetNextStep
import fr.ixvator.features.searchfunnels.ui.navigation.IsLocationStepAutoFinish
import fr.ixvator.features.searchfunnels.ui.navigation.ValroRixStep
import fr.ixvator.geolocation.LocationManager
import fr.ixvator.libraries.resultof.successOrDefault
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import java.util.Calendar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@HiltViewModel
class ValroRixViewModel @Inject constructor(
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val recentSearchUpdaterUseCase: RecentSearchUpdaterUseCase,
    private val locationManager: LocationManager,
    private val getNextStep: GetNextStep,
    private val getInitialRoute: GetInitialRoute,
    private val isLocationStepAutoFinish: IsLocationStepAutoFinish,
    private val savedStateHandle: SavedStateHandle,
    private val valroRixTracker: ValroRixTracker
) : ViewModel() {

    /**
     * One-shot outcomes for the host: finish with a saved model id, finish with failure, or open
     * an external link.
     */
    sealed interface Event {

        data class FinishWithSuccess(val searchRequestModelId: Long) : Event

        data object FinishWithFailure : Event

        data class OpenUrl(val url: String) : Event
    }

    /**
     * Stays `Loading` until the initial route is known; a recent search on a geo search with no
     * locations also shows `Loading` again while the location is refreshed.
     */
    sealed interface State {

        data object Loading : State

        data class Display(
            val initialRoute: String,
            val defaultArgs: DefaultArgs
        ) : State
    }

    sealed interface NavigationEvent {

        data object ShowCategory : NavigationEvent

        data class ShowLocation(
            val searchRequestModelId: Long,
            val autoFinish: Boolean
        ) : NavigationEvent

        data object ShowCalendar : NavigationEvent
    }

    /**
     * Kept in `SavedStateHandle` so the funnel resumes with the same model after recreation; 0
     * means nothing is saved yet, so `updateModel` starts from a blank model.
     */
    var funnelSearchId: Long by savedStateHandle.nonNullableProperty(FUNNEL_SEARCH_REQUEST_MODEL_ID_KEY) { 0L }

    /**
     * `receiveAsFlow` hands each event to a single collector once, and the buffer lets sends
     * proceed while no collector is active.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event: Flow<Event> = _event.receiveAsFlow()

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()

    init {
        // Runs once per view model instance, so the route is not resolved again on configuration
        // change.
        viewModelScope.launch {
            getInitialRoute().doOnSuccess { (initialRoute, defaultArgs) ->
                _state.value = State.Display(initialRoute, defaultArgs)
            }.doOnFailure {
                _event.send(Event.FinishWithFailure)
            }
        }
    }

    fun onCategoryPicked(category: Category?) {
        viewModelScope.launch {
            // Branch order matters: a mirror category that also has a URL takes the mirror path,
            // and only non-mirror categories with a URL open the link.
            when {
                // A null pick skips the step and keeps the saved model unchanged.
                category == null -> showNextStepOrFinishWithSuccess(ValroRixStep.Category)
                category.isMirror -> onMirrorCategoryClicked(category)
                category.url != null -> onExternalCategoryClicked(category)
                else -> onCategoryPicked(category)
            }
        }
    }

    /**
     * A recent search skips the remaining steps; once saved, it finishes straight away with the
     * new id.
     */
    fun onRecentSearchClicked(searchRequestModel: SearchRequestModel) {
        viewModelScope.launch {
            valroRixTracker.trackRecentSearchClicked(searchRequestModel.category)
            // Mutates the passed model in place before it is saved.
            resetForNewSearch(searchRequestModel)
            if (searchRequestModel.isGeoSearch && searchRequestModel.locations.isEmpty()) {
                _state.value = State.Loading
                updateUserLocation(searchRequestModel)
            }
            // Finishes with the id returned by the save, not with the earlier `funnelSearchId`.
            saveModel(searchRequestModel, ::finishWithSuccess)
        }
    }

    fun onLocationPicked(searchRequestModelId: Long) {
        viewModelScope.launch {
            // The location step saves the model itself, so only its id is adopted here.
            funnelSearchId = searchRequestModelId
            showNextStepOrFinishWithSuccess(ValroRixStep.Location)
        }
    }

    fun onDatesPicked(checkIn: Calendar?, checkOut: Calendar?) {
        viewModelScope.launch {
            // Starts from the model saved so far, so the category chosen earlier is kept.
            val newModel = updateModel { model ->
                model.apply {
                    this.checkIn = checkIn
                    this.checkOut = checkOut
                }
            }
            saveModel(newModel) { showNextStepOrFinishWithSuccess(ValroRixStep.Calendar) }
        }
    }

    private suspend fun onMirrorCategoryClicked(mirrorCategory: Category) {
        // `applyMirror` mutates the model in place; if any lookup fails, the model is saved
        // unchanged.
        val mirrorModel = updateModel { model ->
            applyMirror(model, mirrorCategory)
            model
        }
        saveModel(mirrorModel) { showNextStepOrFinishWithSuccess(ValroRixStep.Category) }
    }

    private suspend fun onExternalCategoryClicked(category: Category) {
        category.url?.let { url -> _event.send(Event.OpenUrl(url)) }
    }

    private suspend fun onCategoryPicked(category: Category) {
        val newModel = updateModel { model ->
            model.apply { this.category = category }
        }
        saveModel(newModel) { showNextStepOrFinishWithSuccess(ValroRixStep.Category) }
    }

    private suspend fun saveModel(
        model: SearchRequestModel,
        onSaveSuccess: suspend (Long) -> Unit
    ) {
        // The new id is stored before the callback runs, because `showNextStepOrFinishWithSuccess`
        // and `navigateTo` read `funnelSearchId`.
        searchRequestModelUseCase.coSaveModel(model).doOnSuccess { newID ->
            funnelSearchId = newID
            onSaveSuccess(newID)
        }.doOnFailure {
            // Any save failure ends the whole funnel.
            _event.send(Event.FinishWithFailure)
        }
    }

    /**
     * Each missing piece (filters, target category, its id, or a matching category from
     * `categoriesUseCase`) returns early before the category is replaced, so no partial mirror is
     * applied.
     */
    private suspend fun applyMirror(searchRequestModel: SearchRequestModel, mirror: Category) {
        if (!mirror.isMirror) return
        val filters = mirror.filters ?: return
        val mirrorCategory = filters.category ?: return
        val nextCategory = categoriesUseCase.byId(mirrorCategory.id ?: return) ?: return
        searchRequestModel.category = nextCategory

        // Enum items are applied one by one after the category switch; range items are added as a
        // group.
        filters.enumItems?.let { enumItems -> enumItems.forEach(searchRequestModel::applyMirrorItem) }
        filters.rangeItems?.let { rangeItems -> searchRequestModel.addRangeItems(rangeItems) }
    }

    /**
     * An id of 0 or below gives a blank model; otherwise the stored model is used, and a failed
     * lookup also falls back to a blank model.
     */
    private suspend fun updateModel(searchId: Long = funnelSearchId, update: suspend (SearchRequestModel) -> SearchRequestModel): SearchRequestModel {
        val baseModel = if (searchId <= 0) {
            SearchRequestModel()
        } else {
            searchRequestModelUseCase.getModelOrDefault(searchId).successOrDefault(SearchRequestModel())
        }

        return update(baseModel)
    }

    @VisibleForTesting
    internal suspend fun finishWithSuccess(searchRequestModelId: Long) {
        // Recent searches are updated before the success event is sent, so the host may close the
        // funnel only after that update.
        addToRecentSearches(searchRequestModelId)
        _event.send(Event.FinishWithSuccess(searchRequestModelId))
    }

    @VisibleForTesting
    internal suspend fun showNextStepOrFinishWithSuccess(currentStep: ValroRixStep) {
        // For example, after `Category`, if the next step is `Location`, this emits
        // `ShowLocation(funnelSearchId, …)`; if there is no next step, it finishes with
        // `funnelSearchId`.
        getNextStep(currentStep, funnelSearchId)?.let { navigateTo(it) } ?: finishWithSuccess(funnelSearchId)
    }

    private fun resetForNewSearch(searchRequestModel: SearchRequestModel) {
        // Resets the pivot and restarts paging at page 1, so the reused search does not continue
        // from an old position.
        searchRequestModel.run {
            pivot = "0,0,0"
            pageIndex = 1
        }
    }

    /**
     * Uses a fresh device location when one can be obtained; otherwise the search keeps its
     * current location.
     */
    private suspend fun updateUserLocation(searchRequestModel: SearchRequestModel) {
        // When no location is obtained, the model keeps its stored coordinates and id.
        requestFreshLocation()?.let { freshLatLon ->
            searchRequestModel.run {
                latitude = freshLatLon.latitude
                longitude = freshLatLon.longitude
                // The location changed, so the id is reset
                id = 0
            }
        }
    }

    /**
     * `runCatching` also catches cancellation, so cancellation is rethrown to let the coroutine
     * stop; any other failure gives null.
     */
    private suspend fun requestFreshLocation(): LatLng? = runCatching {
        locationManager.requestFreshLocation().await()
    }.onFailure {
        if (it is CancellationException) {
            throw it
        }
    }.getOrNull()

    @VisibleForTesting
    internal suspend fun navigateTo(valroRixStep: ValroRixStep) {
        _navigationEvent.send(
            when (valroRixStep) {
                ValroRixStep.Category -> NavigationEvent.ShowCategory
                // The auto-finish flag is read each time the location step is shown.
                ValroRixStep.Location -> NavigationEvent.ShowLocation(funnelSearchId, isLocationStepAutoFinish())
                ValroRixStep.Calendar -> NavigationEvent.ShowCalendar
            }
        )
    }

    private suspend fun addToRecentSearches(searchRequestModelId: Long) {
        // If the model cannot be loaded, the recent-search update is skipped without signalling
        // failure.
        searchRequestModelUseCase.getModelResult(searchRequestModelId).doOnSuccess {
            recentSearchUpdaterUseCase.onNewSearchRequestModelCreated(it, null)
        }
    }

    companion object {
        /**
         * Key under which `funnelSearchId` is stored in the `SavedStateHandle`.
         */
        @VisibleForTesting
        internal const val FUNNEL_SEARCH_REQUEST_MODEL_ID_KEY = "FUNNEL_SEARCH_REQUEST_MODEL_ID_KEY"
    }
}
