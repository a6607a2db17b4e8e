/*
 * Builds and saves a vehicle search request and reports the outcome as one-shot events.
 * loadCategory fetches the request, sets its category and source, then passes it to publishResult
 * to save. The loader flag in saved state is raised at the start and lowered on each success or
 * failure result.
 */
package app.coroutines13

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.category.repository.CategoryRepository
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import search.repository.SearchRequestRepositoryImpl

class WalletCancelSuccessViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val searchRequestUseCase: SearchRequestRepositoryImpl,
    private val categoryRepository: CategoryRepository,
) : ViewModel() {

    /**
     * A rendezvous channel: send suspends until a collector receives, so events wait while the
     * fragment is not RESUMED instead of being dropped.
     */
    val eventChannel = Channel<VehicleAdsEvent>()

    suspend fun loadCategory() {
        handle["saved_state:loader_visibility"] = true
        searchRequestUseCase.getSearchRequest()
            .onSuccess { request ->
                request.category = categoryRepository.getCategory(CategoryId.Vehicles)
                request.source = -1
                publishResult(searchRequestModel = request)
            }
            .onFailure {
                handle["saved_state:loader_visibility"] = false
                eventChannel.send(ShowGenericError)
            }
    }

    suspend fun publishResult(searchRequestModel: SearchRequestModel) {
        searchRequestUseCase.saveSearchRequest(searchRequestModel)
            .also {
                // Runs for both outcomes before either branch, so the loader is hidden before any
                // event is sent.
                handle["saved_state:loader_visibility"] = false
            }
            .onSuccess { requestId ->
                eventChannel.send(ShowVehicleAds(requestId = requestId))
            }
            .onFailure {
                eventChannel.send(ShowGenericError)
            }
    }
}
