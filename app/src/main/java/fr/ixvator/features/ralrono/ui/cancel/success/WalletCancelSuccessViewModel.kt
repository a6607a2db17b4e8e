/*
 * Builds a vehicle search request and reports where the screen should go next.
 * redirectToVehicleAds launches a coroutine that fetches a search request model, sets its category
 * to vehicles and its source, saves it, and then emits ShowVehicleAds with the id returned by the
 * save. If either step fails, it emits ShowError instead. The loader flag lives in the
 * SavedStateHandle: it is set to true when fetching starts and set back to false once either step
 * ends.
 */
package fr.ixvator.features.ralrono.ui.cancel.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@HiltViewModel
class WalletCancelSuccessViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val searchRequestUseCase: SearchRequestModelUseCase,
    private val categoriesUseCase: CategoriesUseCase
) : ViewModel() {

    companion object {
        /**
         * This key is read by getLoaderVisibilityState and written by both steps, so the loader
         * state and its observers share one saved-state entry.
         */
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
    }

    sealed class NavigationEvent {
        data class ShowVehicleAds(val requestId: Long) : NavigationEvent()
        object ShowError : NavigationEvent()
    }

    /**
     * Only this class writes navigation events; observers get the read-only navigationEvents view.
     */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    fun getLoaderVisibilityState(): LiveData<Boolean> = handle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    fun redirectToVehicleAds() {
        viewModelScope.launch {
            fetchVehicleSearchRequest()
        }
    }

    private suspend fun fetchVehicleSearchRequest() {
        runCatching {
            // The loader stays true through the fetch and the save. Only the outcome of the fetch
            // or of the save turns it off.
            handle[SAVED_STATE_LOADER_VISIBILITY] = true
            searchRequestUseCase
                .getSearchRequestModelWithLastLocationAndShippable()
                .await()
        }.onSuccess { searchRequestModel ->
            searchRequestModel.apply {
                // The fetched model is changed in place and then passed on for saving.
                category = categoriesUseCase.by(CategoryId.Vehicles)
                source = -1
            }
            showVehicleSearchRequest(searchRequestModel)
        }.onFailure {
            handle[SAVED_STATE_LOADER_VISIBILITY] = false
            _navigationEvents.value = NavigationEvent.ShowError
        }
    }

    private suspend fun showVehicleSearchRequest(searchRequest: SearchRequestModel) {
        runCatching {
            searchRequestUseCase
                .saveModel(searchRequest)
                .await()
        }.onSuccess { requestId ->
            handle[SAVED_STATE_LOADER_VISIBILITY] = false
            // The requestId here is the value produced by saveModel.
            _navigationEvents.value = NavigationEvent.ShowVehicleAds(requestId = requestId)
        }.onFailure {
            handle[SAVED_STATE_LOADER_VISIBILITY] = false
            _navigationEvents.value = NavigationEvent.ShowError
        }
    }
}
