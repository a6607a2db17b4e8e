/*
 * Drives a received-parcel return screen for one purchase id, which the assisted factory supplies.
 * onInit loads page info on viewModelScope and publishes Loading, then Received or Error, through
 * requestReturnPageInfoState. A successful load is also kept in requestReturnInfo. Opening a
 * return incident emits an event carrying the same purchase id.
 */
package fr.ixvator.features.p2pproparcelreceived

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.features.p2pproparcelreceived.models.RequestReturnUIModel
import fr.ixvator.features.p2pproparcelreceived.models.toRequestReturnUIModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.lanmetra.GetRequestReturnPageInfoUseCase
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.model.RequestReturnInfo
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

internal class P2PProParcelReceivedViewModel @AssistedInject constructor(
    @Assisted("purchaseId") private val purchaseId: Int,
    val getRequestReturnPageInfoUseCase: GetRequestReturnPageInfoUseCase
) : ViewModel() {

    /**
     * Stays null until onInit first sets Loading.
     */
    private val _requestReturnPageInfoState = MutableLiveData<RequestReturnPageInfoState?>()
    private val _showOpenReturnIncidentEvent = SingleLiveEvent<ShowOpenReturnIncidentEvent>()

    val requestReturnPageInfoState: LiveData<RequestReturnPageInfoState?> get() = _requestReturnPageInfoState
    val showOpenReturnIncidentEvent: LiveData<ShowOpenReturnIncidentEvent> get() = _showOpenReturnIncidentEvent

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onInit has stored a
     * Success value.
     */
    var requestReturnInfo: RequestReturnInfo by Delegates.notNull()

    /**
     * Each call starts a new load, and overlapping loads set the state in the order they finish.
     */
    fun onInit() {
        viewModelScope.launch {
            _requestReturnPageInfoState.value = RequestReturnPageInfoState.Loading

            val result = getRequestReturnPageInfoUseCase(purchaseId)

            if (result is ResultOf.Success) {
                // Assigned before Received is published, so an observer reacting to Received can
                // read requestReturnInfo without the notNull exception.
                requestReturnInfo = result.value
                _requestReturnPageInfoState.value =
                    RequestReturnPageInfoState.Received(requestReturnInfo.toRequestReturnUIModel())
            }
            if (result is ResultOf.Failure) {
                val exception: PurchaseException = result.value
                // The exception is not passed to the view.
                _requestReturnPageInfoState.value = RequestReturnPageInfoState.Error
            }
        }
    }

    fun onOpenReturnIncidentClicked() {
        // Uses the constructor's purchaseId, so this works even if loading failed.
        _showOpenReturnIncidentEvent.setValue(ShowOpenReturnIncidentEvent(purchaseId))
    }

    sealed class RequestReturnPageInfoState {
        data class Received(val model: RequestReturnUIModel) : RequestReturnPageInfoState()
        object Loading : RequestReturnPageInfoState()
        object Error : RequestReturnPageInfoState()
    }

    data class ShowOpenReturnIncidentEvent(val purchaseId: Int)

    @AssistedFactory
    fun interface Factory {
        fun create(@Assisted("purchaseId") purchaseId: Int): P2PProParcelReceivedViewModel
    }
}
