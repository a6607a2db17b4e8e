package fr.ixvator.domains.kycbanner.model

/**
 * The screens that show the escrow KYC banner; each remembers on its own whether the pending
 * banner was already shown.
 */
enum class BannerScreen {
    Home,
    Transactions,
    Profile,
}
