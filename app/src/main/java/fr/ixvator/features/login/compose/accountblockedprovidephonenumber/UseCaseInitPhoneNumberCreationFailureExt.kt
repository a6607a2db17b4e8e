/*
 * Maps each failure from starting phone number creation to the two screen-state values the view
 * model sets together when that request fails: an inline form error and a one-shot event. Conflict
 * and UnprocessableEntity give an inline error and no event. Network and RateLimiting give their
 * own events. Every other failure gives a TechnicalError event with no inline error.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumber

import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure

/**
 * The when has no else branch, so any new failure case must be mapped here before the code
 * compiles.
 */
internal val InitPhoneNumberCreationFailure.error: AccountBlockedProvidePhoneNumberState.Error
    get() = when (this) {
        InitPhoneNumberCreationFailure.Conflict -> AccountBlockedProvidePhoneNumberState.Error.Conflict
        InitPhoneNumberCreationFailure.UnprocessableEntity -> AccountBlockedProvidePhoneNumberState.Error.UnprocessableEntity
        InitPhoneNumberCreationFailure.Network,
        InitPhoneNumberCreationFailure.NotFound,
        InitPhoneNumberCreationFailure.Technical,
        InitPhoneNumberCreationFailure.BadRequest,
        InitPhoneNumberCreationFailure.Unauthorized,
        InitPhoneNumberCreationFailure.RateLimiting,
        InitPhoneNumberCreationFailure.ServiceUnavailable,
        InitPhoneNumberCreationFailure.Forbidden -> AccountBlockedProvidePhoneNumberState.Error.None
    }

/**
 * Mirrors the error mapping: the two cases that give an inline error give Event.None, so the user
 * sees only one of the two.
 */
internal val InitPhoneNumberCreationFailure.event: AccountBlockedProvidePhoneNumberState.Event
    get() = when (this) {
        InitPhoneNumberCreationFailure.Conflict,
        InitPhoneNumberCreationFailure.UnprocessableEntity -> AccountBlockedProvidePhoneNumberState.Event.None
        InitPhoneNumberCreationFailure.Network -> AccountBlockedProvidePhoneNumberState.Event.NetworkError
        InitPhoneNumberCreationFailure.RateLimiting -> AccountBlockedProvidePhoneNumberState.Event.TooManyAttemptsError
        // The remaining failures, from server refusals to unavailability, are all reported as the
        // generic technical error event.
        InitPhoneNumberCreationFailure.ServiceUnavailable,
        InitPhoneNumberCreationFailure.Forbidden,
        InitPhoneNumberCreationFailure.NotFound,
        InitPhoneNumberCreationFailure.Technical,
        InitPhoneNumberCreationFailure.BadRequest,
        InitPhoneNumberCreationFailure.Unauthorized -> AccountBlockedProvidePhoneNumberState.Event.TechnicalError
    }
