/*
 * Keeps the e-wallet balance in saved state and sends e-wallet payments. At creation it fetches
 * the balance unless a Success state was restored, storing Success or Error under SAVED_STATE_KEY.
 * onPay reports analytics, sets the inherited paymentState to Loading, then replaces it with the
 * repository result.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.repositories.payment.entities.PaymentPayEWalletRequest
import fr.ixvator.repositories.payment.entities.PaymentPayRequest
import fr.ixvator.libraries.paymentcore.model.PaymentState
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import payment.PaymentRepository
import paymentmethods.BaseViewModel
import tracking.Analytics
import tracking.PaymentTrackingEvent
import wallet.BalanceProvider

/**
 * Processes the E-wallet payment.
 */
class EWalletPaymentMethodViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val balanceProvider: BalanceProvider,
    private val paymentRepository: PaymentRepository,
    private val analytics: Analytics
) : BaseViewModel(savedStateHandle) {

    init {
        val state = savedStateHandle.get<EWalletBalanceState>(SAVED_STATE_KEY)
        // Loads the balance unless a successful one was restored.
        if (state !is EWalletBalanceState.Success) {
            viewModelScope.launch {
                // A null balance is stored as Error, so an Error or missing state is fetched again
                // the next time the view model is created.
                savedStateHandle[SAVED_STATE_KEY] = balanceProvider.getBalance()
                    ?.let { EWalletBalanceState.Success(it) }
                    ?: EWalletBalanceState.Error
            }
        }
    }

    /**
     * Only PaymentMethod.EWallet starts a payment; any other method returns without touching the
     * state.
     */
    fun onPay(selectedPaymentMethod: PaymentMethod, orderId: String, amount: Price) {
        when (selectedPaymentMethod) {

            PaymentMethod.EWallet -> {
                viewModelScope.launch {
                    analytics.track(PaymentTrackingEvent.EWalletPayment(orderId))
                    paymentState.value = PaymentState.Loading

                    // Only the e-wallet part of the request is filled, with the full amount; the
                    // first three slots stay null.
                    val userPayRequest = PaymentPayRequest(null, null, null, PaymentPayEWalletRequest(amount))
                    val paymentUserInfo = paymentRepository.createPaymentInfo(orderId, userPayRequest)

                    paymentState.value = paymentUserInfo

                }
            }

            else -> return

        }
    }

    private companion object {
        const val SAVED_STATE_KEY = "saved_state:ewallet_balance"
    }

    /**
     * Parcelable so it can be stored in the SavedStateHandle and restored after the process is
     * recreated.
     */
    @Parcelize
    sealed class EWalletBalanceState : Parcelable {

        data class Success(
            val amount: Price
        ) : EWalletBalanceState()

        data object Error : EWalletBalanceState()

    }

    interface ViewModelFactory {
        fun create(handle: SavedStateHandle): EWalletPaymentMethodViewModel
    }

}
