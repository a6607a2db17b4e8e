package fr.ixvator.repositories.escrow.entities

/**
 * Why the escrow call failed: a connectivity failure (IO, timeout) or any other.
 */
sealed interface AccountHolderStatusResponseError {
    object Network : AccountHolderStatusResponseError
    object Technical : AccountHolderStatusResponseError
}
