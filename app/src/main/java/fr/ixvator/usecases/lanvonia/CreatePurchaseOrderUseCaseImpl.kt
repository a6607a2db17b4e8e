/*
 * Implements CreatePurchaseOrderUseCase by passing the PurchaseOrder to the injected repository's
 * createPurchaseOrder and returning its ResultOf unchanged; the @Inject constructor lets the
 * dependency-injection graph supply the repository.
 */
package fr.ixvator.usecases.lanvonia

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanvonia.entities.PurchaseOrder
import fr.ixvator.usecases.lanvonia.exception.OrderException
import fr.ixvator.usecases.lanvonia.repository.LanvoNiaRepository
import java.util.UUID
import javax.inject.Inject

class CreatePurchaseOrderUseCaseImpl @Inject constructor(
    private val repository: LanvoNiaRepository
) : CreatePurchaseOrderUseCase {
    override suspend fun invoke(purchaseOrder: PurchaseOrder): ResultOf<UUID, OrderException> {
        return repository.createPurchaseOrder(purchaseOrder)
    }
}
