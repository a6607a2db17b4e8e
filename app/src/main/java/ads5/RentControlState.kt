/*
 * Holds the nullable prices and professional flag that the rent-control composables render.
 */
package ads5

import fr.ixvator.core.Price

data class RentControlState(
    val adPrice: Price?,
    val rentExcludingCharges: Price?,
    val monthlyCharges: Price?,
    val rentControlInflatedPrice: Price?,
    val rentSupplement: Price?,
    val rentalFees: Price?,
    val securityDeposit: Price?,
    val inventoryFees: Price?,
    val isPro: Boolean?,
)
