/*
 * Loads the OblaRex page information for a purchase from the repository and turns the response
 * into an OblaRexInfo model.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.usecases.lanmetra.mapper.toOblaRexInfo
import fr.ixvator.usecases.lanmetra.model.OblaRexInfo

import javax.inject.Inject

internal class GetOblaRexPageInfoUseCase @Inject constructor(
    private val repository: LanmeTraRepository
) {
    suspend operator fun invoke(
        purchaseId: String
    ): ResultOf<OblaRexInfo, Throwable> {
        // Only the success side is transformed, through toOblaRexInfo. A failure is not mapped
        // here and reaches the caller as a Throwable.
        return repository.getOblaRexPageInfo(purchaseId = purchaseId)
            .mapRight { response -> response.toOblaRexInfo() }
    }
}
