package fr.ixvator.usecases.ewallet.model

/**
 * Lets callers tell a missing balance apart from a technical failure.
 */
sealed class GetEWalletBalanceError {
    object NotFound : GetEWalletBalanceError()
    object Technical : GetEWalletBalanceError()
}
