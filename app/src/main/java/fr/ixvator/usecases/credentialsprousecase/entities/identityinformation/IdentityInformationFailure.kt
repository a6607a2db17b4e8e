/*
 * Lists each way an identity information request can fail as a singleton object of a sealed
 * interface, so a when expression over it must handle every case.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.identityinformation

sealed interface IdentityInformationFailure {
    object NotFound : IdentityInformationFailure
    object BadFormat : IdentityInformationFailure
    object Network : IdentityInformationFailure
    object ServiceUnavailable : IdentityInformationFailure
    object Technical : IdentityInformationFailure
    object RateLimiting : IdentityInformationFailure
    object Forbidden : IdentityInformationFailure
    object Conflict : IdentityInformationFailure
    object ConflictWithPro : IdentityInformationFailure
    object ConflictWithPart : IdentityInformationFailure
}
