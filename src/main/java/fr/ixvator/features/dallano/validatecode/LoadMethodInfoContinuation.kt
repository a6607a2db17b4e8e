/*
 * Requests a new code for the current method in a view-model coroutine. It writes the resend
 * cooldown for cooldown, attempt-limit and biometric-decryption events, then either hands over to
 * the biometric fallback or writes the mapped event into state.
 */
package fr.ixvator.features.dallano.validatecode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.actions6.BiometricDecryption
import app.actions6.FallbackResult
import validation.ResendCooldown
import validation.TooManyAttempts

/** Requests a new code for the current method and converts the response into user-facing state. */
internal fun ValidateCodeViewModel.loadMethodInfo() {
    viewModelScope.launch {
        val methodState = stateFlow.value.methodInfo
        val result = validateCodeRepository.requestCodeWithLimit(args, methodState)
        val event = result.event
        if (event is ResendCooldown ||
            event is TooManyAttempts ||
            event is BiometricDecryption
        ) {
            cooldownFlow.update { 30_000L }
        }
        if (event is BiometricDecryption) {
            // Stores the secret on the view model, as loadEvent does for the initial event.
            biometricCipherText = event.secret
        }
        when {
            // The fallback starts only when the method is biometric. A FallbackResult for any
            // other method falls through and is shown as an event. This branch leaves isLoading
            // alone because startBiometricFallback sets and clears it itself.
            result is FallbackResult && methodState is ValidateCodeState.MethodInfo.Biometric -> {
                viewModelScope.launch {
                    startBiometricFallback(methodState)
                }
            }

            else -> {
                // isNotFromResend = true marks this as a requested code, while the fallback path
                // passes false.
                setState(
                    stateFlow.value.copy(
                        event = event.toEvent(isNotFromResend = true),
                        isLoading = false,
                    ),
                )
            }
        }
    }
}
