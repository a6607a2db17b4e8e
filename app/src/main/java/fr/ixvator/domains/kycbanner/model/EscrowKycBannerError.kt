package fr.ixvator.domains.kycbanner.model

/**
 * An error that might occur
 */
object EscrowKycBannerError
