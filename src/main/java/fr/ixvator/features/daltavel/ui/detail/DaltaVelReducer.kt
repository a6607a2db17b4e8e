/*
 * Turns the current detail-screen UI state plus one Action into the next state, as a pure function
 * with no fields of its own. Each branch copies the old state and overwrites only the parts that
 * action concerns (wallet, incoming amount, history, filters, KYC or DAC7), so every other field
 * carries over unchanged. Filter chips are rebuilt from the full OperationFilter list every time a
 * filter is chosen or a page of operations arrives.
 */
package fr.ixvator.features.daltavel.ui.detail

import fr.ixvator.core.Price
import fr.ixvator.domains.payoutbanner.model.PayoutBanner
import fr.ixvator.features.daltavel.model.OperationFilter
import fr.ixvator.features.daltavel.model.OperationFilterState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import javax.inject.Inject

class DaltaVelReducer @Inject constructor() {

    /**
     * Never mutates oldState; a field not named in a branch keeps its previous value.
     */
    fun reduce(oldState: DaltaVelViewModel.UiState, action: Action): DaltaVelViewModel.UiState {
        // Withdraw flow example: WithdrawSucceed sets withdrawSucceeded to true and disables the
        // button; dismissing the bottom sheet afterwards moves the current balance into oldBalance
        // and zeroes balance, so a balance of 50 becomes oldBalance 50 and balance 0.
        return when (action) {
            is Action.Init.EWallet.Succeed -> oldState.copy(
                walletState = oldState.walletState.copy(
                    balance = action.balance,
                    oldBalance = action.oldBalance,
                    withdrawSucceeded = false,
                    withdrawButtonState = if (action.canWithdraw) {
                        // Enabled only when canWithdraw is true; every init outcome clears
                        // withdrawSucceeded, and NoEWallet shows a zero balance while Failed
                        // leaves balance null, both keeping oldBalance.
                        DaltaVelViewModel.WithdrawButtonState.Enabled
                    } else {
                        DaltaVelViewModel.WithdrawButtonState.Disabled
                    },
                ),
                incomingState = DaltaVelViewModel.IncomingState(action.incoming)
            )

            is Action.Init.EWallet.NoEWallet -> oldState.copy(
                walletState = oldState.walletState.copy(
                    balance = Price(0),
                    withdrawSucceeded = false,
                    withdrawButtonState = DaltaVelViewModel.WithdrawButtonState.Disabled
                ),
                incomingState = DaltaVelViewModel.IncomingState(null),
            )

            is Action.Init.EWallet.Failed -> oldState.copy(
                walletState = oldState.walletState.copy(
                    balance = null,
                    withdrawSucceeded = false,
                    withdrawButtonState = DaltaVelViewModel.WithdrawButtonState.Disabled
                ),
                incomingState = DaltaVelViewModel.IncomingState(null),
            )

            is Action.OperationsSucceed -> oldState.copy(
                historyState = if (action.operations.isEmpty()) {
                    // In this case the loadNext flag is dropped along with the empty map.
                    DaltaVelViewModel.HistoryState.Empty
                } else {
                    // loadNext becomes loadNextTab; FilterClicked instead resets history to an
                    // empty Operations list with loadNextTab true rather than Empty, and both
                    // rebuild filtersStates around the chosen filter.
                    DaltaVelViewModel.HistoryState.Operations(action.operations, action.loadNext)
                },
                filtersStates = buildFiltersStates(action.filter),
            )

            is Action.DismissWithdrawSucceedBottomSheet -> oldState.copy(
                walletState = oldState.walletState.copy(
                    balance = Price(0),
                    oldBalance = oldState.walletState.balance,
                )
            )

            is Action.EscrowFormSent -> oldState.copy(
                kycState = DaltaVelViewModel.KycState.PendingKyc,
            )

            is Action.WithdrawSucceed -> oldState.copy(
                walletState = oldState.walletState.copy(
                    withdrawSucceeded = true,
                    withdrawButtonState = DaltaVelViewModel.WithdrawButtonState.Disabled
                )
            )

            is Action.FilterClicked -> oldState.copy(
                filtersStates = buildFiltersStates(action.filter),
                historyState = DaltaVelViewModel.HistoryState.Operations(
                    mapOf(),
                    loadNextTab = true
                )
            )

            is Action.Dac7FormSucceed -> oldState.copy(
                walletState = oldState.walletState.copy(
                    withdrawButtonState = if (action.canWithdraw) {
                        // Sets the button from canWithdraw whatever it was before and marks the
                        // DAC7 form as submitted.
                        DaltaVelViewModel.WithdrawButtonState.Enabled
                    } else {
                        DaltaVelViewModel.WithdrawButtonState.Disabled
                    }
                ),
                dac7State = oldState.dac7State.copy(
                    isFormSubmitted = true
                )
            )

            is Action.PayoutBannerSucceed -> when (val banner = action.banner) {
                is PayoutBanner.Kyc -> oldState.copy(
                    kycState = DaltaVelViewModel.KycState.MissingKyc.toKycState(banner.banner),
                    dac7State = oldState.dac7State.copy(
                        reminderType = null,
                        fiscalDataMissing = false
                    )
                )

                is PayoutBanner.Dac7 -> oldState.copy(
                    kycState = null,
                    dac7State = oldState.dac7State.copy(
                        reminderType = banner.status.reminderType,
                        fiscalDataMissing = banner.status.hasFiscalData != true
                    )
                )

                // A null banner clears KYC and the DAC7 reminder but keeps isFormSubmitted,
                // whereas PayoutBannerFailed replaces the whole Dac7State so isFormSubmitted goes
                // back to false. The Kyc and Dac7 branches each clear the other's state, and
                // fiscalDataMissing is true when hasFiscalData is false or null.
                null -> oldState.copy(
                    kycState = null,
                    dac7State = oldState.dac7State.copy(
                        reminderType = null,
                        fiscalDataMissing = false,
                    )
                )
            }

            is Action.PayoutBannerFailed -> oldState.copy(
                kycState = null,
                dac7State = DaltaVelViewModel.Dac7State(
                    reminderType = null,
                    fiscalDataMissing = false,
                    isFormSubmitted = false,
                )
            )
        }
    }

    /**
     * Produces one state per OperationFilter entry, with isSelected true only for the entry equal
     * to selectedFilter.
     */
    fun buildFiltersStates(selectedFilter: OperationFilter): ImmutableSet<OperationFilterState> =
        OperationFilter.entries.map { filterState ->
            OperationFilterState(
                filter = filterState,
                isSelected = filterState == selectedFilter
            )
        }.toImmutableSet()
}
