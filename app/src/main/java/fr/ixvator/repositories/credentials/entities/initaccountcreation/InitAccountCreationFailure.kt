package fr.ixvator.repositories.credentials.entities.initaccountcreation

/**
 * Failure when initializing an account creation.
 */
sealed interface InitAccountCreationFailure {

    /**
     * Initializing the account creation failed because of a technical error.
     */
    data object Technical : InitAccountCreationFailure

    /**
     * Could not reach the backend because of a network problem.
     */
    data object Network : InitAccountCreationFailure
}
