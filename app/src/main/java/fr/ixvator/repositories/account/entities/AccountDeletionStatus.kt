/*
 * Whether an account can be deleted, as one of two singleton states.
 */
package fr.ixvator.repositories.account.entities

sealed interface AccountDeletionStatus {
    object Deletable : AccountDeletionStatus
    object NotDeletable : AccountDeletionStatus
}
