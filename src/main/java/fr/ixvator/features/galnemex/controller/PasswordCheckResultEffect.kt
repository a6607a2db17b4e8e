/*
 * Suspend effect that pushes the passwordCheckResult held in the verify-password State into
 * GalneMexPasswordViewModel, reading the state's value when invoked rather than at construction.
 */
package fr.ixvator.features.galnemex.controller

import androidx.compose.runtime.State
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import kotlinx.coroutines.CoroutineScope

internal class PasswordCheckResultEffect(
    private val viewModel: GalneMexPasswordViewModel,
    private val verifyPasswordState: State<VerifyPasswordState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onPasswordCheckResult(verifyPasswordState.value.passwordCheckResult)
    }

}
