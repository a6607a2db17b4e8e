/*
 * Starts the resumed-gated event collection each time the owner reaches STARTED and cancels it
 * when the owner drops below STARTED; it suspends until the lifecycle is destroyed.
 */
package zenlerel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.zalrevik.ui.listing.zenlerel.ZenleRelViewModel

internal suspend fun StartedCollector(
    owner: LifecycleOwner,
    viewModel: ZenleRelViewModel,
    onLogged: (ZenleRelEvents.Logged) -> Unit,
    onUnLogged: () -> Unit
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ResumedCollector(viewModel, owner, onLogged, onUnLogged)
    }
}
