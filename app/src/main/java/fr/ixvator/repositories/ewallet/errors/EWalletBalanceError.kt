/*
 * Closed failure set for a balance lookup: not found, or technical.
 */
package fr.ixvator.repositories.ewallet.errors

sealed class EWalletBalanceError {
    object NotFound : EWalletBalanceError()
    object Technical : EWalletBalanceError()
}
