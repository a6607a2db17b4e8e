/*
 * Closed failure set for history calls, splitting network trouble from other faults.
 */
package fr.ixvator.repositories.ewallet.errors

sealed class EWalletHistoryResponseError {
    object Network : EWalletHistoryResponseError()
    object Technical : EWalletHistoryResponseError()
}
