package fr.ixvator.repositories.realestate.mappers.loancalculator

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.realestate.models.loancalculator.LoanCalculatorPartnerError

/**
 * Map API Failure into a RealEstate LoanCalculatorPartnerError.
 */
fun ApiCallFailure.toLoanCalculatorPartnerError(): LoanCalculatorPartnerError = when (this) {
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> LoanCalculatorPartnerError.Network

    is ApiCallFailure.Http,
    is ApiCallFailure.Parsing,
    is ApiCallFailure.Unknown -> LoanCalculatorPartnerError.Unknown(throwable)
}
