package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import kotlinx.coroutines.flow.FlowCollector

/**
 * This implementation collects the selected page index changes.
 *
 * Each collected page index is forwarded to [onNewRenbeLioPointSelected].
 *
 * @param onNewRenbeLioPointSelected Function called with each collected page index.
 */
internal class PageSelectionCollector(
    private val onNewRenbeLioPointSelected: (Int) -> Unit
) : FlowCollector<Int> {
    /**
     * Forwards every emitted index unchanged, including repeats; any deduplication has to happen
     * upstream in the flow.
     */
    override suspend fun emit(value: Int) {
        onNewRenbeLioPointSelected(value)
    }
}
