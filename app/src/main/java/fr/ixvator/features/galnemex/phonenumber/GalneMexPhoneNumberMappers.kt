/*
 * Maps each phone-number initialization failure to both a field error and a one-off event. For
 * every failure, exactly one of the two mappings is not None.
 */
package fr.ixvator.features.galnemex.phonenumber

import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberFailure

internal fun InitPhoneNumberFailure.toPhoneNumberError(): GalneMexPhoneNumberState.PhoneNumberError = when (this) {
    InitPhoneNumberFailure.Forbidden -> GalneMexPhoneNumberState.PhoneNumberError.Forbidden
    InitPhoneNumberFailure.BadPhoneNumberFormat -> GalneMexPhoneNumberState.PhoneNumberError.InvalidFormat
    InitPhoneNumberFailure.PhoneAlreadyUsed -> GalneMexPhoneNumberState.PhoneNumberError.AlreadyInUsed
    // Network, technical and rate-limit failures leave the field without an error; the event
    // mapper reports them instead.
    InitPhoneNumberFailure.Network,
    InitPhoneNumberFailure.Technical,
    InitPhoneNumberFailure.TooManyRequest -> GalneMexPhoneNumberState.PhoneNumberError.None
}

internal fun InitPhoneNumberFailure.toPhoneNumberEvent(): GalneMexPhoneNumberState.Event = when (this) {
    // Input-related failures raise no event because they already show as a field error.
    InitPhoneNumberFailure.Forbidden,
    InitPhoneNumberFailure.PhoneAlreadyUsed,
    InitPhoneNumberFailure.BadPhoneNumberFormat -> GalneMexPhoneNumberState.Event.None
    InitPhoneNumberFailure.Network -> GalneMexPhoneNumberState.Event.NetworkError
    // Rate limiting shares the technical event, so TooManyRequest and Technical look the same to
    // the user.
    InitPhoneNumberFailure.Technical,
    InitPhoneNumberFailure.TooManyRequest -> GalneMexPhoneNumberState.Event.TechnicalError
}
