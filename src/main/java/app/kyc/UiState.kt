/*
 * Gathers every sub-state the wallet screen renders; kycState and historyState may be null.
 */
package app.kyc

import util.checks.FeedbackItems

data class UiState(
    val walletState: WalletState,
    val kycState: KycState?,
    val dac7State: Dac7State,
    val filtersStates: FeedbackItems,
    val incomingState: IncomingState,
    val historyState: HttpResponse?
)
