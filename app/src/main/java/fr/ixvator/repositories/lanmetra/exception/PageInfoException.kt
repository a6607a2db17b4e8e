/*
 * Closed set of three singleton page-info failure outcomes, held as plain values because none is a
 * Throwable.
 */
package fr.ixvator.repositories.lanmetra.exception

sealed class PageInfoException {
    object PurchaseNotFoundException : PageInfoException()
    object MissingAuthTokenException : PageInfoException()
    object GenericException : PageInfoException()
}
