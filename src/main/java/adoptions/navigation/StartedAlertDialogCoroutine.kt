/*
 * Collects the alert dialog state into DepositStateCollector's dialog branch only while the
 * activity is at least STARTED, cancelling on stop and restarting on each start.
 */
package adoptions.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import kotlinx.coroutines.CoroutineScope

internal class StartedAlertDialogCoroutine(
    private val activity: ObveNexActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            FlowObserverCoroutine(activity, 2)
        )
    }
}
