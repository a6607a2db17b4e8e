/*
 * Collects the redirection fragment's view model actions and passes each one to a new
 * RedirectionActionHandler. run suspends until the owner is destroyed, restarting collection each
 * time the owner re-enters RESUMED.
 */
package app.vehicle3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RedirectionLaunchCoroutine(
    private val owner: LifecycleOwner,
    private val fragment: PayinRedirectionHandlerFragment,
) {
    // Handles the view model's actions only while the owner is resumed
    suspend fun run() = owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launch {
            // collectLatest cancels handling of an older action when a newer one arrives.
            fragment.viewModel.actionsState.collectLatest { action ->
                RedirectionActionHandler(fragment).handle(action)
            }
        }
    }
}
