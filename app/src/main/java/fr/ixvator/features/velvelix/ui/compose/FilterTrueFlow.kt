/*
 * Each collect call collects the upstream once, wrapping the caller's collector so only true
 * values pass.
 */
package fr.ixvator.features.velvelix.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the `true` values of [flow].
 */
internal class FilterTrueFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A fresh wrapper per collection.
        flow.collect(FilterTrueCollector(collector))
    }
}
