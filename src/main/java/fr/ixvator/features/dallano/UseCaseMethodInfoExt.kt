/*
 * Converts use-case method info and its failures into validate-code screen state. The method type
 * picks the Email, SMS or Voice variant, and each failure becomes a network or technical event.
 */
package fr.ixvator.features.dallano

import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.usecases.dallano.model.MethodInfo
import fr.ixvator.usecases.dallano.model.MethodInfoFailure

/**
 * The same emailOrPhone string becomes the destination of every variant; for example, a VOICE
 * method yields Voice holding that unchanged string.
 */
internal fun MethodInfo.toMethodInfo(): ValidateCodeState.MethodInfo = when (method) {
    MethodInfo.MethodType.EMAIL -> ValidateCodeState.MethodInfo.Email(destination = emailOrPhone)
    MethodInfo.MethodType.SMS -> ValidateCodeState.MethodInfo.SMS(destination = emailOrPhone)
    MethodInfo.MethodType.VOICE -> ValidateCodeState.MethodInfo.Voice(destination = emailOrPhone)
}

internal fun MethodInfoFailure.toEvent(): ValidateCodeState.Event = when (this) {
    MethodInfoFailure.Network -> ValidateCodeState.Event.NetworkError
    MethodInfoFailure.Technical -> ValidateCodeState.Event.TechnicalError
}
