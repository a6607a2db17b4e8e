/*
 * Closed set of seven singleton purchase-action outcomes: one for each of the six HTTP statuses
 * the mappers handle, plus a generic fallback.
 */
package fr.ixvator.repositories.lanmetra.exception

sealed class PurchaseActionException {
    object GenericException : PurchaseActionException()
    object MissingAuthTokenException : PurchaseActionException()
    object ActionNotAllowedException : PurchaseActionException()
    object PurchaseNotFoundException : PurchaseActionException()
    object InvalidParameterException : PurchaseActionException()
    object MissingActionMappingException : PurchaseActionException()
    object ConflictActionException : PurchaseActionException()
}
