/*
 * Collects one of two view model flows of the sponsored article activity for as long as the
 * calling coroutine runs.
 */
package app.delegates

import app.flow3.FlowOperators
import app.mapping.IndexedFlowCollector
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ActivityStateCollector
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model flows of the sponsored article activity: its events in mode 0,
 * its ui state otherwise.
 */
class ValraRenCollector(
    private val activity: ValraRenActivity,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val handler = ActivityStateCollector(activity)
                // Events go to an ActivityStateCollector wrapped in an IndexedFlowCollector, and
                // collect suspends until the flow ends or the scope is cancelled.
                activity.viewModel.events.collect(IndexedFlowCollector(handler, 2))
            }
            else -> {
                // In any non-zero mode, uiState passes through FlowOperators.distinctValues before
                // ActivityFlowCollector receives it.
                val flow = FlowOperators.distinctValues(activity.viewModel.uiState)
                flow.collect(ActivityFlowCollector(0, activity))
            }
        }
    }
}
