/*
 * Converts the cancellation-reasons response into domain models: the list mapper applies the
 * single-reason mapper to each entry, keeping order and size, and copies its slug and label.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.repositories.lanmetra.entities.CancellationReasonResponse
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse
import fr.ixvator.usecases.purchase.models.CancellationReason

internal fun CancellationReasonsResponse.toCancellationReasons(): List<CancellationReason> {
    return reasons.map { it.toCancellationReason() }
}

internal fun CancellationReasonResponse.toCancellationReason(): CancellationReason {
    return CancellationReason(
        slug,
        label
    )
}
