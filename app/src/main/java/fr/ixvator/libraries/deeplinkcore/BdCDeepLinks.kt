package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

/**
 * Deep links accepted by app
 */
sealed interface BdCDeepLinks : DeepLink {

    @Parcelize
    data class P2PAdPurchaseForm(val adId: String) : BdCDeepLinks

    @Parcelize
    data class ObvoMexPurchaseForm(val bundleId: String) : BdCDeepLinks

    @Parcelize
    data object P2PSellerDiscounts : BdCDeepLinks

    @Parcelize
    data object P2PSellerPreferences : BdCDeepLinks

    @Parcelize
    data class PelroTixDetails(val transactionId: String) : BdCDeepLinks

    /**
     * Old deeplink; [LanmeTraForm] does not need the adId
     */
    @Parcelize
    data class LanmeTraFormOld(val adId: String, val purchaseId: String? = null) : BdCDeepLinks

    /**
     * Identified by purchaseId alone, unlike LanmeTraFormOld, which also carries adId.
     */
    @Parcelize
    data class LanmeTraForm(val purchaseId: String) : BdCDeepLinks

    /**
     * A null defaultListType leaves the initial list choice to the receiver.
     */
    @Parcelize
    data class P2PMyTransactions(val defaultListType: String? = null) : BdCDeepLinks

    @Parcelize
    data class LanmeTra(val dealId: String) : BdCDeepLinks

    @Parcelize
    data class P2PSale(val dealId: String) : BdCDeepLinks
}
