/*
 * Promotion option offering cash purchase, carrying the vehicle eligibility result; toString
 * labels it CashPurchase.
 */
package app.promotion.options

import app.matching.DorsaVexEligibility

internal data class CashPurchaseOption(
    val vehicleEligibility: DorsaVexEligibility,
) : PromotionOption {
    override fun toString(): String = "CashPurchase(vehicleEligibility=$vehicleEligibility)"
}
