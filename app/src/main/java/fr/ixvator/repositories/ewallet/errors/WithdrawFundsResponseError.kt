/*
 * Closed failure set for withdrawals, splitting network trouble from other faults.
 */
package fr.ixvator.repositories.ewallet.errors

sealed class WithdrawFundsResponseError {
    object Network : WithdrawFundsResponseError()
    object Technical : WithdrawFundsResponseError()
}
