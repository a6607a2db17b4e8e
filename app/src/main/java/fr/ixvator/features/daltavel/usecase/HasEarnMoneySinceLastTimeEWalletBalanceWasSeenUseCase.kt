/*
 * Returns true only when the current balance is strictly above the last seen one, so equal
 * balances give false.
 */
package fr.ixvator.features.daltavel.usecase

import fr.ixvator.core.Price
import javax.inject.Inject

class HasEarnMoneySinceLastTimeEWalletBalanceWasSeenUseCase @Inject constructor() {

    operator fun invoke(
        lastSeenBalance: Price,
        balance: Price
    ): Boolean {
        return balance.cents > lastSeenBalance.cents
    }
}
