/*
 * Sends domain orders to the order API and returns the created order's id as a UUID, with every
 * failure expressed as an OrderException. Both methods use the same chain: build the request, call
 * the service, parse the returned orderId with UUID.fromString inside ResultOf.runCatching, then
 * turn the failure into an ApiCallFailure, check it for JSON decoding problems, and finally map it
 * to OrderException.
 */
package fr.ixvator.repositories.lanvonia

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanvonia.entities.toCreateOrderRequestMapper
import fr.ixvator.repositories.lanvonia.entities.toCreatePurchaseOrderRequest
import fr.ixvator.repositories.lanvonia.exception.toOrderException
import fr.ixvator.usecases.lanvonia.entities.Order
import fr.ixvator.usecases.lanvonia.entities.PurchaseOrder
import fr.ixvator.usecases.lanvonia.exception.OrderException
import fr.ixvator.usecases.lanvonia.repository.LanvoNiaRepository
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject

class LanvoNiaRepositoryImpl @Inject constructor(
    private val apiService: LanvoNiaApiService
) : LanvoNiaRepository {

    override suspend fun createOrderWithPurchase(
        purchaseId: String,
        order: Order
    ): ResultOf<UUID, OrderException> {
        // Coroutine cancellation is rethrown so that it ends the caller's coroutine rather than
        // being turned into an order failure. A malformed orderId string makes UUID.fromString
        // throw, and that lands in the same failure chain.
        return ResultOf.runCatching {
            val request = order.toCreateOrderRequestMapper()
            UUID.fromString(apiService.createOrderWithPurchaseV2(purchaseId, request).orderId)
        }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure(Throwable::toApiCallFailure)
            .detectJsonDecodingExceptions(UUID::class)
            .mapFailure(ApiCallFailure::toOrderException)
    }

    /**
     * Same chain as createOrderWithPurchase, but the request is built from a PurchaseOrder, whose
     * purchaseId is also passed separately to the service.
     */
    override suspend fun createPurchaseOrder(purchaseOrder: PurchaseOrder): ResultOf<UUID, OrderException> {
        return ResultOf.runCatching {
            UUID.fromString(
                apiService.createPurchaseOrder(purchaseOrder.purchaseId, purchaseOrder.toCreatePurchaseOrderRequest()).orderId
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure(Throwable::toApiCallFailure)
            .detectJsonDecodingExceptions(UUID::class)
            .mapFailure(ApiCallFailure::toOrderException)
    }
}
