/*
 * Defines a two-case balance error and a total mapping that turns each repository balance error
 * into the matching use-case case.
 */
package fr.ixvator.usecases.ewallet.model

import fr.ixvator.repositories.ewallet.errors.EWalletBalanceError

sealed class GetEWalletBalanceError {
    object NotFound : GetEWalletBalanceError()
    object Technical : GetEWalletBalanceError()
}

fun EWalletBalanceError.toGetEWalletBalanceError(): GetEWalletBalanceError = when (this) {
    EWalletBalanceError.NotFound -> GetEWalletBalanceError.NotFound
    EWalletBalanceError.Technical -> GetEWalletBalanceError.Technical
}
