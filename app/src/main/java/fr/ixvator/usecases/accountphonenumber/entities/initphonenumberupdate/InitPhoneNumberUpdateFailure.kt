/*
 * The fixed set of ways that starting a phone number update can fail, each a singleton object, so
 * callers can match them exhaustively with when.
 */
package fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate

sealed class InitPhoneNumberUpdateFailure {
    object Forbidden : InitPhoneNumberUpdateFailure()
    object Technical : InitPhoneNumberUpdateFailure()
    object Network : InitPhoneNumberUpdateFailure()
    object Unauthorized : InitPhoneNumberUpdateFailure()
    object NotFound : InitPhoneNumberUpdateFailure()
    object RateLimiting : InitPhoneNumberUpdateFailure()
}
