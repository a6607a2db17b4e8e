/*
 * Collects the view model's events only while the owner's lifecycle is at least RESUMED, stopping
 * when it drops below and restarting when it comes back. Logged events go to onLogged with the
 * event, and UnLogged events to onUnLogged.
 */
package zenlerel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import fr.ixvator.features.zalrevik.ui.listing.zenlerel.ZenleRelViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ResumedCollector(
    viewModel: ZenleRelViewModel,
    owner: LifecycleOwner,
    onLogged: (ZenleRelEvents.Logged) -> Unit,
    onUnLogged: () -> Unit,
) {
    viewModel.events
        .flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
        .collectLatest {
            when (it) {
                is ZenleRelEvents.Logged -> onLogged.invoke(it)
                is ZenleRelEvents.UnLogged -> onUnLogged.invoke()
            }
        }
}
