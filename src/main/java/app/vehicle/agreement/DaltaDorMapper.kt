/*
 * Converts a stored DaltaDorEntity into the domain Agreement. Each field the agreement needs goes
 * through requireNotNull, so a missing value fails fast. The entity's status, payment type,
 * warranty type and fees source are translated into domain enums, and unmatched values fall back
 * to defaults instead of throwing. Several OverrideChecker testing flags are read during the
 * conversion. When overridden, they replace or blank out the warranty, fees-payer and paid-state
 * values read from the entity.
 */
package app.vehicle.agreement

import app.config5.toPrice
import app.transaction.FeesPayer
import app.transaction.PaymentMethod2
import app.transaction.TransactionStatus
import featureflags.OverrideChecker
import app.featureflags.TestingForceFeesPaidFlag
import app.featureflags.TestingForceNoAvailableWarrantyFlag
import app.featureflags.TestingForceNoSelectedWarrantyFlag
import app.featureflags.TestingForceWarrantyPaid
import app.featureflags.TestingForcedVeldeDex
import app.featureflags.TestingForcedSellerFees
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.core.vehicle.CyvaZaStatus
import fr.ixvator.core.vehicle.Warranty
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity

/**
 * requireNotNull throws IllegalArgumentException when any required column is null, so a
 * half-filled entity never yields an Agreement; shippingId is passed through as is. Note the name
 * crossover: the agreement's sellerPrice comes from adPrice, buyerPrice from price, and feesSeller
 * from the entity's sellerPrice.
 */
internal fun DaltaDorEntity.toAgreement(): Agreement {
    return Agreement(
        id = requireNotNull(id),
        sellerId = requireNotNull(sellerId),
        sellerName = requireNotNull(sellerName),
        buyerId = requireNotNull(buyerId),
        buyerName = requireNotNull(buyerName),
        listId = requireNotNull(listId),
        listTitle = requireNotNull(title),
        listCategoryId = requireNotNull(category).toInt(),
        updatedAt = requireNotNull(updatedAt),
        status = when (status) {
            // Statuses map one-to-one by name; a null status or any value not listed here becomes
            // TransactionStatus.UNKNOWN.
            DaltaDorEntity.Status.CREATED -> TransactionStatus.CREATED
            DaltaDorEntity.Status.PROPOSAL_SENT -> TransactionStatus.PROPOSAL_SENT
            DaltaDorEntity.Status.PAYIN -> TransactionStatus.PAYIN
            DaltaDorEntity.Status.WAITING_AVAILABILITY -> TransactionStatus.WAITING_AVAILABILITY
            DaltaDorEntity.Status.WAITING_PAYIN -> TransactionStatus.WAITING_PAYIN
            DaltaDorEntity.Status.TRANSFERRED -> TransactionStatus.TRANSFERRED
            DaltaDorEntity.Status.WAITING_PAYOUT -> TransactionStatus.WAITING_PAYOUT
            DaltaDorEntity.Status.PAYOUT -> TransactionStatus.PAYOUT
            DaltaDorEntity.Status.DELETED_GDPR -> TransactionStatus.DELETED_GDPR
            DaltaDorEntity.Status.PAYIN_FAILED -> TransactionStatus.PAYIN_FAILED
            DaltaDorEntity.Status.TRANSFERRED_PARTIAL -> TransactionStatus.TRANSFERRED_PARTIAL
            DaltaDorEntity.Status.REFUNDED -> TransactionStatus.REFUNDED
            DaltaDorEntity.Status.PAYOUT_FAILED -> TransactionStatus.PAYOUT_FAILED
            DaltaDorEntity.Status.CANCELLED -> TransactionStatus.CANCELLED
            DaltaDorEntity.Status.UNAVAILABLE -> TransactionStatus.UNAVAILABLE
            DaltaDorEntity.Status.EXPIRED -> TransactionStatus.EXPIRED
            DaltaDorEntity.Status.CLOSED -> TransactionStatus.CLOSED
            else -> TransactionStatus.UNKNOWN
        },
        proposalSentBy = requireNotNull(sender),
        sellerPrice = requireNotNull(adPrice),
        buyerPrice = requireNotNull(price),
        feesSeller = requireNotNull(sellerPrice),
        shippingId = orderId,
        defaultPaymentMethod = when (requireNotNull(paymentType)) {
            // paymentType must be non-null or the mapping throws; any type other than CARD
            // defaults to WIRE.
            DaltaDorEntity.PaymentType.CARD -> PaymentMethod2.CARD
            DaltaDorEntity.PaymentType.WIRE -> PaymentMethod2.WIRE
            else -> PaymentMethod2.WIRE
        },
        estimatedFees = requireNotNull(estimatedFees),
        availableWarrantyType = when {
            // Order matters: a null stored value yields null before the flag is read; otherwise
            // TestingForceNoAvailableWarrantyFlag hides any available warranty, and values not
            // listed below also map to null.
            availableWarrantyType == null -> null
            OverrideChecker.isOverridden(TestingForceNoAvailableWarrantyFlag) -> null
            availableWarrantyType == DaltaDorEntity.WarrantyType.OPTIMUM -> WarrantyType.OPTIMUM
            availableWarrantyType == DaltaDorEntity.WarrantyType.OPTIMUM_V2 -> WarrantyType.OPTIMUM_V2
            availableWarrantyType == DaltaDorEntity.WarrantyType.MAXIMUM -> WarrantyType.MAXIMUM
            availableWarrantyType == DaltaDorEntity.WarrantyType.MAXIMUM_V2 -> WarrantyType.MAXIMUM_V2
            availableWarrantyType == DaltaDorEntity.WarrantyType.ESSENTIAL -> WarrantyType.ESSENTIAL
            availableWarrantyType == DaltaDorEntity.WarrantyType.UNKNOWN -> WarrantyType.UNKNOWN
            else -> null
        },
        selectedWarranty = selectedWarranty.let { selected ->
            if (selected == null || OverrideChecker.isOverridden(TestingForceNoSelectedWarrantyFlag)) null
            else Warranty(
                durationInMonths = requireNotNull(selected.durationInMonths).toInt(),
                price = requireNotNull(selected.price),
            )
        },
        feesSource = when {
            // Testing flags take precedence over the stored value, and the buyer flag is checked
            // first, so if both TestingForcedVeldeDex and TestingForcedSellerFees are overridden
            // the buyer pays; a missing or unmatched stored source gives null.
            OverrideChecker.isOverridden(TestingForcedVeldeDex) -> FeesPayer.FEES_ON_BUYER
            OverrideChecker.isOverridden(TestingForcedSellerFees) -> FeesPayer.FEES_ON_SELLER
            feesSource == DaltaDorEntity.FeesSource.FEES_ON_BUYER -> FeesPayer.FEES_ON_BUYER
            feesSource == DaltaDorEntity.FeesSource.FEES_ON_SELLER -> FeesPayer.FEES_ON_SELLER
            else -> null
        },
        refundAmount = refundAmount.toPrice(),
        // Testing flags replace the paid state coming from the transaction
        cyvaZaStatus = if (
            OverrideChecker.isOverridden(TestingForceFeesPaidFlag) ||
            OverrideChecker.isOverridden(TestingForceWarrantyPaid)
        ) {
            // In this branch the stored transaction state is ignored entirely. For example, with
            // only TestingForceWarrantyPaid overridden, the result is isWarrantyPaid=true,
            // areFeesPaid=false.
            CyvaZaStatus(
                isWarrantyPaid = OverrideChecker.isOverridden(TestingForceWarrantyPaid),
                areFeesPaid = OverrideChecker.isOverridden(TestingForceFeesPaidFlag),
            )
        } else {
            // A missing transactionStatus, or a missing flag inside it, counts as unpaid.
            CyvaZaStatus(
                isWarrantyPaid = transactionStatus?.isWarrantyPaid ?: false,
                areFeesPaid = transactionStatus?.areFeesPaid ?: false,
            )
        },
        availablePaymentMethods = availablePaymentTypes?.map { availablePayment ->
            when (availablePayment) {
                // Same fallback as defaultPaymentMethod: non-CARD entries become WIRE; a null list
                // stays null rather than becoming empty.
                DaltaDorEntity.PaymentType.CARD -> PaymentMethod2.CARD
                DaltaDorEntity.PaymentType.WIRE -> PaymentMethod2.WIRE
                else -> PaymentMethod2.WIRE
            }
        },
    )
}
