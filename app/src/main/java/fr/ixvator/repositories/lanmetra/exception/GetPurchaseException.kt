/*
 * Closed set of two singleton failure outcomes for fetching a purchase; none is a Throwable.
 */
package fr.ixvator.repositories.lanmetra.exception

sealed class GetPurchaseException {
    object GenericException : GetPurchaseException()
    object PurchaseNotFoundException : GetPurchaseException()
}
