/*
 * Builds the submit request from a selected cancellation reason, passing reason then message by
 * position, so their order must match the request constructor.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.repositories.lanmetra.entities.SubmitCancellationReasonRequest
import fr.ixvator.usecases.purchase.models.SelectedCancellationReason

internal fun SelectedCancellationReason.toSubmitCancellationReasonRequest(): SubmitCancellationReasonRequest {
    return SubmitCancellationReasonRequest(
        reason,
        message
    )
}
