/*
 * Hands a purchase id and an Order to the injected repository and returns its ResultOf unchanged.
 */
package fr.ixvator.usecases.lanvonia

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanvonia.entities.Order
import fr.ixvator.usecases.lanvonia.exception.OrderException
import fr.ixvator.usecases.lanvonia.repository.LanvoNiaRepository
import java.util.UUID
import javax.inject.Inject

class CreateOrderUseCase @Inject constructor(
    private val repository: LanvoNiaRepository
) {
    /**
     * Declared as operator invoke, so callers write useCase(id, order); neither input is checked
     * before the call.
     */
    suspend operator fun invoke(purchaseId: String, order: Order): ResultOf<UUID, OrderException> {
        return repository.createOrderWithPurchase(purchaseId, order)
    }
}
