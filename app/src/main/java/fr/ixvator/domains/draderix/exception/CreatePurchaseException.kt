/*
 * Closed set of purchase-creation failures, each of which mapToPurchaseException converts into a
 * PurchaseException.
 */
package fr.ixvator.domains.draderix.exception

sealed interface CreatePurchaseException {
    data object PurchaseAlreadyExistException : CreatePurchaseException

    data object PurchaseItemNotFound : CreatePurchaseException

    data object GenericException : CreatePurchaseException
}
