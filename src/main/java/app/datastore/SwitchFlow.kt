/*
 * Wraps upstream in a Flow that, when collected, chooses a MultiStageFlowCollector stage from
 * branch and collects upstream through it into the caller's collector. Every branch except branch
 * 1 passes the caller's collector first and argument second. Branch 1 reverses that order. It also
 * treats an AbortFlowException raised by its own collector as a normal end of collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import app.flow.collectors.MultiStageFlowCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collects [upstream] through a [MultiStageFlowCollector] whose stage depends on [branch].
 */
class SwitchFlow(
    val upstream: Flow<Any?>,
    val argument: Any?,
    val branch: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (branch) {
            0 -> {
                // Branches 0 and 2 through 7 map to stages 2, 6, 7, 9, 13, 14 and 15 in turn.
                upstream.collect(MultiStageFlowCollector(2, collector, argument))
            }
            1 -> {
                // The abort check below compares by reference against this instance, so an abort
                // owned by any other collector still propagates.
                MultiStageFlowCollector(4, argument, collector).let { a ->
                    try {
                        upstream.collect(a)
                    } catch (ex6: AbortFlowException) {
                        // Only an abort raised by our own collector ends the collection quietly
                        if (ex6.owner !== a) throw ex6
                        // After an abort is swallowed, this still rethrows if the coroutine was
                        // cancelled in the meantime, so the cancellation is not hidden.
                        currentCoroutineContext().ensureActive()
                    }
                }
            }
            2 -> {
                upstream.collect(MultiStageFlowCollector(6, collector, argument))
            }
            3 -> {
                upstream.collect(MultiStageFlowCollector(7, collector, argument))
            }
            4 -> {
                upstream.collect(MultiStageFlowCollector(9, collector, argument))
            }
            5 -> {
                upstream.collect(MultiStageFlowCollector(13, collector, argument))
            }
            6 -> {
                upstream.collect(MultiStageFlowCollector(14, collector, argument))
            }
            7 -> {
                upstream.collect(MultiStageFlowCollector(15, collector, argument))
            }
            else -> {
                // Any branch outside 0 to 7, including negative values, falls back to stage 16.
                upstream.collect(MultiStageFlowCollector(16, collector, argument))
            }
        }
    }
}
