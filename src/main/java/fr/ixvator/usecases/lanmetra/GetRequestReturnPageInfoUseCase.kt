/*
 * Loads the request-return page data for a purchase and maps it to RequestReturnInfo. Repository
 * errors are converted into PurchaseException, so both outcomes share use-case types.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.repositories.lanmetra.exception.PageInfoException
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.mapper.toRequestReturnInfo
import fr.ixvator.usecases.lanmetra.model.RequestReturnInfo
import javax.inject.Inject

class GetRequestReturnPageInfoUseCase @Inject constructor(
    private val repository: LanmeTraRepository,
) {
    suspend operator fun invoke(purchaseId: String): ResultOf<RequestReturnInfo, PurchaseException> {
        // Failures must carry a PageInfoException, because the cast below throws for any other
        // Throwable rather than producing a Failure.
        return when (val result = repository.getRequestReturnPageInfo(purchaseId)) {
            is ResultOf.Success -> with(result.value) {
                // with makes the repository value the receiver of toRequestReturnInfo.
                ResultOf.Success(
                    toRequestReturnInfo(),
                )
            }

            is ResultOf.Failure -> ResultOf.Failure(
                mapToPurchaseException(
                    result.value as PageInfoException,
                ),
            )
        }
    }
}
