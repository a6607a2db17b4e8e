/*
 * Maps an InitPhoneNumberCreationFailure to an AccountBlockedProvidePhoneNumberState Error through
 * getError and to an Event through getEvent. For each listed failure exactly one of the two
 * results is not None. Both when expressions are exhaustive, so adding a failure case breaks
 * compilation until both functions cover it.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState.Error
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState.Event
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure

/**
 * Only Conflict and UnprocessableEntity produce a non-None Error. The remaining failures return
 * Error.None and are left for getEvent to report.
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
        // For RateLimiting, getError returns Error.None and this returns TooManyAttemptsError, so
        // it is shown only as an event.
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
        // None is returned here because getError already gives these two failures their own Error
        // values.
        InitPhoneNumberCreationFailure.Conflict,
        InitPhoneNumberCreationFailure.UnprocessableEntity ->
            Event.None
    }
}
