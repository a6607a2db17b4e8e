/*
 * Holds one peer-to-peer vehicle sale agreement: who sells and who buys, the listing it concerns,
 * its current status, the ad, agreed and seller prices with estimated fees, the payment type, and
 * any warranty offered or chosen. The nested enums fix the allowed status, warranty and payment
 * values. @Parcelize generates the Parcelable code, so an instance can be passed between Android
 * components.
 */
package fr.ixvator.core.p2pvehicle

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Represents an agreement.
 */
@Parcelize
data class Agreement(
    val id: String,
    val sellerId: String,
    val sellerName: String,
    val buyerId: String,
    val buyerName: String,
    val listId: String,
    val title: String,
    val category: Int,
    val updatedAt: String,
    val status: Status,
    val sender: String,
    val adPrice: Price,
    val price: Price,
    val sellerPrice: Price,
    val orderId: String?,
    val paymentType: PaymentType,
    val estimatedFees: Price,
    val availableWarrantyType: WarrantyType?,
    val selectedWarranty: Warranty?
) : Parcelable {
    /**
     * Represents the agreement status.
     */
    enum class Status {
        CREATED,
        ACCEPTED,
        REFUSED,
        PROPOSAL_SENT,
        PAYIN,
        WAITING_PAYIN,
        WAITING_AVAILABILITY,
        TRANSFERRED,
        WAITING_PAYOUT,
        PAYOUT,
        DELETED_GDPR,
        UNKNOWN
    }

    /**
     * Represents agreement warranty type.
     */
    enum class WarrantyType {
        OPTIMUM,
        MAXIMUM
    }

    /**
     * Represents agreement payment type.
     */
    enum class PaymentType {
        CARD,
        WIRE
    }
}
