/*
 * Sits between FilterTrueFlow's upstream and the caller's collector, dropping each false emission.
 */
package fr.ixvator.features.velvelix.ui.compose

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only `true` values to [collector].
 */
internal class FilterTrueCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value returns without calling downstream.
        if (value) collector.emit(value)
    }
}
