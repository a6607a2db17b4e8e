/*
 * Closed set of failures that phone-number certification can report. Each is a singleton object,
 * so callers compare by identity and an exhaustive when needs one branch per object.
 */
package fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber

sealed class CertifyPhoneNumberFailure {

    object MissingVerifiedPhoneNumberPart : CertifyPhoneNumberFailure()

    object Forbidden : CertifyPhoneNumberFailure()

    object BadRequest : CertifyPhoneNumberFailure()

    object Unauthorized : CertifyPhoneNumberFailure()

    object ServiceUnavailable : CertifyPhoneNumberFailure()

    object Technical : CertifyPhoneNumberFailure()

    object Network : CertifyPhoneNumberFailure()
}
