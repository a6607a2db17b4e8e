package app.cyvitra

import androidx.compose.runtime.snapshotFlow
import callback.CallbackCollector
import kotlinx.coroutines.CoroutineScope
import state.SourceReader
import sdk.Source

/** Observes a value of [source] as a snapshot flow and forwards each emission to [callback]. */
class DashboardAdsStateCollector(
    val source: Source,
    val callback: (Any?) -> Any?,
    val type: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each branch pairs a SourceReader selector with a CallbackCollector selector. Collecting
     * suspends until the calling scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> snapshotFlow(SourceReader(source, 3)).collect(CallbackCollector(callback, 1))
            1 -> snapshotFlow(SourceReader(source, 4)).collect(CallbackCollector(callback, 2))
            else -> snapshotFlow(SourceReader(source, 8)).collect(CallbackCollector(callback, 5))
        }
    }
}
