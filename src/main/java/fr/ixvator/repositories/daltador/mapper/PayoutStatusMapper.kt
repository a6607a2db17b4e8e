/*
 * Converts a payout status entity into the domain PayoutStatus, throwing IllegalArgumentException
 * when the status field is null. Each known KYC value maps to the domain value of the same name,
 * and any other entity value is treated as KYC_FAILED.
 */
package fr.ixvator.repositories.daltador.mapper

import fr.ixvator.libraries.vehiclecore.model.PayoutStatus
import fr.ixvator.repositories.daltador.entity.PayoutStatusEntity

internal fun PayoutStatusEntity.toModel(): PayoutStatus = PayoutStatus(
    status = requireNotNull(status).toModel()
)

internal fun PayoutStatusEntity.Status.toModel(): PayoutStatus.Status {
    return when (this) {
        PayoutStatusEntity.Status.KYC_OK -> PayoutStatus.Status.KYC_OK
        PayoutStatusEntity.Status.KYC_MISSING -> PayoutStatus.Status.KYC_MISSING
        PayoutStatusEntity.Status.KYC_PENDING -> PayoutStatus.Status.KYC_PENDING
        PayoutStatusEntity.Status.KYC_FAILED -> PayoutStatus.Status.KYC_FAILED
        else -> PayoutStatus.Status.KYC_FAILED
    }
}
