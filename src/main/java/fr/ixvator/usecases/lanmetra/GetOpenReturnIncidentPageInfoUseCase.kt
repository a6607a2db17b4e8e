/*
 * Loads the open-return-incident page data for a purchase and turns it into the use-case model.
 * Repository errors are translated into PurchaseException, so callers handle one error type.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.repositories.lanmetra.exception.PageInfoException
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.mapper.toOpenReturnIncidentInfo
import fr.ixvator.usecases.lanmetra.model.OpenReturnIncidentInfo
import javax.inject.Inject

class GetOpenReturnIncidentPageInfoUseCase @Inject constructor(
    private val repository: LanmeTraRepository,
) {
    suspend operator fun invoke(purchaseId: String): ResultOf<OpenReturnIncidentInfo, PurchaseException> {
        // The failure value is cast to PageInfoException before mapping, so this relies on the
        // repository failing only with that type; any other Throwable would throw at the cast
        // instead of coming back as a Failure.
        return when (val result = repository.getOpenReturnIncidentPageInfo(purchaseId)) {
            is ResultOf.Success -> with(result.value) {
                // Inside with, toOpenReturnIncidentInfo runs with the repository value as its
                // receiver.
                ResultOf.Success(
                    toOpenReturnIncidentInfo(),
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
