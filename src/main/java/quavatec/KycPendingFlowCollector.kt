package quavatec

import kotlinx.coroutines.CoroutineScope

// Sends the single event to the view model's channel.
class KycPendingFlowCollector(
    private val viewModel: KycPendingViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both modes send the same event. send suspends until a receiver takes it, because the
        // channel has no buffer.
        when (mode) {
            0 -> viewModel.events.send(AdRegionContinuation)
            else -> viewModel.events.send(AdRegionContinuation)
        }
    }
}
