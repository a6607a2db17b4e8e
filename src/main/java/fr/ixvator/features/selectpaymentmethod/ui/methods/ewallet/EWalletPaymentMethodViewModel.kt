/*
 * Backs the e-wallet option of a payment screen. It loads the wallet balance, records whether the
 * e-wallet option is picked, and runs the e-wallet payment. All screen state is kept in the
 * SavedStateHandle under string keys, so writes from the fetch and from selection reach observers
 * through the LiveData getters and outlive recreation. onPay sends a tracking event first, then
 * publishes Loading and the use case's result on the inherited payment state.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.ewallet

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethodSubmitState
import fr.ixvator.features.selectpaymentmethod.ui.methods.PaymentMethodViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackingEvent
import fr.ixvator.libraries.paymentcore.tracking.toTrackingEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase
import fr.ixvator.usecases.paymentusecase.PayWithEWalletUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class EWalletPaymentMethodViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    private val getEWalletBalanceUseCase: GetEWalletBalanceUseCase,
    private val payWithEWalletUseCase: PayWithEWalletUseCase,
    private val tracker: PaymentTracker,
    private val getUserUseCase: GetUserUseCase,
) : PaymentMethodViewModel(handle) {

    /**
     * Lazy, so the user is read only when onPay first needs it inside its coroutine, and never if
     * no e-wallet payment starts.
     */
    private val user: User by lazy { getUserUseCase.invoke() }

    /**
     * Each access returns LiveData tied to the handle key. It holds null until
     * onPaymentMethodSelected first writes the key.
     */
    internal val ewalletOptionCheckedState: LiveData<Boolean>
        get() = handle.getLiveData<Boolean>(
            "saved_state:ewallet_option_checked"
        )

    internal val eWalletBalanceState: LiveData<EWalletBalanceState>
        get() = handle.getLiveData<EWalletBalanceState>(
            SAVED_STATE_EWALLET_BALANCE
        )

    /**
     * A missing or Error value starts a fetch, so a failed load is retried whenever the ViewModel
     * is recreated.
     */
    init {
        // A balance restored from saved state is reused instead of being fetched again
        if (handle.get<EWalletBalanceState>(SAVED_STATE_EWALLET_BALANCE) !is EWalletBalanceState.Success) fetchEWalletBalance()
    }

    private fun fetchEWalletBalance() {
        // The result goes into the handle, and eWalletBalanceState then emits it to observers.
        viewModelScope.launch {
            when (val result = getEWalletBalanceUseCase()) {
                is ResultOf.Success -> {
                    handle[SAVED_STATE_EWALLET_BALANCE] = EWalletBalanceState.Success(result.value.amount)
                }
                is ResultOf.Failure -> {
                    // Error carries no detail, so the failure reason is dropped.
                    handle[SAVED_STATE_EWALLET_BALANCE] = EWalletBalanceState.Error
                }
            }
        }
    }

    override fun onPaymentMethodSelected(selectedPaymentMethod: PaymentMethod) {
        val isEWalletMethod = selectedPaymentMethod is PaymentMethod.EWallet
        // Only the e-wallet choice enables submit here. Picking a card only unchecks the option
        // and leaves the submit key as it was.
        if (isEWalletMethod) {
            handle["saved_state:submit_payment_option"] = PaymentMethodSubmitState(
                PaymentMethod.EWallet,
                isEnabled = true
            )
        }
        handle["saved_state:ewallet_option_checked"] = isEWalletMethod
    }

    override fun onPay(
        selectedPaymentMethod: PaymentMethod,
        orderId: String,
        amount: Price
    ) {
        // A call for any other method does nothing here: no tracking and no state change.
        if (selectedPaymentMethod != PaymentMethod.EWallet) return
        viewModelScope.launch {
            tracker.send(
                PaymentTrackingEvent.EWalletPayClicked(orderId).toTrackingEvent(),
                user.isPart
            )
            // Loading is posted before the suspending payment call, so observers see it while the
            // call runs.
            _paymentStateEvent.value = PaymentState.Loading
            _paymentStateEvent.value = payWithEWalletUseCase(orderId, amount)
        }
    }

    /**
     * Parcelable so its values can be stored in the SavedStateHandle.
     */
    sealed class EWalletBalanceState : Parcelable {
        @Parcelize
        data class Success(val amount: Price) : EWalletBalanceState()

        @Parcelize
        object Error : EWalletBalanceState()
    }

    /**
     * Dagger supplies the use cases and tracker, and the caller passes only the handle.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle): EWalletPaymentMethodViewModel
    }

    companion object {
        const val SAVED_STATE_EWALLET_BALANCE = "saved_state:ewallet_balance"
    }
}
