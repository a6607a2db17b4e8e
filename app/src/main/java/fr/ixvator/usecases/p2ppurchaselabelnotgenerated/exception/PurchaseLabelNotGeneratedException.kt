/*
 * Closed set of failure kinds for the label-not-generated check; each is a singleton object, not a
 * Throwable, so callers match on them with when.
 */
package fr.ixvator.usecases.p2ppurchaselabelnotgenerated.exception

sealed class PurchaseLabelNotGeneratedException {
    object ServiceErrorException : PurchaseLabelNotGeneratedException()
    object ServiceDependenciesBrokenException : PurchaseLabelNotGeneratedException()
    object TechnicalException : PurchaseLabelNotGeneratedException()
    object InvalidAuthenticationTokenException : PurchaseLabelNotGeneratedException()
    object PurchaseNotFoundException : PurchaseLabelNotGeneratedException()
}
