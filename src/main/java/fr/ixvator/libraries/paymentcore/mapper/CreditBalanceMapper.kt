/*
 * Maps a credit balance response to CreditBalance, throwing IllegalArgumentException when amount
 * is null.
 */
package fr.ixvator.libraries.paymentcore.mapper

import app.offers.CreditBalance
import fr.ixvator.repositories.payment.entities.CreditBalanceResponse

internal fun CreditBalanceResponse.toCreditBalance(): CreditBalance =
    CreditBalance(amount = requireNotNull(amount))
