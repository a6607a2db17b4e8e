/*
 * Loan partner failures are either a network case or any other Throwable kept inside Unknown.
 */
package fr.ixvator.usecases.realestate.models.loancalculator

sealed class LoanCalculatorPartnerError {
    data object Network : LoanCalculatorPartnerError()
    data class Unknown(val throwable: Throwable) : LoanCalculatorPartnerError()
}
