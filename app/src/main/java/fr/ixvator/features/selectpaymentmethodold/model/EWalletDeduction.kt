package fr.ixvator.features.selectpaymentmethodold.model

import fr.ixvator.core.Price

/**
 * Defaults to a zero price when no deduction amount is given.
 */
internal data class EWalletDeduction(
    val amount: Price = Price.zero() // TODO Should we make it optional ?
)
