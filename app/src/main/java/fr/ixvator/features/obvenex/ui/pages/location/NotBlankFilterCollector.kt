/*
 * Forwards only non-blank strings downstream, so both "" and "  " are dropped while " a" passes.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import kotlinx.coroutines.flow.FlowCollector

internal class NotBlankFilterCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (!value.isBlank()) {
            downstream.emit(value)
        }
    }
}
