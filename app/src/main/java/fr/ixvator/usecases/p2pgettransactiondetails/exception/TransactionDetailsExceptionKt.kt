/*
 * Translates each repository transaction error into the matching use case error singleton, keeping
 * the error kind.
 */
package fr.ixvator.usecases.p2pgettransactiondetails.exception

import fr.ixvator.repositories.pelrotix.exception.GetTransactionException

/**
 * Map a [GetTransactionException] to a [TransactionDetailsException]. */
public fun GetTransactionException.mapToTransactionDetailsException(): TransactionDetailsException {
    // As an expression with no else branch, this when relies on these three cases covering every
    // GetTransactionException.
    return when (this) {
        is GetTransactionException.PurchaseNotFoundException ->
            TransactionDetailsException.PurchaseNotFoundException

        is GetTransactionException.InternalServerErrorException -> {
            TransactionDetailsException.InternalServerErrorException
        }

        is GetTransactionException.GenericException -> {
            TransactionDetailsException.GenericException
        }
    }
}
