/*
 * Converts agreement-service entities into domain agreements, engaged agreements, warranties and
 * warranty subscriptions, and converts a domain warranty back into its entity. The agreement
 * mapper checks its required fields in declaration order, and requireNotNull throws
 * IllegalArgumentException on the first null one. Enum fields go through private same-name
 * mappings for status, payment type and warranty type. The engaged-agreement mapper reuses the
 * agreement mapper for its nested agreement, so a null agreement stays null, but a present
 * agreement with a missing field still throws. Java callers reach these functions through the
 * class DaltaDorMapperKt.
 */
@file:JvmName("DaltaDorMapperKt")

package fr.ixvator.libraries.vehiclecore.mapper

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.EngagedAgreement
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.libraries.vehiclecore.model.WarrantySubscription
import fr.ixvator.repositories.daltador.entity.EngagedAgreementEntity
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity
import fr.ixvator.repositories.daltador.entity.WarrantySubscriptionEntity
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

/**
 * Only four fields are allowed to be null. A null status falls back to UNKNOWN, and a null
 * orderId, available warranty type or selected warranty stays null. Category is converted with
 * toInt after its null check.
 */
fun DaltaDorEntity.toDomain(): Agreement = Agreement(
    id = requireNotNull(id),
    sellerId = requireNotNull(sellerId),
    sellerName = requireNotNull(sellerName),
    buyerId = requireNotNull(buyerId),
    buyerName = requireNotNull(buyerName),
    listId = requireNotNull(listId),
    title = requireNotNull(title),
    category = requireNotNull(category).toInt(),
    updatedAt = requireNotNull(updatedAt),
    status = status?.toDomain() ?: Agreement.Status.UNKNOWN,
    sender = requireNotNull(sender),
    adPrice = requireNotNull(adPrice),
    price = requireNotNull(price),
    sellerPrice = requireNotNull(sellerPrice),
    orderId = orderId,
    paymentType = requireNotNull(paymentType).toDomain(),
    estimatedFees = requireNotNull(estimatedFees),
    availableWarrantyType = availableWarrantyType?.toDomain(),
    selectedWarranty = selectedWarranty?.toDomain()
)

/**
 * allowCreation is the only mandatory field here, and its absence throws with a message naming the
 * entity field.
 */
fun EngagedAgreementEntity.toDomain(): EngagedAgreement = EngagedAgreement(
    allowCreation = allowCreation ?: throw IllegalArgumentException("EngagedAgreementEntity.allowCreation must not be null"),
    agreement = agreement?.toDomain(),
)

// region payment type
private fun DaltaDorEntity.PaymentType.toDomain(): Agreement.PaymentType = when (this) {
    DaltaDorEntity.PaymentType.CARD -> Agreement.PaymentType.CARD
    DaltaDorEntity.PaymentType.WIRE -> Agreement.PaymentType.WIRE
}.exhaustive
// endregion payment type

// region status
private fun DaltaDorEntity.Status.toDomain(): Agreement.Status = when (this) {
    // Each entity status maps to the domain constant with the same name; UNKNOWN is reached only
    // through a null status in the agreement mapper.
    DaltaDorEntity.Status.CREATED -> Agreement.Status.CREATED
    DaltaDorEntity.Status.ACCEPTED -> Agreement.Status.ACCEPTED
    DaltaDorEntity.Status.REFUSED -> Agreement.Status.REFUSED
    DaltaDorEntity.Status.PROPOSAL_SENT -> Agreement.Status.PROPOSAL_SENT
    DaltaDorEntity.Status.PAYIN -> Agreement.Status.PAYIN
    DaltaDorEntity.Status.WAITING_AVAILABILITY -> Agreement.Status.WAITING_AVAILABILITY
    DaltaDorEntity.Status.WAITING_PAYIN -> Agreement.Status.WAITING_PAYIN
    DaltaDorEntity.Status.TRANSFERRED -> Agreement.Status.TRANSFERRED
    DaltaDorEntity.Status.WAITING_PAYOUT -> Agreement.Status.WAITING_PAYOUT
    DaltaDorEntity.Status.PAYOUT -> Agreement.Status.PAYOUT
    DaltaDorEntity.Status.DELETED_GDPR -> Agreement.Status.DELETED_GDPR
}.exhaustive
// endregion status

// region warranty type
private fun DaltaDorEntity.WarrantyType.toDomain(): Agreement.WarrantyType = when (this) {
    DaltaDorEntity.WarrantyType.OPTIMUM -> Agreement.WarrantyType.OPTIMUM
    DaltaDorEntity.WarrantyType.MAXIMUM -> Agreement.WarrantyType.MAXIMUM
}
// endregion warranty type

fun DaltaDorEntity.WarrantyEntity.toDomain(): Warranty = Warranty(
    price = requireNotNull(price),
    durationInMonths = requireNotNull(durationInMonths).toInt()
)

fun Warranty.toEntity(): DaltaDorEntity.WarrantyEntity = DaltaDorEntity.WarrantyEntity(
    price = price,
    durationInMonths = durationInMonths
)

/**
 * A null quotation URL throws IllegalArgumentException; no other field is read.
 */
fun WarrantySubscriptionEntity.toDomain(): WarrantySubscription = WarrantySubscription(
    quotationUrl = requireNotNull(quotationUrl)
)
