/*
 * Sets out the same failure cases for a purchase, with TechnicalException in place of
 * GenericException; each case is a singleton that extends no Throwable, so it cannot be thrown.
 */
package fr.ixvator.domains.fenvetra.model

sealed class PurchaseException {
    data object MissingActionMappingException: PurchaseException()
    data object PurchaseNotFoundException: PurchaseException()
    data object MissingAuthTokenException: PurchaseException()
    data object ActionNotAllowedException: PurchaseException()
    data object ConflictActionException: PurchaseException()
    data object InvalidParameterException: PurchaseException()
    data object TechnicalException: PurchaseException()
}
