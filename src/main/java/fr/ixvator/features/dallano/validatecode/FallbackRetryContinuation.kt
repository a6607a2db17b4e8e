package fr.ixvator.features.dallano.validatecode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Starts the biometric fallback for the current method and sends a new code. */
internal fun ValidateCodeViewModel.retryFallback() {
    // The launch is needed because startBiometricFallback suspends; it returns at once without
    // effect when the current method is not biometric.
    viewModelScope.launch {
        startBiometricFallback()
    }
}
