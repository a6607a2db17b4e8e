/*
 * Two possible failures of a credit balance lookup: network or technical.
 */
package fr.ixvator.repositories.payment.entities

sealed class GetCreditBalanceError {
    object Network : GetCreditBalanceError()
    object Technical : GetCreditBalanceError()
}
