package dorranix.ui.terms

/**
 * Sends [DashboardStatsSource] (kind 0) or [Badge] (any other kind) on the
 * view model's event channel.
 */
class CancelEventCollector(
    private val kind: Int,
    private val viewModel: CancelWaitViewModel,
) {
    /**
     * send suspends until a collector receives, because the channel is rendezvous.
     */
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> viewModel._events.send(DashboardStatsSource)
            else -> viewModel._events.send(Badge)
        }
    }
}
