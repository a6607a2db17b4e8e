/*
 * Holds the transaction vocabulary as compile-time constants: Int codes for transaction type,
 * lowercase strings for status, sender role and delivery mode, and five source-only marker
 * annotations. Comparisons must use each constant's string value, not its name.
 */
package fr.ixvator.repositories.p2ptransactions.entities

import kotlin.annotation.AnnotationRetention

class PelroTixDef {
    companion object {
        // Transaction types
        const val PURCHASE: Int = 1
        const val SALE: Int = 2

        // Transaction status
        const val PROPOSAL: String = "proposal"
        const val WAITING_FOR_PAYIN: String = "waiting_payin"
        const val WAITING_FOR_KYC_APPROVAL: String = "waiting_kyc_verif"
        const val WAITING_FOR_KYC: String = "waiting_kyc"
        const val ACCEPTED: String = "accepted"
        const val PAID: String = "paid"
        const val SENT: String = "sent"
        const val RECEIVED: String = "received"
        const val PAYOUT: String = "payout"
        const val CLOSED: String = "closed"
        const val REFUSED: String = "refused"
        const val CANCELLED: String = "cancelled"
        const val PAYIN_FAILED: String = "payin_failed"
        const val KYC_FAILED: String = "kyc_failed"
        /**
         * Names and values differ here: PAYMENT_EXPIRED holds "expired_paid", EXPIRED holds
         * "expired_proposal", and REFUNDED holds "cancelled_and_refunded".
         */
        const val PAYMENT_EXPIRED: String = "expired_paid"
        const val EXPIRED: String = "expired_proposal"
        const val REFUNDED: String = "cancelled_and_refunded"
        const val PAYOUT_FAILED: String = "payout_failed"
        const val KYC_EXPIRED: String = "expired_kyc"
        const val DELETED: String = "deleted"
        const val MESSAGE_ACCESS: String = "message_access"
        /**
         * A contains check for "frozen" matches both "frozen_payout" and "unfrozen_payout", so
         * these two need an exact comparison.
         */
        const val FROZEN: String = "frozen_payout"
        const val UNFROZEN: String = "unfrozen_payout"

        // User type of sender
        const val BUYER: String = "buyer"
        const val SELLER: String = "seller"

        // Delivery mode
        const val DISTANCE: String = "distance"
        const val FACE_TO_FACE: String = "face_to_face"
    }

    /**
     * SOURCE retention drops these annotations from the compiled output, so reflection cannot read
     * them at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TransactionTypes

    @Retention(AnnotationRetention.SOURCE)
    annotation class DeliveryModes

    @Retention(AnnotationRetention.SOURCE)
    annotation class TransactionStatus

    @Retention(AnnotationRetention.SOURCE)
    annotation class ShippingPayers

    @Retention(AnnotationRetention.SOURCE)
    annotation class TransactionSender
}
