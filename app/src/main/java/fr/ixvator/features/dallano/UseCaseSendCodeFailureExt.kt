/*
 * Maps each send-code failure to the event the validate-code screen state emits, keeping network,
 * technical and too-many-attempts cases distinct.
 */
package fr.ixvator.features.dallano

import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.repositories.dallano.failure.SendCodeFailure

internal fun SendCodeFailure.toEvent(): ValidateCodeState.Event = when (this) {
    SendCodeFailure.Network -> ValidateCodeState.Event.NetworkError
    SendCodeFailure.Technical -> ValidateCodeState.Event.TechnicalError
    SendCodeFailure.TooManyAttempts -> ValidateCodeState.Event.RateLimitingError
}
