/*
 * Turns a failed phone-number creation into the screen's two feedback channels: an inline Error
 * and a one-shot Event. The two mappings complement each other. Conflict and UnprocessableEntity
 * give an inline error and no event, while every other failure gives Error.None and an event. Both
 * whens have no else, so a new failure case will not compile until both functions map it.
 */
package fr.ixvator.features.login.compose.accountblockednewphonenumber

import fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Error
import fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.*

internal fun InitPhoneNumberCreationFailure.getError(): Error {
    return when (this) {
        Conflict -> Error.Conflict
        UnprocessableEntity -> Error.UnprocessableEntity
        // These failures have no inline error, so getEvent reports each of them instead.
        Network,
        BadRequest,
        Technical,
        NotFound,
        Unauthorized,
        ServiceUnavailable,
        RateLimiting,
        Forbidden -> Error.None
    }
}

internal fun InitPhoneNumberCreationFailure.getEvent(): Event {
    return when (this) {
        Conflict,
        UnprocessableEntity -> Event.None
        Network -> Event.NetworkError
        Technical,
        BadRequest,
        Unauthorized,
        NotFound,
        ServiceUnavailable,
        Forbidden -> Event.TechnicalError
        // RateLimiting gets its own event, so it can be shown apart from the general technical
        // error.
        RateLimiting -> Event.TooManyAttemptsError
    }
}
