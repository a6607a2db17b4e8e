/*
 * Holds one code string per deal status; map turns a code back into its constant, falling back to
 * UNKNOWN.
 */
package fr.ixvator.p2pcore.models

enum class P2PDealStatus(
    val code: String
) {
    PROPOSAL("proposal"),
    ACCEPTED("accepted"),
    RECEIVED("received"),
    PAID("paid"),
    PAYOUT("payout"),
    CLOSED("closed"),
    DELETED("deleted"),
    REFUSED("refused"),
    CANCELLED("cancelled"),
    /**
     * Codes need not match constant names: EXPIRED uses expired_proposal, WAITING_FOR_KYC uses
     * waiting_kyc.
     */
    EXPIRED("expired_proposal"),
    FROZEN_PAYOUT("frozen_payout"),
    UNFROZEN_PAYOUT("unfrozen_payout"),
    PAYIN_FAILED("payin_failed"),
    PAYOUT_FAILED("payout_failed"),
    WAITING_FOR_KYC("waiting_kyc"),
    WAITING_FOR_KYC_APPROVAL("waiting_kyc_verif"),
    KYC_FAILED("kyc_failed"),
    WAITING_FOR_PAYIN("waiting_payin"),
    PAYMENT_EXPIRED("expired_paid"),
    SENT("sent"),
    MESSAGE_ACCESS("message_access"),
    CANCELLED_REFUNDED("cancelled_and_refunded"),
    KYC_EXPIRED("expired_kyc"),
    REFUNDED("refunded"),
    EXPIRED_SHIPPING_AND_REFUNDED("expired_shipping_and_refunded"),
    AVAILABLE("available"),
    NOT_AVAILABLE("not_available"),
    EXPIRED_AVAILABLE("expired_available"),
    ABORTED("aborted"),
    /**
     * Fallback returned by map for unmatched codes.
     */
    UNKNOWN("");

    companion object {
        @Suppress("CyclomaticComplexMethod")
        fun map(code: String): P2PDealStatus {
            // Exact, case-sensitive scan in declaration order, first match wins: paid gives PAID,
            // Paid gives UNKNOWN.
            return entries.firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
