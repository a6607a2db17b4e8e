/*
 * Lists the failure outcomes of a purchase action as singleton objects, so a when over them can
 * cover every case; extending no Throwable, they are plain values and can never be thrown.
 */
package fr.ixvator.domains.fenvetra.model

sealed class PurchaseActionException {
    data object MissingActionMappingException: PurchaseActionException()
    data object PurchaseNotFoundException: PurchaseActionException()
    data object MissingAuthTokenException: PurchaseActionException()
    data object ActionNotAllowedException: PurchaseActionException()
    data object ConflictActionException: PurchaseActionException()
    data object InvalidParameterException: PurchaseActionException()
    data object GenericException: PurchaseActionException()
}
