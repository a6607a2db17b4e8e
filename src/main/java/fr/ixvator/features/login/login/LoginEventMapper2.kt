/*
 * Turns finish-login results into the events that the login screen state carries. Failures become
 * error events, and successes become post-login events. Both `when` expressions are exhaustive, so
 * a new result subtype fails to compile until it is mapped here.
 */
package fr.ixvator.features.login.login

import biometric.BiometricEnrollmentArgs
import fr.ixvator.features.login.FinishLoginFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess

fun FinishLoginFailure.toErrorEvent(): LoginState.Event.Error {
    return when (this) {
        is FinishLoginFailure.AccountSwitching -> LoginState.Event.Error.AccountSwitching
        is FinishLoginFailure.Network -> LoginState.Event.Error.Network
        is FinishLoginFailure.Technical -> LoginState.Event.Error.Technical
    }
}

/**
 * For biometric enrollment, the enrollment data is packed into `BiometricEnrollmentArgs`. The
 * nested `postEnrollment` result, which is only `Ok` or `TrustDevice`, is turned into the event to
 * show once enrollment finishes.
 */
fun FinishLoginSuccess.toPostLoginEvent(): LoginState.Event.PostLoginEvent {
    return when (this) {
        is FinishLoginSuccess.Ok -> LoginState.Event.PostLoginEvent.Ok
        is FinishLoginSuccess.TrustDevice -> LoginState.Event.PostLoginEvent.TrustDevice
        is FinishLoginSuccess.BiometricEnrollment -> LoginState.Event.PostLoginEvent.BiometricEnrollment(
            args = BiometricEnrollmentArgs(
                purpose = purpose,
                requestId = requestId,
                challenge = challenge,
            ),
            postBiometricEnrollmentEvent = when (postEnrollment) {
                is FinishLoginSuccess.Ok -> LoginState.Event.PostLoginEvent.Ok
                is FinishLoginSuccess.TrustDevice -> LoginState.Event.PostLoginEvent.TrustDevice
            },
        )
    }
}
