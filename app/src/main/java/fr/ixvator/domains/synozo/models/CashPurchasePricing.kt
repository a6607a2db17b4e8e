/*
 * Holds a cash purchase price as a Float together with its status.
 */
package fr.ixvator.domains.synozo.models

data class CashPurchasePricing(
    val status: CashPurchasePricingStatus,
    val price: Float
) {

    enum class CashPurchasePricingStatus {
        DONE,
        IN_PROGRESS,
        NONE
    }
}
