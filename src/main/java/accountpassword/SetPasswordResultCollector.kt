/*
 * Copies the password check result from a Compose State into the view model's flow each time
 * collect is called.
 */
package accountpassword

import androidx.compose.runtime.State
import fr.ixvator.features.accountpassword.AccountPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import kotlinx.coroutines.flow.update

class SetPasswordResultCollector(
    private val viewModel: AccountPasswordViewModel,
    private val stateFlow: State<VerifyPasswordState>
) {
    fun collect() {
        // The value is read at call time, so later state changes need another collect call.
        val result = stateFlow.value.passwordCheckResult
        viewModel.passwordCheckResultFlow.update { result }
    }
}
