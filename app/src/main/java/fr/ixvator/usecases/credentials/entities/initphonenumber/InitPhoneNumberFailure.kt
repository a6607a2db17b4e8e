/*
 * Closed set of six singleton failure outcomes for the phone-number step; a when expression over
 * them is exhaustive without an else branch.
 */
package fr.ixvator.usecases.credentials.entities.initphonenumber

sealed class InitPhoneNumberFailure {
    object Network : InitPhoneNumberFailure()
    object Technical : InitPhoneNumberFailure()
    object TooManyRequest : InitPhoneNumberFailure()
    object PhoneAlreadyUsed : InitPhoneNumberFailure()
    object BadPhoneNumberFormat : InitPhoneNumberFailure()
    object Forbidden : InitPhoneNumberFailure()
}
