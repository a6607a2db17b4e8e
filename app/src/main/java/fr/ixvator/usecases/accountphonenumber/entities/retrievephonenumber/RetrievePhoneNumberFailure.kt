/*
 * Six singleton failure cases for reading the phone number; unlike the update failures, it has no
 * Forbidden or RateLimiting case.
 */
package fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber

sealed class RetrievePhoneNumberFailure {
    object Unauthorized : RetrievePhoneNumberFailure()
    object Technical : RetrievePhoneNumberFailure()
    object BadRequest : RetrievePhoneNumberFailure()
    object NotFound : RetrievePhoneNumberFailure()
    object Network : RetrievePhoneNumberFailure()
    object ServiceUnavailable : RetrievePhoneNumberFailure()
}
