/*
 * Subscribes to the shared password flow and, for each emitted password, updates the form view
 * model first and then asks the verification view model to check it. Collection follows the given
 * lifecycle and runs in the supplied coroutine scope. Each call to collect launches its own
 * collector, so repeated calls forward every password more than once.
 */
package fr.ixvator.features.galnemex

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PasswordFlowCollector(
    private val passwordToVerifyProcessor: MutableStateFlow<String>,
    private val viewModel: GalneMexPasswordViewModel,
    private val verifyPasswordViewModel: VerifyPasswordViewModel,
    private val localLifecycleOwner: LifecycleOwner,
    private val coroutineScope: CoroutineScope
) {
    // Forwards each new password to both view models while the lifecycle is active
    fun collect() {
        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and restarts
        // when it returns; since the upstream is a StateFlow, a restart re-emits the current
        // password to both view models.
        passwordToVerifyProcessor
            .onEach { viewModel.onPasswordChanged(it) }
            .onEach { verifyPasswordViewModel.verifyPassword(it) }
            .flowWithLifecycle(localLifecycleOwner.lifecycle)
            .launchIn(coroutineScope)
    }
}
