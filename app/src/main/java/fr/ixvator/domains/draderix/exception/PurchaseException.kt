package fr.ixvator.domains.draderix.exception

/**
 * Common failure type for the domain; PurchaseActionException and CreatePurchaseException both map
 * into it. UnknownAdTypeException has no source case in either mapping, so it is produced only
 * outside them.
 */
sealed class PurchaseException {

    /**
     * Missing action mapping
     */
    data object MissingActionMappingException : PurchaseException()

    /**
     * The user does not have an authentication token
     */
    data object MissingAuthTokenException : PurchaseException()

    /**
     * A technical error occurred
     */
    data object TechnicalException : PurchaseException()

    /**
     * The request is not properly formed
     */
    data object InvalidParameterException : PurchaseException()

    /**
     * The user is not an authorized action for this transaction
     */
    data object ActionNotAllowedException : PurchaseException()

    /**
     * The transaction has not been found
     */
    data object PurchaseNotFoundException : PurchaseException()

    /**
     * The purchase has been already created
     */
    data object PurchaseAlreadyExists : PurchaseException()

    /**
     * Conflict action on the transaction
     */
    data object ConflictActionException : PurchaseException()

    /**
     * Unknown Ad Type
     */
    data object UnknownAdTypeException : PurchaseException()
}
