package fr.ixvator.usecases.accountdeletionusecase

/**
 * Outcome of a deletion request or check; a failed request is a value here, not an error.
 */
sealed interface AccountDeletion {
    /**
     * Successful request of account deletion.
     */
    object AccountDeletionRequestSuccess : AccountDeletion

    /**
     * Failed request of account deletion.
     */
    object AccountDeletionRequestFailure : AccountDeletion

    /**
     * Retrieved information that user is not deletable.
     */
    object NotDeletable : AccountDeletion
}
