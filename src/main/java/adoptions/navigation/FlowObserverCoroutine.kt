package adoptions.navigation

import fr.ixvator.features.obvenex.ui.ObveNexActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects one of the view model flows into a [DepositStateCollector] of the same [mode].
 */
internal class FlowObserverCoroutine(
    private val activity: ObveNexActivity,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each mode collects a different flow, and the collector is given the same mode so its cast
     * matches that flow's element type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // collect suspends until the flow completes or repeatOnLifecycle cancels it when the
            // lifecycle falls below its state.
            0 -> activity.viewModel.isInitialized.collect(DepositStateCollector(activity, 0))
            1 -> activity.viewModel.contentFlow.collect(DepositStateCollector(activity, 1))
            else -> activity.viewModel.alertDialogState.collect(DepositStateCollector(activity, 2))
        }
    }
}
