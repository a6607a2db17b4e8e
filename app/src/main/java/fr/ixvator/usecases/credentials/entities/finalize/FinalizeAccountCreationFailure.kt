/*
 * Closed set of six singleton failure kinds for finalizing account creation, so every exhaustive
 * `when` must change when a case is added.
 */
package fr.ixvator.usecases.credentials.entities.finalize

sealed class FinalizeAccountCreationFailure {
    object MandatoryInformationMissing : FinalizeAccountCreationFailure()
    object EmailAlreadyExists : FinalizeAccountCreationFailure()
    object Network : FinalizeAccountCreationFailure()
    object TemporaryAccountNotFound : FinalizeAccountCreationFailure()
    object Technical : FinalizeAccountCreationFailure()
    object TooManyRequest : FinalizeAccountCreationFailure()
}
