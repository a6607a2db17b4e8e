/*
 * Splits an init-password failure across the password screen state. Format and unsafe-password
 * failures become an inline field error with Event.None. Network, technical and too-many-request
 * failures become a one-off event with PasswordError.None.
 */
package fr.ixvator.features.galnemex.password

import fr.ixvator.usecases.credentials.entities.initpassword.InitPasswordFailure

/**
 * TooManyRequest gets the same TechnicalError event as Technical.
 */
internal fun InitPasswordFailure.toPasswordEvent(): GalneMexPasswordState.Event {
    // This when has no else branch, so a new failure type will not compile here until it is
    // mapped. The same holds in toPasswordError.
    return when (this) {
        is InitPasswordFailure.TooManyRequest -> GalneMexPasswordState.Event.TechnicalError
        is InitPasswordFailure.BadPasswordFormat -> GalneMexPasswordState.Event.None
        is InitPasswordFailure.UnsafePassword -> GalneMexPasswordState.Event.None
        is InitPasswordFailure.Network -> GalneMexPasswordState.Event.NetworkError
        is InitPasswordFailure.Technical -> GalneMexPasswordState.Event.TechnicalError
    }
}

internal fun InitPasswordFailure.toPasswordError(): GalneMexPasswordState.PasswordError {
    return when (this) {
        is InitPasswordFailure.UnsafePassword -> GalneMexPasswordState.PasswordError.UnsafePassword
        is InitPasswordFailure.BadPasswordFormat -> GalneMexPasswordState.PasswordError.InvalidPassword
        is InitPasswordFailure.Network -> GalneMexPasswordState.PasswordError.None
        is InitPasswordFailure.Technical -> GalneMexPasswordState.PasswordError.None
        is InitPasswordFailure.TooManyRequest -> GalneMexPasswordState.PasswordError.None
    }
}
