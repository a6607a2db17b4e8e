/*
 * Loads one purchase by id from the repository, turns a successful value into the Purchase model
 * and converts a GetPurchaseException failure into a PurchaseException.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.repositories.lanmetra.exception.GetPurchaseException
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.mapper.mapToPurchase
import fr.ixvator.usecases.lanmetra.model.Purchase

import javax.inject.Inject

class GetPurchaseUseCase @Inject constructor(
    private val repository: LanmeTraRepository,
) {

    /**
     * The caller gets either the mapped Purchase or the converted failure, never a repository
     * model or exception type.
     */
    suspend operator fun invoke(purchaseId: String): ResultOf<Purchase, PurchaseException> {
        return repository.getPurchaseById(purchaseId)
            .mapSuccess { it.mapToPurchase() }
            .mapFailure(GetPurchaseException::mapToPurchaseException)
    }
}
