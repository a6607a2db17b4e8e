package fr.ixvator.libraries.vehiclecore.model

/**
 * Where the seller's identity check (KYC) stands before a payout.
 */
data class PayoutStatus(
    val status: Status,
) {
    enum class Status {
        KYC_OK,
        KYC_MISSING,
        KYC_PENDING,
        KYC_FAILED,
    }
}
