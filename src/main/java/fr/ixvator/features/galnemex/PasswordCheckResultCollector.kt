/*
 * Hands the current password check result from a Compose state to the password view model when
 * asked.
 */
package fr.ixvator.features.galnemex

import androidx.compose.runtime.State
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState

internal class PasswordCheckResultCollector(
    private val viewModel: GalneMexPasswordViewModel,
    private val verifyPasswordState: State<VerifyPasswordState>
) {
    fun collect() {
        // The state is read at call time, so each call forwards only the latest result, not a
        // stream of results.
        viewModel.onPasswordCheckResult(verifyPasswordState.value.passwordCheckResult)
    }
}
