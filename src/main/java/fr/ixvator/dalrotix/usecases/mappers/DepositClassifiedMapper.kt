/*
 * Specializes the generic classified mapper for deposits, with DepositPage as the key that groups
 * field errors and DepositClassified as the status built from each response.
 */
package fr.ixvator.dalrotix.usecases.mappers

import fr.ixvator.dalrotix.entities.DepositClassified
import fr.ixvator.dalrotix.entities.DepositPage
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.repositories.newdeposit.entities.ClassifiedErrorResponse

import okhttp3.ResponseBody

/**
 * This mapper helps to create the json needed for the classified deposit server.
 */
class DepositClassifiedMapper(
    getPage: (String) -> DepositPage?,
    getError: (ResponseBody) -> ClassifiedErrorResponse?
) : ClassifiedMapper<DepositClassified, DepositPage>(getPage, getError) {

    /**
     * Passes all three values through unchanged, so each of them may be null.
     */
    override fun createStatus(
        adId: String?,
        orderId: String?,
        pagesErrors: Map<DepositPage, DepositSubmitErrors>?
    ) = DepositClassified(adId, orderId, pagesErrors)
}
