/*
 * Holds financing figures: total price, down payment, optional monthly price and a duration in
 * months.
 */
package app.talvivia

import fr.ixvator.core.Price

data class VehicleB2cFinancingPrices(
    val totalPrice: Price,
    val monthlyPrice: Price?,
    val downPayment: Price,
    val durationInMonths: Int
)
