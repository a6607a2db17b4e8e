/*
 * Holds the balance display data, plus an earlier balance to animate from.
 */
package app.kyc

import fr.ixvator.core.Price

data class WalletState(
    val balance: Price?,
    val balanceToAnimateFrom: Price?,
    val withdrawButtonState: HttpResponse,
    val isLoading: Boolean,
)
