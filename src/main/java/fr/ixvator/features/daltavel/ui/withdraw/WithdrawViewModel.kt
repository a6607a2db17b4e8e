/*
 * Holds withdraw state for one fixed balance. On creation it tracks a pending-transfer entry and
 * loads the account holder. The result is either the first IBAN footprint or
 * KycNotStartedOrPending. Afterwards the UI calls processPendingAction, which re-runs the fee
 * estimate only when the latest side effect is a Composer. That call then emits actionDone in
 * every case.
 */
package fr.ixvator.features.daltavel.ui.withdraw

import payment.analytics.PaymentEventTracker
import payment.analytics.TransferPendingEntryPoint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fee.EstimateFeePriceUseCase
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import outcome.onFailure
import outcome.onSuccess
import app.payment3.AccountHolderProvider

/**
 * ViewModel for the withdraw screen.
 */
internal class WithdrawViewModel(
    val balance: EWalletBalance,
    val loadBalanceUseCase: AccountHolderProvider,
    val priceCheckUseCase: EstimateFeePriceUseCase,
    val tracker: PaymentEventTracker,
    val trackingSource: String
) : ViewModel() {

    val accountHolderState = MutableLiveData<AccountHolderState>()
    val balanceState = MutableLiveData(balance)

    val sideEffects = SingleEventLiveData<ComposerSource>()
    val loadingEvent = SingleEventLiveData<WithdrawButtonLoadingEvent>()
    val actionDone = SingleEventLiveData<Unit>()

    private val actionChannel = Channel<ComposerSource>()
    val actionFlow = actionChannel.receiveAsFlow()

    init {
        // Tracking runs at construction, so it happens once per ViewModel instance and before the
        // account-holder load starts.
        tracker.trackPayment(TransferPendingEntryPoint(trackingSource))
        viewModelScope.launch {
            loadBalanceUseCase.loadAccountHolder().onSuccess {
                // Only the first entry is used. An empty list yields null, which is still reported
                // as IbanFootprintSuccess(null) rather than as a failure.
                val firstIban = it.firstOrNull()
                val firstIbanString = firstIban?.ibanFootprint
                accountHolderState.value = IbanFootprintSuccess(firstIbanString)
            }.onFailure {
                // Any load failure maps to this state, whatever the error.
                accountHolderState.value = KycNotStartedOrPending
            }
        }
    }

    fun processPendingAction() {
        val action = sideEffects.value
        when (action) {
            is Composer -> {
                viewModelScope.launch {
                    // The estimate runs in viewModelScope, so it is cancelled with the ViewModel.
                    // Its result arrives as a new side effect, not as a return value.
                    estimateWithdrawPrice()
                }
            }
            else -> {
            }
        }
        // This is set synchronously, before the launched estimate finishes, and for every action,
        // including null.
        actionDone.value = Unit
    }


}
