package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.mapper.toLitigationOpeningRequest
import fr.ixvator.usecases.lanmetra.model.LitigationOpeningInfo
import javax.inject.Inject
import kotlin.Unit

/**
 * A use case designed to open a litigation on a purchase.
 *
 * @param repository The repository used to open a litigation.
 */
class OpenLitigationUseCase @Inject constructor(
    private val repository: LanmeTraRepository,
) {
    /**
     * Opens a litigation on a purchase.
     *
     * @param purchaseId The ID of the purchase.
     * @param litigationOpeningInfo The information needed to open a litigation.
     *
     * @return A [ResultOf] wrapping a [Unit] if the operation succeeds, [PurchaseException]
     * otherwise.
     */
    suspend fun invoke(
        purchaseId: Int,
        litigationOpeningInfo: LitigationOpeningInfo
    ): ResultOf<Unit, PurchaseException> {
        // The info is mapped to the repository request before the call, and only failures are
        // mapped to PurchaseException; success passes through unchanged as Unit.
        return repository.openLitigation(
            purchaseId = purchaseId,
            request = litigationOpeningInfo.toLitigationOpeningRequest()
        ).mapFailure { exception ->
            exception.mapToPurchaseException()
        }
    }
}
