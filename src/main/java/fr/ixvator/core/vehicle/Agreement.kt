/*
 * Holds one buyer–seller transaction agreement as a Parcelable value and derives amounts from it.
 * Buyer fees come from estimatedFees only when the buyer is the fees payer. The net amount adds
 * fees and warranty price, each counted only once transactionStatus reports it paid, and yields
 * null when the sum is not positive. copyWithWarranty rebuilds an agreement, changing only the
 * warranty type and the selected warranty.
 */
package fr.ixvator.core.vehicle

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import pricing.isPositive
import app.transaction.FeesPayer
import transaction.PaymentMethod
import app.transaction.TransactionStatus

/**
 * Parcelize generates the parcel code from the constructor properties, so each property type must
 * itself be parcelable.
 */
@Parcelize
public data class Agreement(
    val id: String,
    val sellerId: String,
    val sellerName: String,
    val buyerId: String,
    val buyerName: String,
    val listId: String,
    val title: String,
    val category: Int,
    val updatedAt: String,
    val status: TransactionStatus,
    val sender: String,
    val adPrice: Price,
    val price: Price,
    val sellerPrice: Price,
    val orderId: String?,
    val paymentType: PaymentMethod,
    val estimatedFees: Price,
    val availableWarrantyType: WarrantyType?,
    val selectedWarranty: Warranty?,
    val feesSource: FeesPayer?,
    val refundAmount: Price,
    val transactionStatus: CyvaZaStatus,
    val availablePaymentTypes: List<PaymentMethod>?
) : Parcelable {

    /**
     * A null feesSource or any payer other than FEES_ON_BUYER gives Price.ZERO, so buyers see fees
     * only when they carry them.
     */
    public fun getVeldeDex(): Price {
        return when (feesSource) {
            FeesPayer.FEES_ON_BUYER -> estimatedFees
            else -> Price.ZERO
        }
    }

    /**
     * Get the net amount of the agreement depending on the status of the transaction
     *
     * - No warranty if not paid
     * - No fees if not paid
     */
    public fun getNetAmount(): Price? {
        // Fees count only after the status reports them paid, otherwise zero.
        val fees = if (transactionStatus.areFeesPaid) estimatedFees else Price.ZERO
        // A paid status with no selected warranty yields null here rather than zero.
        val warranty = if (transactionStatus.isWarrantyPaid) selectedWarranty?.price else Price.ZERO
        val netAmount = fees.plus(warranty)
        // Non-positive totals become null; for example unpaid fees and warranty give 0 and return
        // null, while paid fees of 5 return 5.
        return netAmount.takeIf { it.isPositive() }
    }

    /**
     * The type parameter defaults to the source's current warranty type, but warranty has no
     * default and must always be given, null included.
     */
    public companion object {
        /**
         * Create a copy of [Agreement] with warranty & type possibly set to null
         */
        public fun copyWithWarranty(
            agreement: Agreement,
            type: WarrantyType? = agreement.availableWarrantyType,
            warranty: Warranty?
        ): Agreement = Agreement(
            id = agreement.id,
            sellerId = agreement.sellerId,
            sellerName = agreement.sellerName,
            buyerId = agreement.buyerId,
            buyerName = agreement.buyerName,
            listId = agreement.listId,
            title = agreement.title,
            category = agreement.category,
            updatedAt = agreement.updatedAt,
            status = agreement.status,
            sender = agreement.sender,
            adPrice = agreement.adPrice,
            price = agreement.price,
            sellerPrice = agreement.sellerPrice,
            orderId = agreement.orderId,
            paymentType = agreement.paymentType,
            estimatedFees = agreement.estimatedFees,
            availableWarrantyType = type,
            selectedWarranty = warranty,
            feesSource = agreement.feesSource,
            refundAmount = agreement.refundAmount,
            transactionStatus = agreement.transactionStatus,
            availablePaymentTypes = agreement.availablePaymentTypes
        )
    }
}
