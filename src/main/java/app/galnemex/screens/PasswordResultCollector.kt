package app.galnemex.screens

import androidx.compose.runtime.MutableState
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState

/**
 * Pushes the password check result from the verify-password UI state into the view model.
 */
internal class PasswordResultCollector(
    private val viewModel: GalneMexPasswordViewModel,
    private val stateFlow: MutableState<VerifyPasswordState>,
) {
    /**
     * Copies the check result into the view model as is, null included, replacing the earlier
     * value.
     */
    fun collect() {
        val currentState = stateFlow.value
        val passwordCheckResult = currentState.passwordCheckResult
        viewModel.passwordCheckResult.value = passwordCheckResult
    }
}
