/*
 * A closed set of purchase failures. Each known case is a singleton data object, so callers can
 * match them with when or by equality, while UnknownError wraps any other Throwable.
 */
package fr.ixvator.domains.purchase.models

sealed class PurchaseException : Exception() {
    data object InvalidParameterException : PurchaseException()
    data object GenericException : PurchaseException()
    data object TechnicalException : PurchaseException()
    data object PurchaseAlreadyExists : PurchaseException()
    data object MissingAuthTokenException : PurchaseException()
    data object PurchaseNotFoundException : PurchaseException()
    data object UnknownAdTypeException: PurchaseException()
    data object MissingActionMappingException : PurchaseException()
    data object ConflictActionException : PurchaseException()
    data object ActionNotAllowedException : PurchaseException()

    data class UnknownError(
        val throwable: Throwable
    ) : PurchaseException()
}
