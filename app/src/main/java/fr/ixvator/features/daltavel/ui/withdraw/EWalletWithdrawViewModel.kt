/*
 * Runs a withdraw screen that sends the amount of the balance injected at construction to a bank
 * account. On creation it sends a pending tracking event and loads bank accounts, then exposes the
 * first account's IBAN footprint or an error. withdrawFunds wraps the use case call in loading on
 * and off events and publishes either a success carrying the amount or an error.
 * dismissWithdrawBottomSheet reads the last withdraw event, so the success channel only emits
 * after a successful withdrawFunds.
 */
package fr.ixvator.features.daltavel.ui.withdraw

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.injection.EWalletEntryPoint
import fr.ixvator.features.daltavel.tracker.DaltaVelTracker
import fr.ixvator.features.daltavel.tracker.WithdrawingEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import fr.ixvator.usecases.accountibanusecase.GetBankAccountsUseCase
import fr.ixvator.usecases.ewallet.WithdrawEWalletFundsUseCase
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EWalletWithdrawViewModel @Inject constructor(
    private val eWalletBalance: EWalletBalance,
    private val getBankAccountsUseCase: GetBankAccountsUseCase,
    private val withdrawEWalletFundsUseCase: WithdrawEWalletFundsUseCase,
    private val tracker: DaltaVelTracker,
    @EWalletEntryPoint private val entryPoint: String,
) : ViewModel() {

    private val _ibanState = MutableLiveData<IbanState>()
    val ibanState: LiveData<IbanState> = _ibanState

    /**
     * Seeded with the injected balance and never changed here, so observers get a value as soon as
     * they subscribe.
     */
    private val _eWalletBalanceState = MutableLiveData(eWalletBalance)
    val eWalletBalanceState: LiveData<EWalletBalance> = _eWalletBalanceState

    /**
     * Also read back by dismissWithdrawBottomSheet through withdrawFundsEvent.value, which is the
     * same object.
     */
    @VisibleForTesting
    val _withdrawFundsEvent = SingleLiveEvent<WithdrawFundsEvent>()
    val withdrawFundsEvent: LiveData<WithdrawFundsEvent> = _withdrawFundsEvent

    private val _withdrawButtonLoadingEvent = SingleLiveEvent<WithdrawButtonLoadingEvent>()
    val withdrawButtonLoadingEvent: LiveData<WithdrawButtonLoadingEvent> =
        _withdrawButtonLoadingEvent

    private val _dismissBottomSheetEvent = SingleLiveEvent<Unit>()
    val dismissBottomSheetEvent: LiveData<Unit> = _dismissBottomSheetEvent

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the value;
     * receiveAsFlow hands each value to only one collector.
     */
    private val _dismissSuccessBottomSheetEvent = Channel<WithdrawFundsEvent.Success>()
    val dismissSuccessBottomSheetEvent: Flow<WithdrawFundsEvent.Success> =
        _dismissSuccessBottomSheetEvent.receiveAsFlow()

    /**
     * The pending event is sent before the bank account request starts.
     */
    init {
        tracker.send(
            WithdrawingEvent.TransferPending(entryPoint)
        )
        fetchIban()
    }

    @VisibleForTesting
    internal fun fetchIban() {
        viewModelScope.launch {
            getBankAccountsUseCase()
                .onSuccess { banksAccounts ->
                    _ibanState.value = IbanState.Success(banksAccounts.firstOrNull()?.ibanFootprint)
                }
                .onFailure { error ->
                    _ibanState.value = IbanState.Error
                }
        }
    }

    internal fun withdrawFunds() {
        // Set synchronously before the coroutine starts, so the button shows loading even before
        // the use case runs.
        _withdrawButtonLoadingEvent.value = WithdrawButtonLoadingEvent(isLoading = true)
        viewModelScope.launch {
            withdrawEWalletFundsUseCase(eWalletBalance.amount)
                .onSuccess {
                    _withdrawFundsEvent.value = WithdrawFundsEvent.Success(eWalletBalance.amount)
                    tracker.send(
                        WithdrawingEvent.TransferConfirmation(entryPoint)
                    )
                    // Loading is turned off in both branches, after the result event, so the
                    // button never stays stuck loading.
                    _withdrawButtonLoadingEvent.value = WithdrawButtonLoadingEvent(isLoading = false)
                }
                .onFailure { error ->
                    _withdrawFundsEvent.value = WithdrawFundsEvent.Error
                    _withdrawButtonLoadingEvent.value = WithdrawButtonLoadingEvent(isLoading = false)
                }
        }
    }

    internal fun dismissWithdrawBottomSheet() {
        (withdrawFundsEvent.value as? WithdrawFundsEvent.Success)?.let { success ->
            viewModelScope.launch {
                _dismissSuccessBottomSheetEvent.send(success)
            }
        }
        // Fires on every dismiss, including after a success, so both events reach observers in
        // that case.
        _dismissBottomSheetEvent.value = Unit
    }

    sealed class IbanState {
        data class Success(val ibanFootprint: String?) : IbanState()
        data object Error : IbanState()
    }

    data class WithdrawButtonLoadingEvent(val isLoading: Boolean)

    sealed class WithdrawFundsEvent {
        data class Success(
            val fundsTransferred: Price,
        ) : WithdrawFundsEvent()

        data object Error : WithdrawFundsEvent()
    }
}
