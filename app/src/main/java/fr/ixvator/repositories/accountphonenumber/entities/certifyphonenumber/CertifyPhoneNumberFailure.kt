/*
 * Lists the fixed set of failures a phone number certification call can return, as singleton
 * subtypes that callers can match exhaustively.
 */
package fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber

sealed class CertifyPhoneNumberFailure {
    object Network : CertifyPhoneNumberFailure()
    object BadRequest : CertifyPhoneNumberFailure()
    object Unauthorized : CertifyPhoneNumberFailure()
    object Forbidden : CertifyPhoneNumberFailure()
    object ServiceUnavailable : CertifyPhoneNumberFailure()
    object Technical : CertifyPhoneNumberFailure()
}
