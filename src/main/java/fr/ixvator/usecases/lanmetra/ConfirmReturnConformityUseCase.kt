/*
 * Confirms the conformity of a returned purchase through the repository and converts only the
 * error side into a PurchaseException.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException

import javax.inject.Inject

internal class ConfirmReturnConformityUseCase @Inject constructor(
    private val repository: LanmeTraRepository
) {
    /**
     * No success mapping is applied because the result carries only Unit, so a successful
     * confirmation has no payload for callers.
     */
    suspend operator fun invoke(
        purchaseId: String
    ): ResultOf<Unit, PurchaseException> =
        repository.confirmReturnConformity(
            purchaseId = purchaseId
        )
            .mapLeftWithWrapper { error -> error.mapToPurchaseException() }
}
