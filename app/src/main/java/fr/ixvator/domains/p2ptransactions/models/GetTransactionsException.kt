/*
 * Closed set of failures for getting transactions; singleton objects without payload, not
 * Throwable subtypes.
 */
package fr.ixvator.domains.p2ptransactions.models

sealed class GetTransactionsException {
    object InternalServerErrorException : GetTransactionsException()
    object PurchaseNotFoundException : GetTransactionsException()
    object GenericException : GetTransactionsException()
}
