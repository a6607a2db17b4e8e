package fr.ixvator.domains.kycbanner.model

/**
 * The escrow KYC banner to show: verification pending, information missing, or verified.
 */
enum class EscrowKycBanner {
    Pending,
    Missing,
    Valid,
}
