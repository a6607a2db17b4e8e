/*
 * Draws the reason row for a lazy list index. It reads the reason from the shared items list and
 * passes both callbacks to ReasonItem.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import fr.ixvator.p2pavailabilityconfirmation.models.CancellationReasonUI

class ReasonItemContent(
    private val items: List<Any?>,
    private val onReasonSelect: (CancellationReasonUI) -> Unit,
    private val onDescriptionUpdated: (CancellationReasonUI) -> Unit,
) {

    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // Throws if index is out of range or the entry is not a CancellationReasonUI.
        val reason = items[index] as CancellationReasonUI
        ReasonItem(reason, onReasonSelect, onDescriptionUpdated)
    }
}
