/*
 * Wraps a string flow so that each collection passes its values through NotBlankFilterCollector,
 * skipping blank ones.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NotBlankFilterFlow(
    private val upstream: Flow<String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(NotBlankFilterCollector(collector))
}
