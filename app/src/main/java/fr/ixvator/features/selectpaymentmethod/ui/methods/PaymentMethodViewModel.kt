/*
 * Base view model for one payment method page: abstract handlers take the selected method and pay
 * requests, and submit and payment state are exposed for a host to observe.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethodSubmitState
import fr.ixvator.libraries.paymentcore.model.PaymentState

abstract class PaymentMethodViewModel(handle: SavedStateHandle) : ViewModel() {

    /**
     * Backed by the SavedStateHandle under the key below, so values set here are restored when the
     * view model is recreated.
     */
    val paymentMethodSubmitState: MutableLiveData<PaymentMethodSubmitState> =
        handle.getLiveData<PaymentMethodSubmitState>(SAVED_STATE_SUBMIT_PAYMENT_OPTION)

    protected val _paymentStateEvent = SingleLiveEvent<PaymentState>()
    val paymentStateEvent: LiveData<PaymentState> = _paymentStateEvent

    abstract fun onPay(selectedPaymentMethod: PaymentMethod, orderId: String, amount: Price)

    abstract fun onPaymentMethodSelected(selectedPaymentMethod: PaymentMethod)

    companion object {
        // Renaming this key drops any submit state already saved.
        const val SAVED_STATE_SUBMIT_PAYMENT_OPTION = "saved_state:submit_payment_option"
    }
}
