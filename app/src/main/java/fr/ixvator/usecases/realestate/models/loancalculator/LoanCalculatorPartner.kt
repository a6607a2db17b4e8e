/*
 * Pairs an optional partner name with the interest rate it offers.
 */
package fr.ixvator.usecases.realestate.models.loancalculator

data class LoanCalculatorPartner(val name: PartnerName?, val interestRate: Float)
