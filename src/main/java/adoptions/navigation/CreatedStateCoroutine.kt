/*
 * Collects the view model's initialization flag into DepositStateCollector mode 0 while the
 * activity is at least CREATED, restarting collection whenever it re-enters that state.
 */
package adoptions.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import kotlinx.coroutines.CoroutineScope

internal class CreatedStateCoroutine(
    private val activity: ObveNexActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            FlowObserverCoroutine(activity, 0)
        )
    }
}
