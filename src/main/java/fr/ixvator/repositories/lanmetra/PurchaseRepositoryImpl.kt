/*
 * Loads an order confirmation page and sends purchase actions through the API service, returning
 * each outcome as a ResultOf instead of throwing. Both methods run the same chain: catch what the
 * call throws, rethrow cancellation, convert the throwable to an ApiCallFailure, let
 * detectJsonDecodingExceptions check for decoding failures of the expected response type, then map
 * success to a domain value and failure to the interface's error type.
 */
package fr.ixvator.repositories.lanmetra

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import fr.ixvator.domains.purchase.models.PurchaseAction
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseSuccess
import fr.ixvator.domains.purchase.repositories.PurchaseActionRepository
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse
import fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.toBdCOrderConfirmation
import fr.ixvator.repositories.lanmetra.exception.toPurchaseException
import fr.ixvator.usecases.purchase.models.BdCOrderConfirmation
import fr.ixvator.usecases.purchase.models.BdCOrderConfirmationError
import fr.ixvator.usecases.purchase.repositories.OrderConfirmationPageRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.serialization.json.Json

import retrofit2.HttpException
import retrofit2.Response

class PurchaseRepositoryImpl @Inject constructor(
    private val apiService: PurchaseApiService,
    private val json: Json
) : OrderConfirmationPageRepository, PurchaseActionRepository {

    override suspend fun getBdCOrderConfirmationPage(
        purchaseId: String
    ): ResultOf<BdCOrderConfirmation, BdCOrderConfirmationError> {
        return ResultOf.runCatching {
            // Cancellation is rethrown before any mapping, so coroutine cancellation propagates
            // instead of ending up as a Generic error.
            apiService.getOrderConfirmationPage(purchaseId = purchaseId)
        }.onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions<OrderConfirmationPageResponse>()
            .mapFailure { BdCOrderConfirmationError.Generic }
            .flatMap { response ->
                ResultOf.runCatching { response.toBdCOrderConfirmation(purchaseId = purchaseId) }
                    .mapFailure { BdCOrderConfirmationError.UnknownError(it) }
            }
    }

    override suspend fun actionOnPurchase(
        purchaseId: String,
        action: PurchaseAction
    ): ResultOf<PurchaseSuccess, PurchaseException> {
        return ResultOf.runCatching {
            apiService.actionOnPurchase(purchaseId = purchaseId, action = action.actionName)
        }.onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions<Response<Unit>>()
            .flatMap { response ->
                ResultOf.runCatching {
                    // A non-2xx response becomes an HttpException that is logged and thrown inside
                    // runCatching, so it ends up as ApiCallFailure.Unknown wrapping it.
                    if (!response.isSuccessful) {
                        HttpException(response).also {
                            Logger.d("Response from actionOnPurchase with action named $action is not successful: ")
                            Logger.d(throwable = it)
                        }.also { throw it }
                    }

                    // For example, ValidateConformity answered with 208 gives
                    // PurchaseAlreadyReported, while the same action with 200, or another action
                    // with 208, gives Success.
                    if (action == PurchaseAction.ValidateConformity && response.code() == 208) {
                        PurchaseSuccess.PurchaseAlreadyReported
                    } else {
                        PurchaseSuccess.Success
                    }
                }.mapFailure { ApiCallFailure.Unknown(throwable = it) }
            }
            .onFailure { Logger.d(throwable = it.throwable) }
            .mapFailure { it.toPurchaseException() }
    }
}
