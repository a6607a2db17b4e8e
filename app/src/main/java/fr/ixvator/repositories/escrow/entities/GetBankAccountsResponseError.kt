package fr.ixvator.repositories.escrow.entities

/**
 * Why the escrow call failed: a connectivity failure (IO, timeout) or any other.
 */
sealed interface GetBankAccountsResponseError {
    object Network : GetBankAccountsResponseError
    object Technical : GetBankAccountsResponseError
}
