/*
 * Suspend block that forwards the current password verification result to the password selection
 * view model.
 */
package app.accountcreation

import androidx.compose.runtime.State
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import kotlinx.coroutines.CoroutineScope

class PasswordCheckCollector(
    val viewModel: PasswordSelectionViewModel,
    val state: State<VerifyPasswordState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reads state.value when invoked, so the result forwarded is whatever is current at that
        // moment.
        viewModel.onPasswordCheckResultNotify(state.value.passwordCheckResult)
    }
}
