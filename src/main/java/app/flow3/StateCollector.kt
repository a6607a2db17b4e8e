/*
 * Casts each invoked value according to the kind fixed at construction and collects the wrapped
 * flow into a matching target.
 */
package app.flow3

import adoptions.EventCollector
import app.compose.runtime.FilterTarget
import app.compose.runtime.SearchFilter
import app.producer.ConnectivityListenerHolder

/**
 * Collects [collector] into a target built from the invoked value; [kind] picks the target type.
 */
internal class StateCollector(
    private val kind: Int,
    private val collector: Flow2,
) {
    suspend operator fun invoke(value: Any?) {
        // Kinds 0 and 1 differ only in the number given to CollectBlock, and any kind outside 0 to
        // 2 uses the filter branch.
        when (kind) {
            0 -> {
                // A value of the wrong type makes this cast throw before collection starts.
                val holder = value as ConnectivityListenerHolder
                collector.collect(CollectBlock(holder, 0))
            }
            1 -> {
                val holder = value as ConnectivityListenerHolder
                collector.collect(CollectBlock(holder, 1))
            }
            2 -> {
                collector.collect(EventCollector(8, value as androidx.lifecycle.L))
            }
            else -> {
                collector.collect(SearchFilter(value as FilterTarget, 2))
            }
        }
    }
}
