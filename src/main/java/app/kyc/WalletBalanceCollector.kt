package app.kyc

import androidx.lifecycle.viewModelScope
import app.continuation2.MultiStepContinuation
import app.ewallet.parcel.KycLockedReason
import app.ewallet.parcel.KycLockedState
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.preferences.keys.LastSeenEwalletBalance.KEY
import app.support.Preconditions
import app.featureflags.DacUpdateWithdrawButtonFlag
import fr.ixvator.core.Price
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Loads the e-wallet balance while the wallet price is fetched concurrently, publishes the
 * resulting state, refreshes the withdraw status and stores the balance. A failed load is
 * reported through [finish].
 */
class WalletBalanceCollector(
    private val viewModel: PayoutsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Started before the balance call so the wallet price loads while the balance is fetched.
        // It is awaited only when the balance call succeeds.
        val walletPriceDeferred = scope.async(block = WalletLoadCoroutine(viewModel, null, 1))
        when (val result: Outcome = viewModel.mapsCamera.t()) {
            is Success -> {
                val eWalletBalance = result.value as EWalletBalance
                val balance = eWalletBalance.balance
                // A missing wallet price counts as zero, so any positive balance lets the zero
                // price pass the check below and be shown.
                val walletBalance = walletPriceDeferred.await() ?: Price(0)
                val lastSeenBalance = eWalletBalance.lastSeenBalance

                // The wallet price is only shown when it is lower than the balance.
                val balancePrice = if (balance.amount <= walletBalance.amount) null else walletBalance

                // For example, a balance of 100 with a wallet price of 40 publishes 40, while a
                // wallet price of 100 or 120 publishes null.
                viewModel.reduce(
                    viewModel.uiState,
                    Succeed(
                        lastSeenBalance = lastSeenBalance,
                        balance = balance,
                        walletBalance = balancePrice
                    )
                )

                if (DacUpdateWithdrawButtonFlag.instance.isEnabled()) {
                    // The previous withdraw-status job is cancelled first, so only the job for
                    // this balance can update the state.
                    viewModel.pendingJob?.cancel(null)
                    viewModel.pendingJob = viewModel.viewModelScope.launch(
                        block = MultiStepContinuation(viewModel, balance, null, 19)
                    )
                } else {
                    val showWithdraw = viewModel.operationsRepository.canWithdraw(balance)
                    viewModel.reduce(viewModel.uiState, WithdrawStatusChanged(showWithdraw))
                }

                val dataStore = viewModel.userSession.dataStore
                // The balance is stored only after the new state has been published.
                Preconditions.writeValue(dataStore, KEY, balance.amount)

                finish(result)
            }
            is Failure -> finish(result)
        }
    }

    /**
     * Does nothing for a [Success]; for a [Failure] either emits [ReadyEvent] and shows
     * [LoadingEvent], or shows [ErrorEvent], depending on the error.
     */
    private suspend fun finish(outcome: Outcome) {
        when (outcome) {
            is Success -> return
            is Failure -> {
                // The cast throws if a failure carries any other type, and only the two reasons
                // below have a branch.
                when (outcome.value as KycLockedState) {
                    KycLockedReason.ALTERNATE_INSTANCE -> {
                        // The event is emitted before the loading state is set.
                        viewModel.intentFlow.emit(ReadyEvent)
                        viewModel.reduce(viewModel.uiState, LoadingEvent)
                    }
                    KycLockedReason.INSTANCE -> {
                        viewModel.reduce(viewModel.uiState, ErrorEvent)
                    }
                }
            }
        }
    }
}
