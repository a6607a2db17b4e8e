/*
 * Defines the failure kinds for fetching a single transaction and maps a network failure onto
 * them. HTTP 404 and 500 get their own objects, while any other status and any non-HTTP failure
 * fall back to GenericException.
 */
package fr.ixvator.repositories.pelrotix.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure

sealed class GetTransactionException {
    object GenericException : GetTransactionException()
    object PurchaseNotFoundException : GetTransactionException()
    object InternalServerErrorException : GetTransactionException()
}

/**
 * Map ApiCallFailure to the correct found repository exception.
 */
internal fun ApiCallFailure.toGetTransactionException(): GetTransactionException {
    return if (this is ApiCallFailure.Http) {
        // For example, a 403 or a 503 takes the else branch and yields GenericException.
        when (this.code) {
            404 -> GetTransactionException.PurchaseNotFoundException
            500 -> GetTransactionException.InternalServerErrorException
            else -> GetTransactionException.GenericException
        }
    } else {
        GetTransactionException.GenericException
    }
}
