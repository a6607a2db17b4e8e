/*
 * Refunds the buyer by closing a purchase incident, then reports the outcome to the screen.
 * refundBuyer sets the button to loading and runs the close-incident use case for the purchase id
 * given at creation. It then clears loading and emits a success or failure event on a separate
 * one-off stream.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerrefund

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.lanmetra.CloseIncidentUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The "purchaseId" identifier must match the one on Factory.create so Dagger binds the caller's
 * value here, while the use case comes from the graph.
 */
class LanmeTraIncidentBuyerRefundViewModel @AssistedInject constructor(
    @Assisted("purchaseId") private val purchaseId: Int,
    private val closeIncidentUseCase: CloseIncidentUseCase
) : ViewModel() {

    private var _buyerRefundViewEvent = SingleLiveEvent<BuyerRefundViewEvent>()
    val buyerRefundViewEvent: SingleLiveEvent<BuyerRefundViewEvent>
        get() = _buyerRefundViewEvent

    private val _refundBuyerButtonState = MutableLiveData<RefundBuyerButtonViewState>()
    val refundBuyerButtonState: LiveData<RefundBuyerButtonViewState> = _refundBuyerButtonState

    fun refundBuyer() {
        _refundBuyerButtonState.value = RefundBuyerButtonViewState(isLoading = true)
        // viewModelScope runs on the main thread, so the LiveData values below can be set
        // directly, and the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val result = closeIncidentUseCase.invoke(purchaseId)
                // A non-successful result and a thrown exception both end in onRefundFailed, so
                // the screen only sees two outcomes.
                if (result.isSuccess) {
                    onRefundSuccess()
                } else {
                    onRefundFailed()
                }
            } catch (e: Exception) {
                onRefundFailed()
            }
        }
    }

    private fun onRefundSuccess() {
        // Both handlers clear loading, so it never stays true after a finished request.
        _refundBuyerButtonState.value = RefundBuyerButtonViewState(isLoading = false)
        _buyerRefundViewEvent.value = BuyerRefundViewEvent.RefundSuccess
    }

    private fun onRefundFailed() {
        _refundBuyerButtonState.value = RefundBuyerButtonViewState(isLoading = false)
        _buyerRefundViewEvent.value = BuyerRefundViewEvent.RefundFailed
    }

    sealed class BuyerRefundViewEvent {
        object RefundSuccess : BuyerRefundViewEvent()
        object RefundFailed : BuyerRefundViewEvent()
    }

    /**
     * Parcelable lets this state be written to a Bundle.
     */
    @Parcelize
    data class RefundBuyerButtonViewState(
        val isLoading: Boolean = false
    ) : Parcelable

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("purchaseId") purchaseId: Int
        ): LanmeTraIncidentBuyerRefundViewModel
    }

}
