/*
 * Ties one reason to a selection callback, so it can be used wherever a click action that takes no
 * arguments is expected.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

import fr.ixvator.features.p2pcancellationreason.models.CancellationReasonUI

internal class SelectReasonAction(
    private val onSelect: (CancellationReasonUI) -> Unit,
    private val reason: CancellationReasonUI,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(reason)
    }
}
