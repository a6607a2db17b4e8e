/*
 * Maps each code-validation failure to a validate-code screen event so the screen can react to it.
 */
package fr.ixvator.features.dallano

import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.repositories.dallano.failure.ValidateCodeFailure

internal fun ValidateCodeFailure.toEvent(): ValidateCodeState.Event = when (this) {
    // An invalid code yields no event, unlike the other failures, which each map to an error
    // event.
    ValidateCodeFailure.InvalidCode -> ValidateCodeState.Event.None
    ValidateCodeFailure.Network -> ValidateCodeState.Event.NetworkError
    ValidateCodeFailure.TooManyAttempts -> ValidateCodeState.Event.RateLimitingError
    // A not-found result is treated the same as a technical failure.
    ValidateCodeFailure.NotFound, ValidateCodeFailure.Technical -> ValidateCodeState.Event.TechnicalError
}
