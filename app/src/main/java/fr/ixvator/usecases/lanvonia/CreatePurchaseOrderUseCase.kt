/*
 * Contract that takes a PurchaseOrder and returns a ResultOf typed with a UUID and an
 * OrderException.
 */
package fr.ixvator.usecases.lanvonia

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanvonia.entities.PurchaseOrder
import fr.ixvator.usecases.lanvonia.exception.OrderException
import java.util.UUID

interface CreatePurchaseOrderUseCase {
    suspend operator fun invoke(purchaseOrder: PurchaseOrder): ResultOf<UUID, OrderException>
}
