package fr.ixvator.features.dallano.validatecode

import app.security.AuthEvent
import app.security.AuthMethod
import app.security.BiometricsAuth
import app.security.EmailChannel
import app.security.SmsChannel
import app.security.VoiceChannel
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.Event
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.MethodInfo
import app.outcome.Outcome

/**
 * Retrieves the authentication method information and maps auth events to UI events.
 */
internal suspend fun fetchMethodInfo(
    handler: ValidateCodeInitialHandler,
    args: DallaNoArgs,
): Outcome<MethodInfo, Event> {
    // A failed fetch yields an event for the screen instead of method information.
    return when (val result = handler.repository.fetchMethodInfo(args.requestId)) {
        is Outcome.Success -> {
            Outcome.Success(result.value.toMethodInfo())
        }

        is Outcome.Failure -> {
            Outcome.Failure(
                result.value.toEvent(),
            )
        }
    }
}

/** Maps an [AuthMethod] to the UI-layer [MethodInfo] model. */
internal fun AuthMethod.toMethodInfo(): MethodInfo = when (this) {
    is EmailChannel -> MethodInfo.Email(email)
    is SmsChannel -> MethodInfo.SMS(phoneNumber)
    is VoiceChannel -> MethodInfo.Voice(phoneNumber)
    is BiometricsAuth -> MethodInfo.Biometric(
        toFallbackMethodInfo(),
        false,
    )
}

/** Maps the fallback of a [BiometricsAuth] to its UI-layer [MethodInfo.Biometric.Fallback]. */
private fun BiometricsAuth.toFallbackMethodInfo(): MethodInfo.Biometric.Fallback =
    when (val channel = fallback) {
        is EmailChannel -> MethodInfo.Biometric.Fallback.Email(channel.email)
        is SmsChannel -> MethodInfo.Biometric.Fallback.SMS(channel.phoneNumber)
        is VoiceChannel -> MethodInfo.Biometric.Fallback.Voice(channel.phoneNumber)
    }

/** Maps an [AuthEvent] failure to the corresponding [Event] displayed to the user. */
internal fun AuthEvent.toEvent(): Event = when (this) {
    is AuthEvent.NetworkFailure -> Event.NetworkError
    is AuthEvent.TechnicalFailure -> Event.TechnicalError
}
