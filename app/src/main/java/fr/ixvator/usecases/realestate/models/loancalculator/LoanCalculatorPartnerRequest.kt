/*
 * Identifies a loan partner lookup by its list id and region id.
 */
package fr.ixvator.usecases.realestate.models.loancalculator

data class LoanCalculatorPartnerRequest(val listId: Long, val regionId: Long)
