/*
 * Splits an InitPhoneNumberCreationFailure into an AccountBlockedNewPhoneNumberState Error and
 * Event. For every listed failure exactly one of the two results is not None. Both when blocks are
 * exhaustive expressions, so a new failure case will not compile until both functions handle it.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Error
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure

/**
 * Only Conflict and UnprocessableEntity give a non-None Error. Every other failure, rate limiting
 * included, yields Error.None and is reported through getEvent instead.
 */
internal fun InitPhoneNumberCreationFailure.getError(): Error {
    return when (this) {
        InitPhoneNumberCreationFailure.Conflict -> Error.Conflict
        InitPhoneNumberCreationFailure.UnprocessableEntity -> Error.UnprocessableEntity
        InitPhoneNumberCreationFailure.RateLimiting ->
            Error.None
        InitPhoneNumberCreationFailure.NotFound,
        InitPhoneNumberCreationFailure.Network,
        InitPhoneNumberCreationFailure.ServiceUnavailable,
        InitPhoneNumberCreationFailure.Forbidden,
        InitPhoneNumberCreationFailure.Unauthorized,
        InitPhoneNumberCreationFailure.BadRequest,
        InitPhoneNumberCreationFailure.Technical
        -> Error.None
    }
}

internal fun InitPhoneNumberCreationFailure.getEvent(): Event {
    return when (this) {
        // Rate limiting is reported only as an event: RateLimiting gives Error.None from getError
        // and TooManyAttemptsError here.
        InitPhoneNumberCreationFailure.RateLimiting ->
            Event.TooManyAttemptsError
        InitPhoneNumberCreationFailure.Network -> Event.NetworkError
        InitPhoneNumberCreationFailure.NotFound,
        InitPhoneNumberCreationFailure.ServiceUnavailable,
        InitPhoneNumberCreationFailure.Forbidden,
        InitPhoneNumberCreationFailure.BadRequest,
        InitPhoneNumberCreationFailure.Unauthorized,
        InitPhoneNumberCreationFailure.Technical ->
            Event.TechnicalError
        // These return None because getError already maps them to a specific Error.
        InitPhoneNumberCreationFailure.Conflict,
        InitPhoneNumberCreationFailure.UnprocessableEntity ->
            Event.None
    }
}
