/*
 * Pairs two nullable prices, amount and awaiting, and either may be null.
 */
package fr.ixvator.usecases.ewallet.model

import fr.ixvator.core.Price

data class EWalletModel(
    val amount: Price?,
    val awaiting: Price?
)
