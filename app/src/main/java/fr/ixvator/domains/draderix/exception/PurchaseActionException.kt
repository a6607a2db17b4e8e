package fr.ixvator.domains.draderix.exception

/**
 * Failures from a purchase action. These are plain values, not Throwable, so they are returned
 * rather than thrown. Every case has a same-named PurchaseException counterpart except
 * GenericException, which becomes TechnicalException.
 */
sealed class PurchaseActionException {

    /**
     * Missing action mapping
     */
    data object MissingActionMappingException : PurchaseActionException()

    /**
     * The user does not have an authentication token
     */
    data object MissingAuthTokenException : PurchaseActionException()

    /**
     * A generic error occurred
     */
    data object GenericException : PurchaseActionException()

    /**
     * The request is not properly formed
     */
    data object InvalidParameterException : PurchaseActionException()

    /**
     * The user is not an authorized action for this transaction
     */
    data object ActionNotAllowedException : PurchaseActionException()

    /**
     * The transaction has not been found
     */
    data object PurchaseNotFoundException : PurchaseActionException()

    /**
     * Conflict action on the transaction
     */
    data object ConflictActionException : PurchaseActionException()
}
