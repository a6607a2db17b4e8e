/*
 * Lists the failures of a cash purchase pricing request; Unknown keeps the cause.
 */
package fr.ixvator.domains.synozo.models

sealed class CashPurchasePricingError {
    object Network : CashPurchasePricingError()
    object PricingKO : CashPurchasePricingError()
    data class Unknown(val throwable: Throwable) : CashPurchasePricingError()
}
