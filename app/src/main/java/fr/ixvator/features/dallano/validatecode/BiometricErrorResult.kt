package fr.ixvator.features.dallano.validatecode

import app.actions6.ValidateCodeAction

/**
 * Represents the outcome of a biometric authentication failure, detailing the specific
 * error event and the corresponding method information that caused it.
 *
 * @property event The event containing detailed information about the error.
 * @property methodInfo The state of the biometric authentication method that failed.
 */
data class BiometricAuthenticationErrorResult(
    val event: ValidateCodeAction,
    val methodInfo: ValidateCodeState.MethodInfo,
)
