/*
 * Base view model for payment-method screens: subclasses handle a chosen method and a pay request,
 * while this class holds the shared observable state. Payment outcomes are emitted through a
 * single-event holder exposed as read-only LiveData, and the submit state is kept in the
 * SavedStateHandle under the companion key.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethodSubmitState
import fr.ixvator.libraries.paymentcore.model.PaymentState

abstract class PaymentMethodViewModel(handle: SavedStateHandle) : ViewModel() {

    val _paymentStateEvent: SingleLiveEvent<PaymentState> = SingleLiveEvent()
    /**
     * The same object as _paymentStateEvent, typed as LiveData so observers can read but not post
     * through this reference.
     */
    val paymentStateEvent: LiveData<PaymentState> = _paymentStateEvent

    /**
     * Backed by the SavedStateHandle, so a value set here is stored under
     * SAVED_STATE_SUBMIT_PAYMENT_OPTION and read back from the handle when the view model is
     * rebuilt; it holds null until a value is set.
     */
    val paymentMethodSubmitState: MutableLiveData<PaymentMethodSubmitState> =
        handle.getLiveData<PaymentMethodSubmitState>(SAVED_STATE_SUBMIT_PAYMENT_OPTION)

    abstract fun onPaymentMethodSelected(selectedPaymentMethod: PaymentMethod)

    /**
     * Receives the order id and amount alongside the method, so the subclass has what it needs to
     * start a payment.
     */
    abstract fun onPay(selectedPaymentMethod: PaymentMethod, orderId: String, amount: Price)

    companion object {
        /**
         * Key to store the state of the last queried payment option.
         */
        const val SAVED_STATE_SUBMIT_PAYMENT_OPTION: String = "saved_state:submit_payment_option"
    }
}
