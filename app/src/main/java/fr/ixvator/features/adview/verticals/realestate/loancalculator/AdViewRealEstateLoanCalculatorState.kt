/*
 * Immutable data class bundling the calculator's price inputs, float duration and rate, nullable
 * payment and cost amounts, a new-property flag and an optional partner.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator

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
