/*
 * Sends replies for a listing id to a remote API through the injected service and turns each
 * outcome into a ResultOf holding either a value or a typed error. Each method wraps the suspend
 * service call in runCatching and rethrows cancellation. Successful bodies then become domain
 * values, and other failures pass through ApiCallFailure into a domain error. reply and
 * realEstateReply follow the same path and differ only in endpoint and payload, while quickReply
 * has no body and judges success by HTTP status.
 */
package fr.ixvator.repositories.zalroren

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.zalroren.entities.ZalroRenError
import fr.ixvator.repositories.zalroren.entities.ZalroRenResponse
import fr.ixvator.repositories.zalroren.entities.QuickReplyError
import fr.ixvator.repositories.zalroren.entities.toZalroRenError
import fr.ixvator.repositories.zalroren.entities.toQuickReplyError
import fr.ixvator.repositories.zalroren.entities.toSuccess
import fr.ixvator.repositories.zalroren.entity.ZalroRenNetworkResponse
import fr.ixvator.repositories.zalroren.entity.RealEstateSenderData
import fr.ixvator.repositories.zalroren.entity.SenderData
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keeps no state besides the service, so calls do not depend on each other and may run in any
 * order.
 */
class ZalroRenRepositoryImpl @Inject constructor(
    private val zalroRenApiService: ZalroRenApiService,
) : ZalroRenRepository {

    override suspend fun reply(
        listId: String,
        senderData: SenderData,
    ): ResultOf<ZalroRenResponse, ZalroRenError> {
        val result: Result<ZalroRenNetworkResponse> = kotlin.runCatching {
            zalroRenApiService.reply(
                listId = listId,
                senderData = senderData,
            )
        }
        // Cancellation is propagated instead of being turned into an error result
        val exception = result.exceptionOrNull()
        // runCatching also catches CancellationException, so it is rethrown here to let coroutine
        // cancellation reach the caller instead of becoming an ZalroRenError.
        if (exception is CancellationException) throw exception
        // Here exception is null exactly when result succeeded, which is why the failure branch
        // can use exception!!.
        return if (result.isSuccess) {
            // A throw while mapping the body to ZalroRenResponse is caught separately and always
            // becomes GenericError, with its cause dropped, rather than going through
            // toZalroRenError.
            kotlin.runCatching {
                result.getOrThrow().toSuccess()
            }
                .fold(
                    onSuccess = { mapped ->
                        ResultOf.Success(mapped)
                    },
                    onFailure = { t ->
                        ResultOf.Failure(ZalroRenError.GenericError)
                    }
                )
        } else {
            // Only call failures (transport errors or exceptions thrown by the service) reach this
            // branch and are classified by toApiCallFailure and then toZalroRenError.
            val apiCallFailure: ApiCallFailure = exception!!.toApiCallFailure()
            apiCallFailure.detectJsonDecodingExceptions(ZalroRenNetworkResponse::class)
            ResultOf.Failure(apiCallFailure.toZalroRenError())
        }
    }

    override suspend fun realEstateReply(
        listId: String,
        data: RealEstateSenderData,
    ): ResultOf<ZalroRenResponse, ZalroRenError> {
        val result: Result<ZalroRenNetworkResponse> = kotlin.runCatching {
            zalroRenApiService.realEstateReply(
                listId = listId,
                data = data,
            )
        }
        // Cancellation is propagated instead of being turned into an error result
        val exception = result.exceptionOrNull()
        if (exception is CancellationException) throw exception
        // Same mapping as reply: a mapping throw gives GenericError, and a call failure goes
        // through ApiCallFailure.
        return if (result.isSuccess) {
            kotlin.runCatching {
                result.getOrThrow().toSuccess()
            }
                .fold(
                    onSuccess = { mapped ->
                        ResultOf.Success(mapped)
                    },
                    onFailure = { t ->
                        ResultOf.Failure(ZalroRenError.GenericError)
                    }
                )
        } else {
            val apiCallFailure: ApiCallFailure = exception!!.toApiCallFailure()
            apiCallFailure.detectJsonDecodingExceptions(ZalroRenNetworkResponse::class)
            ResultOf.Failure(apiCallFailure.toZalroRenError())
        }
    }

    override suspend fun quickReply(listId: String): ResultOf<Unit, QuickReplyError> {
        // The service returns a raw Response, so a non-2xx status arrives as a successful Result
        // rather than an exception.
        val result: Result<Response<Void>> = kotlin.runCatching {
            zalroRenApiService.quickReply(listId)
        }
        // Cancellation is propagated instead of being turned into an error result
        val exception = result.exceptionOrNull()
        if (exception is CancellationException) throw exception
        // If the call itself failed, mapCatching passes that failure on unchanged to onFailure.
        return result
            .mapCatching { response ->
                when (response.isSuccessful) {
                    true -> Unit
                    else -> throw HttpException(response)
                }
            }
            .fold(
                onSuccess = { mapped ->
                    ResultOf.Success(mapped)
                },
                onFailure = { t ->
                    val apiCallFailure: ApiCallFailure = t.toApiCallFailure()
                    apiCallFailure.detectJsonDecodingExceptions(Unit::class)
                    ResultOf.Failure(apiCallFailure.toQuickReplyError())
                }
            )
    }
}
