/*
 * Declares suspending order-creation calls that return the new UUID on success or an
 * OrderException failure inside ResultOf.
 */
package fr.ixvator.usecases.lanvonia.repository

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanvonia.entities.Order
import fr.ixvator.usecases.lanvonia.entities.PurchaseOrder
import fr.ixvator.usecases.lanvonia.exception.OrderException
import java.util.UUID

interface LanvoNiaRepository {
    /**
     * Takes the purchase id apart from the order, while createPurchaseOrder takes a single
     * PurchaseOrder.
     */
    suspend fun createOrderWithPurchase(
        purchaseId: String,
        order: Order
    ): ResultOf<UUID, OrderException>

    suspend fun createPurchaseOrder(
        purchaseOrder: PurchaseOrder
    ): ResultOf<UUID, OrderException>
}
