/*
 * Answers whether a purchase is still awaiting label generation by asking the repository for its
 * status. A success becomes a boolean, and a failure is translated into this feature's own failure
 * kinds.
 */
package fr.ixvator.usecases.p2ppurchaselabelnotgenerated

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.AwaitingLabelGenerationRepository
import fr.ixvator.usecases.p2ppurchaselabelnotgenerated.exception.PurchaseLabelNotGeneratedException
import fr.ixvator.usecases.p2ppurchaselabelnotgenerated.exception.mapToPurchaseLabelNotGeneratedException
import javax.inject.Inject

class LanmeTraLabelNotGeneratedUseCase @Inject constructor(
    private val repository: AwaitingLabelGenerationRepository
) {

    suspend operator fun invoke(purchaseId: String): ResultOf<Boolean, PurchaseLabelNotGeneratedException> {
        return when (val access = repository.getStatus(purchaseId)) {
            is ResultOf.Success -> {
                // A null status counts as not awaiting generation, so a successful result always
                // carries a definite true or false.
                ResultOf.Success(access.value.awaitingLabelGenerationStatus.let { it ?: false })
            }
            is ResultOf.Failure -> {
                ResultOf.Failure(access.value.mapToPurchaseLabelNotGeneratedException())
            }
        }
    }
}
