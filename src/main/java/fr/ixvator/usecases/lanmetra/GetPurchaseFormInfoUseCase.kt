/*
 * Fetches the form data for one purchase from the repository and turns it into a PurchaseFormInfo,
 * with every failure reported as a PurchaseException.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.repositories.lanmetra.exception.PageInfoException
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.mapper.toPurchaseFormInfo
import fr.ixvator.usecases.lanmetra.model.PurchaseFormInfo

import javax.inject.Inject

class GetPurchaseFormInfoUseCase @Inject constructor(
    private val repository: LanmeTraRepository,
) {

    suspend operator fun invoke(purchaseId: String): ResultOf<PurchaseFormInfo, PurchaseException> {
        // Both branches of the when end with a PageInfoException failure, so the single mapFailure
        // after it converts repository errors and mapping errors alike.
        return when (val result = repository.getPurchaseFormInfo(purchaseId)) {
            is ResultOf.Success -> try {
                // The mapping runs inside try so that a throw from toPurchaseFormInfo returns a
                // Failure instead of escaping invoke.
                ResultOf.Success(result.value.toPurchaseFormInfo())
            } catch (e: Throwable) {
                // Any mapping error is reported as a generic page info failure
                ResultOf.Failure(PageInfoException.GenericException)
            }
            is ResultOf.Failure -> result
        }.mapFailure(PageInfoException::mapToPurchaseException)
    }

}
