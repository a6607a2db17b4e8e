package app.actions6

import androidx.biometric.r_2
import androidx.lifecycle.viewModelScope
import app.coroutines11.SuspendTask
import app.dallano.ValidateCodeHolder
import app.ui.support.AuthenticationCallbackBase
import fr.ixvator.features.dallano.validatecode.BiometricSubmitContinuation
import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import kotlinx.coroutines.launch

class BiometricCallback(private val context: ValidateCodeHolder) : AuthenticationCallbackBase() {
    /**
     * Errors other than a user cancellation or the negative button switch to the fallback method.
     * A cancellation restores the biometric method info with its screen shown.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence): Unit = context.validateCode.run {
        // First, check if we are currently in a state requiring biometric auth
        val state = stateFlow.value
        val methodInfo = state.methodInfo
        // If yes, map the error against its fallback method info
        val biometricInfo = methodInfo as? ValidateCodeState.MethodInfo.Biometric ?: return
        val result = biometricSource.mapErrorCode(
            code = errorCode,
            fallbackMethodInfo = biometricInfo.fallback,
        )

        // A biometric error event resubmits through the biometric continuation; any other event
        // replaces only the method info in the current state.
        when (result.event) {
            is BiometricErrorEvent -> {
                viewModelScope.launch(
                    block = BiometricSubmitContinuation(context.validateCode, biometricInfo, null),
                )
            }
            else -> {
                setState(stateFlow.value.copy(methodInfo = result.methodInfo))
            }
        }
    }

    override fun onAuthenticationSucceeded(result: r_2) {
        // A success without a crypto object is dropped and nothing is submitted.
        val crypto = result.a ?: return

        // The task is launched in the view model scope, so it is cancelled when the view model is
        // cleared.
        val viewModel = context.validateCode
        viewModel.viewModelScope.launch(
            block = SuspendTask(viewModel, crypto, null, 2),
        )
    }
}
