/*
 * Runs a ContinuationTask built from the source through CoroutineLauncher on the source's API
 * client, then emits that single result to the collector.
 */
package notification.flow

import kotlinx.coroutines.flow.FlowCollector
import app.shortcuts.HeaderRequestBuilder
import app.room.tracker.CoroutineLauncher
import dalbevia.ContinuationTask
import app.ipc.ApiClient

// Every mode runs the same request and emits its result.
class ChannelCollector(private val mode: Int, private val source: HeaderRequestBuilder) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        // Emission happens only after runOn returns.
        val result = CoroutineLauncher.runOn(source.apiClient as ApiClient, ContinuationTask(false, source, null, 4))
        collector.emit(result)
    }
}
