/*
 * Immutable snapshot of calculator values: the prices, monthly payments and partner may be absent,
 * while duration, rate and the new-property flag always hold a value.
 */
package app.loancalculator.ui

import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName

data class AdViewRealEstateLoanCalculatorState(
    val price: Price?,
    val personalContribution: Price?,
    val loanDuration: Float,
    val annualInterestRate: Float,
    val monthlyPayments: Int?,
    val loanAmount: Price?,
    val interestCost: Price?,
    val notaryFees: Price?,
    val isNewProperty: Boolean,
    val partnerName: PartnerName?,
)
