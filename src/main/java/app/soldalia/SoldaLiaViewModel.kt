/*
 * View model for the payment loading screen that exposes separate event streams for navigation and
 * for messages.
 */
package app.soldalia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import app.payment2.PaymentRepository
import app.payment2.RemoteRepository

class SoldaLiaViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val paymentFlowRepository: PaymentRepository,
    private val splitPaymentMapper: RemoteRepository
) : ViewModel() {

    /**
     * Only PaymentLoadingEvent subtypes, such as the navigation events above, can be posted here.
     */
    val navigationEvents = SingleEventLiveData<PaymentLoadingEvent>()
    val messageEvents = SingleEventLiveData<MessageEvent>()

}
