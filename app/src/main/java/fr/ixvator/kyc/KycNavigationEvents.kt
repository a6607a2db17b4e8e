package fr.ixvator.kyc

/**
 * Navigation events to be handled by the caller component.
 */
sealed class KycNavigationEvents {

    /**
     * The caller should open the given url.
     */
    data class StartWeb(val url: String) : KycNavigationEvents()

    /**
     * Asks the caller component to open the KYC form; it carries no data.
     */
    data object StartKycForm : KycNavigationEvents()
}
