/*
 * Collects the deposit UI state while the activity is at least STARTED, so snackbar, dialog and
 * close reactions pause whenever the activity stops.
 */
package adoptions.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import kotlinx.coroutines.CoroutineScope

internal class StartedStateCoroutine(
    private val activity: ObveNexActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            FlowObserverCoroutine(activity, 1)
        )
    }
}
