/*
 * Chooses which refund confirmation to show and handles the redirect to vehicle ads. At
 * construction it reads the agreement and the warranty flag from the saved-state arguments and
 * stores the chosen refund version. A redirect click fetches a search request, sets its category
 * to vehicles, saves it and emits the saved id. Loader and version state live in the
 * SavedStateHandle, so they survive process recreation, while navigation goes through a one-off
 * event stream.
 */
package fr.ixvator.features.dorvovel.ui.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.isZero
import fr.ixvator.core.orZero
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

@HiltViewModel
internal class RefundConfirmationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val searchRequestUseCase: SearchRequestModelUseCase,
    private val categoriesUseCase: CategoriesUseCase,
) : ViewModel() {

    /*
     * VISIBILITY
     */
    val loaderVisibilityState: LiveData<Boolean> get() = handle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    /*
     * REFUND VERSION
     */

    val refundVersionState: LiveData<RefundConfirmationVersion> get() = handle.getLiveData(SAVED_STATE_REFUND_VERSION)

    /*
     * NAVIGATION EVENTS
     */

    private val _navigationEvents: SingleLiveEvent<RefundConfirmationEvent> = SingleLiveEvent()
    val navigationEvents: LiveData<RefundConfirmationEvent> get() = _navigationEvents

    init {
        // The warranty flag wins over the amount check: a non-PAYIN agreement with a nonzero
        // refund still gets WarrantyRefund when the flag is true, and a missing warranty price
        // becomes zero.
        handle[SAVED_STATE_REFUND_VERSION] = when {
            isWarrantyRefund -> {
                RefundConfirmationVersion.WarrantyRefund(
                    price = agreement.selectedWarranty?.price.orZero(),
                )
            }

            // Gives a post-transfer refund only when the agreement has left PAYIN and has a
            // nonzero refund amount; a PAYIN agreement or a zero amount falls through to
            // PayinRefund.
            agreement.status != Agreement.Status.PAYIN && agreement.refundAmount.isZero.not() -> {
                RefundConfirmationVersion.PostTransferRefund(agreement.refundAmount)
            }

            else -> RefundConfirmationVersion.PayinRefund
        }
    }

    /*
     * ******* INTERACTIONS *******
     */

    fun onRedirectClick() {
        // Runs in the view model scope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchVehicleSearchRequest()
        }
    }

    fun onCloseClick() {
        _navigationEvents.value = RefundConfirmationEvent.Dismiss
    }

    /*
     * ARGS
     */
    private val agreement: Agreement get() = requireNotNull(handle.get<Agreement>("arg:agreement"))
    /**
     * Both arguments are required; a missing value makes requireNotNull throw, which aborts
     * construction because the init block reads them.
     */
    private val isWarrantyRefund: Boolean get() = requireNotNull(handle.get<Boolean>("arg:is_warranty_refund"))

    /*
     * INTERNAL
     */

    suspend fun fetchVehicleSearchRequest() {
        // Only the loader flag and the awaited fetch are inside runCatching; if they fail, the
        // loader is hidden and the generic error is emitted.
        runCatching {
            handle[SAVED_STATE_LOADER_VISIBILITY] = true
            searchRequestUseCase.getSearchRequestModelWithLastLocationAndShippable().await()
        }.onSuccess { searchRequest ->
            searchRequest.category = categoriesUseCase.by(CategoryId.Vehicles)
            searchRequest.source = -1
            // The loader stays visible here; showVehicleSearchRequest hides it once the save
            // finishes or fails.
            showVehicleSearchRequest(searchRequestModel = searchRequest)
        }.onFailure {
            handle[SAVED_STATE_LOADER_VISIBILITY] = false
            _navigationEvents.value = RefundConfirmationEvent.ShowDefaultError
        }
    }

    suspend fun showVehicleSearchRequest(searchRequestModel: SearchRequestModel) {
        runCatching {
            // The id returned by the save is the one carried in ShowVehicleAds.
            searchRequestUseCase.saveModel(searchRequestModel = searchRequestModel).await()
        }.onSuccess { requestId ->
            handle[SAVED_STATE_LOADER_VISIBILITY] = false
            _navigationEvents.value = RefundConfirmationEvent.ShowVehicleAds(requestId = requestId)
        }.onFailure {
            handle[SAVED_STATE_LOADER_VISIBILITY] = false
            _navigationEvents.value = RefundConfirmationEvent.ShowDefaultError
        }
    }

    companion object {
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
        const val SAVED_STATE_REFUND_VERSION = "saved_state:refund_version"
    }
}
