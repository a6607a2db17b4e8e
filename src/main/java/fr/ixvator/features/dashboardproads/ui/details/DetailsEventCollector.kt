/*
 * Collects the view model's eventChannel as a flow only while the fragment is at least STARTED,
 * handing each event to handleEvent. collectLatest cancels an unfinished handler when a newer
 * event arrives.
 */
package fr.ixvator.features.dashboardproads.ui.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

@Suppress("FunctionMinLength", "WeakNaming")
internal class DetailsEventCollector(
    private val fragment: DetailsObraRexFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.detailsViewModel.eventChannel
            .receiveAsFlow()
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collectLatest(fragment::handleEvent)
    }
}
