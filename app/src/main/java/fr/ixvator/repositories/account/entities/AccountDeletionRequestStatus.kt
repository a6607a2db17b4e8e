/*
 * Outcome of an account deletion request, either Success or Failure.
 */
package fr.ixvator.repositories.account.entities

sealed interface AccountDeletionRequestStatus {
    object Success : AccountDeletionRequestStatus
    object Failure : AccountDeletionRequestStatus
}
