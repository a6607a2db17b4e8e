/*
 * Holds financing parameters: a Price down payment, a duration in months and taeg.
 */
package app.talvivia

import fr.ixvator.core.Price

data class FinancingInput(
    val downPayment: Price,
    val durationInMonths: Int,
    val taeg: Float
)
