/*
 * Holds the Price of the funds moved as one EWalletWithdrawBase case, printed in a shortened
 * Success form.
 */
package fr.ixvator.features.daltavel.ui.withdraw

import fr.ixvator.core.Price

internal data class FundsTransferredSuccess(
    val fundsTransferred: Price
): EWalletWithdrawBase() {

    override fun toString(): String = "Success(fundsTransferred=$fundsTransferred)"
}
