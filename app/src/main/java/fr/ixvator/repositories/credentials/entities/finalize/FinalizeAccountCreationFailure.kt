package fr.ixvator.repositories.credentials.entities.finalize

/**
 * Outcomes of finalizing an account creation. Each case is a singleton carrying no detail, so
 * callers can only branch on the kind of failure. Adding a case breaks every exhaustive `when`
 * over this type.
 */
sealed class FinalizeAccountCreationFailure {

    /**
     * A technical error occurred
     */
    object Technical : FinalizeAccountCreationFailure()

    /**
     * Mandatory information are missing or wrong
     */
    object MandatoryInformationMissing : FinalizeAccountCreationFailure()

    /**
     * Email already exists
     */
    object EmailAlreadyExists : FinalizeAccountCreationFailure()

    /**
     * A problem occurs on the network
     */
    object Network : FinalizeAccountCreationFailure()

    /**
     * Too many requests
     */
    object TooManyRequest : FinalizeAccountCreationFailure()

    /**
     * Requested temporary account not found
     */
    object TemporaryAccountNotFound : FinalizeAccountCreationFailure()
}
