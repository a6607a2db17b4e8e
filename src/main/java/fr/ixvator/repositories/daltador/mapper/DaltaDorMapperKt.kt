/*
 * Converts agreement-related network entities into domain models, and one warranty back into an
 * entity. The DaltaDorEntity mapping builds an Agreement by handing its status, payment type,
 * warranties, fees source and transaction status to the smaller extensions below, and
 * EngagedAgreementEntity reuses it for its optional nested agreement. Several extensions first
 * consult testing feature flags that override the received data: dropping the available or
 * selected warranty, forcing which side carries the fees, or forcing fees or warranty as paid.
 * Required fields go through requireNotNull, so one missing value fails the whole mapping with
 * IllegalArgumentException.
 */
@file:JvmName("DaltaDorMapperKt")

package fr.ixvator.repositories.daltador.mapper

import fr.ixvator.config.entity.TransacMotorsFeatureFlags.TransacMotorsTestingForceFeesPaid
import fr.ixvator.config.entity.TransacMotorsFeatureFlags.TransacMotorsTestingForceNoAvailableWarranty
import fr.ixvator.config.entity.TransacMotorsFeatureFlags.TransacMotorsTestingForceNoSelectedWarranty
import fr.ixvator.config.entity.TransacMotorsFeatureFlags.TransacMotorsTestingForceWarrantyPaid
import fr.ixvator.config.entity.TransacMotorsFeatureFlags.TransacMotorsTestingForcedVeldeDex
import fr.ixvator.config.entity.TransacMotorsFeatureFlags.TransacMotorsTestingForcedSellerFees
import fr.ixvator.core.orZero
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.EngagedAgreement
import fr.ixvator.libraries.vehiclecore.model.CyvaZaStatus
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.libraries.vehiclecore.model.WarrantySubscription
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.repositories.daltador.entity.EngagedAgreementEntity
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity
import fr.ixvator.repositories.daltador.entity.CyvaZaStatusEntity
import fr.ixvator.repositories.daltador.entity.WarrantySubscriptionEntity

/**
 * Any missing required field throws IllegalArgumentException; category and the warranty duration
 * are converted with toInt. A null status becomes UNKNOWN, null warranty fields stay null, orderId
 * is passed through as is, and feesSource and transactionStatus are mapped without a null check of
 * their own.
 */
@Suppress("NullableToStringCall")
internal fun DaltaDorEntity.toDomain(): Agreement {
    return Agreement(
        id = requireNotNull(id),
        sellerId = requireNotNull(sellerId),
        sellerName = requireNotNull(sellerName),
        buyerId = requireNotNull(buyerId),
        buyerName = requireNotNull(buyerName),
        adId = requireNotNull(listId),
        adSubject = requireNotNull(title),
        adCategoryId = requireNotNull(category).toInt(),
        lastUpdateDate = requireNotNull(updatedAt),
        status = status?.toDomain() ?: Agreement.Status.UNKNOWN,
        sender = requireNotNull(sender),
        adPrice = requireNotNull(adPrice),
        totalPrice = requireNotNull(price),
        priceWithoutFees = requireNotNull(sellerPrice),
        orderId = orderId,
        paymentType = requireNotNull(paymentType).toDomain(),
        estimatedFees = requireNotNull(estimatedFees),
        availableWarrantyType = availableWarrantyType?.toDomain(),
        selectedWarranty = selectedWarranty?.toDomain(),
        feesSource = feesSource.toDomain(),
        refundAmount = refundAmount.orZero(),
        transactionStatus = transactionStatus.toDomain(),
    )
}

/**
 * allowCreation is mandatory and fails with the given message when null; the nested agreement is
 * optional and, when present, goes through the same DaltaDorEntity mapping, so its own missing
 * fields still throw.
 */
internal fun EngagedAgreementEntity.toDomain(): EngagedAgreement {
    return EngagedAgreement(
        allowCreation = requireNotNull(allowCreation) {
            "EngagedAgreementEntity.allowCreation must not be null"
        },
        engagedAgreement = agreement?.toDomain()
    )
}

/**
 * Only CARD maps to CARD; WIRE and every other entity value map to WIRE.
 */
private fun DaltaDorEntity.PaymentType.toDomain(): Agreement.PaymentType {
    return when (this) {
        DaltaDorEntity.PaymentType.CARD -> Agreement.PaymentType.CARD
        DaltaDorEntity.PaymentType.WIRE -> Agreement.PaymentType.WIRE
        else -> Agreement.PaymentType.WIRE
    }
}

/**
 * Each listed entity status maps to the domain status of the same name, one for one.
 */
internal fun DaltaDorEntity.Status.toDomain(): Agreement.Status {
    return when (this) {
        DaltaDorEntity.Status.CREATED -> Agreement.Status.CREATED
        DaltaDorEntity.Status.PROPOSAL_SENT -> Agreement.Status.PROPOSAL_SENT
        DaltaDorEntity.Status.PAYIN -> Agreement.Status.PAYIN
        DaltaDorEntity.Status.WAITING_AVAILABILITY -> Agreement.Status.WAITING_AVAILABILITY
        DaltaDorEntity.Status.WAITING_PAYIN -> Agreement.Status.WAITING_PAYIN
        DaltaDorEntity.Status.TRANSFERRED -> Agreement.Status.TRANSFERRED
        DaltaDorEntity.Status.WAITING_PAYOUT -> Agreement.Status.WAITING_PAYOUT
        DaltaDorEntity.Status.PAYOUT -> Agreement.Status.PAYOUT
        DaltaDorEntity.Status.DELETED_GDPR -> Agreement.Status.DELETED_GDPR
        DaltaDorEntity.Status.PAYIN_FAILED -> Agreement.Status.PAYIN_FAILED
        DaltaDorEntity.Status.TRANSFERRED_PARTIAL -> Agreement.Status.TRANSFERRED_PARTIAL
        DaltaDorEntity.Status.REFUNDED -> Agreement.Status.REFUNDED
        DaltaDorEntity.Status.PAYOUT_FAILED -> Agreement.Status.PAYOUT_FAILED
        DaltaDorEntity.Status.CANCELLED -> Agreement.Status.CANCELLED
        DaltaDorEntity.Status.UNAVAILABLE -> Agreement.Status.UNAVAILABLE
        DaltaDorEntity.Status.EXPIRED -> Agreement.Status.EXPIRED
        DaltaDorEntity.Status.CLOSED -> Agreement.Status.CLOSED
        else -> Agreement.Status.UNKNOWN // Should never happen
    }
}

/**
 * With the no-available-warranty testing flag on, every warranty type maps to null whatever the
 * receiver is; otherwise known types map by name, entity UNKNOWN maps to domain UNKNOWN, and any
 * other value maps to null.
 */
internal fun DaltaDorEntity.WarrantyType.toDomain(): WarrantyType? {
    return if (TransacMotorsTestingForceNoAvailableWarranty.isEnabled()) {
        null
    } else {
        when (this) {
            DaltaDorEntity.WarrantyType.OPTIMUM -> WarrantyType.OPTIMUM
            DaltaDorEntity.WarrantyType.OPTIMUM_V2 -> WarrantyType.OPTIMUM_V2
            DaltaDorEntity.WarrantyType.MAXIMUM -> WarrantyType.MAXIMUM
            DaltaDorEntity.WarrantyType.MAXIMUM_V2 -> WarrantyType.MAXIMUM_V2
            DaltaDorEntity.WarrantyType.ESSENTIAL -> WarrantyType.ESSENTIAL
            DaltaDorEntity.WarrantyType.UNKNOWN -> WarrantyType.UNKNOWN
            else -> null
        }
    }
}

/**
 * With the no-selected-warranty testing flag on, the warranty becomes null before its fields are
 * checked, so a warranty lacking price or duration does not throw in that case; otherwise both are
 * required.
 */
internal fun DaltaDorEntity.WarrantyEntity.toDomain(): Warranty? {
    return if (TransacMotorsTestingForceNoSelectedWarranty.isEnabled()) {
        return null
    } else {
        Warranty(
            price = requireNotNull(price),
            durationInMonths = requireNotNull(durationInMonths).toInt(),
        )
    }
}

/**
 * Reverse of the warranty mapping, copying price and duration straight into the entity without
 * consulting any testing flag.
 */
internal fun Warranty.toEntity(): DaltaDorEntity.WarrantyEntity {
    return DaltaDorEntity.WarrantyEntity(
        price = price,
        durationInMonths = durationInMonths,
    )
}

/**
 * The entity's quotationUrl becomes the subscription URL and must not be null.
 */
internal fun WarrantySubscriptionEntity.toDomain(): WarrantySubscription {
    return WarrantySubscription(
        subscriptionUrl = requireNotNull(quotationUrl),
    )
}

/**
 * Checked in order: the TransacMotorsTestingForcedVeldeDex flag forces FEES_ON_BUYER and beats the
 * seller-fees flag, and both flags beat the received value. For example, with both flags on the
 * result is FEES_ON_BUYER; with neither on, a null receiver or an unrecognised value yields null.
 */
internal fun DaltaDorEntity.FeesSource?.toDomain() = when {
    TransacMotorsTestingForcedVeldeDex.isEnabled() -> Agreement.FeesSource.FEES_ON_BUYER
    TransacMotorsTestingForcedSellerFees.isEnabled() -> Agreement.FeesSource.FEES_ON_SELLER
    this == DaltaDorEntity.FeesSource.FEES_ON_BUYER -> Agreement.FeesSource.FEES_ON_BUYER
    this == DaltaDorEntity.FeesSource.FEES_ON_SELLER -> Agreement.FeesSource.FEES_ON_SELLER
    else -> null
}

internal fun CyvaZaStatusEntity?.toDomain(): CyvaZaStatus {
    // If either paid-forcing flag is on, both fields come from the flags alone and the entity is
    // ignored: with only the fees flag on, the result is fees paid and warranty unpaid even when
    // the entity says the warranty is paid.
    return if (
        TransacMotorsTestingForceFeesPaid.isEnabled() ||
        TransacMotorsTestingForceWarrantyPaid.isEnabled()
    ) {
        CyvaZaStatus(
            isWarrantyPaid = TransacMotorsTestingForceWarrantyPaid.isEnabled(),
            areFeesPaid = TransacMotorsTestingForceFeesPaid.isEnabled()
        )
    } else {
        // A null entity or a null field counts as not paid.
        CyvaZaStatus(
            isWarrantyPaid = this?.isWarrantyPaid ?: false,
            areFeesPaid = this?.areFeesPaid ?: false
        )
    }
}
