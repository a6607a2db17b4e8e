package fr.ixvator.features.dallano.validatecode

import app.security.AuthOption
import security.NetworkFailure
import security.RateLimitFailure
import security.TechnicalFailure
import app.actions6.BiometricDecryption
import validation.BiometricFallbackEvent
import validation.CodeSentEvent
import validation.ErrorType
import validation.NetworkErrorEvent
import validation.NoneEvent
import validation.RateLimitingErrorEvent
import app.actions6.TechnicalError
import app.actions6.ValidateCodeEvent

/**
 * The when is exhaustive, so a new failure type will not compile until it gets an error type here.
 */
fun AuthOption.toErrorType(): ErrorType {
    return when (this) {
        is NetworkFailure -> NetworkErrorEvent
        is TechnicalFailure -> TechnicalError
        is RateLimitFailure -> RateLimitingErrorEvent
    }
}

/**
 * Maps domain events to screen events; resent only matters for CodeSentEvent, telling a first send
 * from a resend.
 */
fun ValidateCodeEvent.toEvent(resent: Boolean): ValidateCodeState.Event {
    return when (this) {
        is ErrorType -> when (this) {
            is NetworkErrorEvent -> ValidateCodeState.Event.NetworkError
            is TechnicalError -> ValidateCodeState.Event.TechnicalError
            is RateLimitingErrorEvent -> ValidateCodeState.Event.RateLimitingError
        }

        is NoneEvent -> ValidateCodeState.Event.None

        is BiometricFallbackEvent -> ValidateCodeState.Event.BiometricFallback

        is CodeSentEvent -> if (resent) {
            // Reached only when the caller marks this as a resend.
            ValidateCodeState.Event.CodeResent
        } else {
            ValidateCodeState.Event.CodeSent
        }

        is BiometricDecryption -> ValidateCodeState.Event.BiometricDecryption(cipher)
    }
}

/**
 * Turns a biometric fallback into the matching standalone method, keeping its email or phone
 * number.
 */
fun ValidateCodeState.MethodInfo.Biometric.Fallback.toMethodInfo(): ValidateCodeState.MethodInfo {
    return when (this) {
        is ValidateCodeState.MethodInfo.Biometric.Fallback.Email -> ValidateCodeState.MethodInfo.Email(
            email = email,
        )

        is ValidateCodeState.MethodInfo.Biometric.Fallback.Voice -> ValidateCodeState.MethodInfo.Voice(
            phoneNumber = phoneNumber,
        )

        is ValidateCodeState.MethodInfo.Biometric.Fallback.SMS -> ValidateCodeState.MethodInfo.SMS(
            phoneNumber = phoneNumber,
        )
    }
}
