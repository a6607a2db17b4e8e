/*
 * Maps a payout status entity to the domain model. A null status throws IllegalArgumentException,
 * and each KYC constant becomes its same-name domain counterpart.
 */
package fr.ixvator.libraries.vehiclecore.mapper

import fr.ixvator.libraries.vehiclecore.model.PayoutStatus
import fr.ixvator.repositories.daltador.entity.PayoutStatusEntity

fun PayoutStatusEntity.toModel(): PayoutStatus = PayoutStatus(
    status = requireNotNull(status).toModel()
)

/**
 * Public, so a bare entity status can be converted without its wrapper.
 */
fun PayoutStatusEntity.Status.toModel(): PayoutStatus.Status = when (this) {
    PayoutStatusEntity.Status.KYC_OK -> PayoutStatus.Status.KYC_OK
    PayoutStatusEntity.Status.KYC_MISSING -> PayoutStatus.Status.KYC_MISSING
    PayoutStatusEntity.Status.KYC_PENDING -> PayoutStatus.Status.KYC_PENDING
    PayoutStatusEntity.Status.KYC_FAILED -> PayoutStatus.Status.KYC_FAILED
}
