/*
 * Defines the closed set of events the detail-screen reducer turns into new UI state: wallet load
 * outcomes, pages of operation history, filter clicks, withdraw, escrow and DAC7 form results, and
 * payout banner results.
 */
package fr.ixvator.features.daltavel.ui.detail

import fr.ixvator.core.Price
import fr.ixvator.domains.payoutbanner.model.PayoutBanner
import fr.ixvator.domains.payoutbanner.model.PayoutBannerError
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.daltavel.model.OperationFilter
import fr.ixvator.usecases.ewallet.model.EWalletHistory

/**
 * Actions fed to DaltaVelReducer; the sealed hierarchy keeps its when exhaustive with no
 * else branch.
 */
sealed interface Action {
    /**
     * Init itself is not an Action, so code matches on the Init.EWallet subtypes.
     */
    sealed interface Init {
        sealed interface EWallet : Action {
            /**
             * canWithdraw decides whether the reducer enables the withdraw button.
             */
            data class Succeed(
                val incoming: Price,
                val balance: Price,
                val oldBalance: Price?,
                val canWithdraw: Boolean
            ) : EWallet

            data object NoEWallet : EWallet

            data object Failed : EWallet
        }
    }

    /**
     * An empty operations map makes the reducer show an empty history, not a list.
     */
    data class OperationsSucceed(
        val filter: OperationFilter,
        val operations: Map<MonthYear, List<EWalletHistory.EWalletOperation>>,
        val loadNext: Boolean
    ) : Action

    data object DismissWithdrawSucceedBottomSheet : Action

    data class FilterClicked(
        val filter: OperationFilter
    ) : Action

    data object WithdrawSucceed : Action

    data object EscrowFormSent : Action

    data class Dac7FormSucceed(
        val canWithdraw: Boolean
    ) : Action

    data class PayoutBannerSucceed(val banner: PayoutBanner?) : Action

    data class PayoutBannerFailed(val error: PayoutBannerError) : Action
}
