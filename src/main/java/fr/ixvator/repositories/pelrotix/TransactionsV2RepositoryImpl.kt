/*
 * Implements the transaction repository on top of TransactionsV2ApiService and turns network
 * outcomes into domain results. Details lookups wrap the Response-returning endpoint and fold both
 * error bodies and thrown exceptions into TransactionDetailsV2Result, so they return instead of
 * throwing. Sales and purchases share one pipeline and differ only in UserKind: the call is
 * captured as a ResultOf, cancellation is rethrown, and other throwables become ApiCallFailure and
 * then GetTransactionsException. The Json instance is used only to parse error bodies from the
 * details endpoint.
 */
package fr.ixvator.repositories.pelrotix

import fr.ixvator.domains.p2ptransactions.TransactionRepository
import fr.ixvator.domains.p2ptransactions.models.GetTransactionsException
import fr.ixvator.domains.p2ptransactions.models.TransactionDetailsV2Result
import fr.ixvator.domains.p2ptransactions.models.TransactionItem
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pelrotix.entities.TransactionsErrorResponse
import fr.ixvator.repositories.pelrotix.entities.UserKind
import fr.ixvator.repositories.pelrotix.entities.toGetTransactionsException
import fr.ixvator.repositories.pelrotix.entities.toTransactionDetailsV2Result
import fr.ixvator.repositories.pelrotix.entities.toTransactionItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.serialization.json.Json

class TransactionsV2RepositoryImpl @Inject constructor(
    private val apiService: TransactionsV2ApiService,
    private val json: Json,
) : TransactionRepository {

    override suspend fun getTransactionDetailsV2(
        purchaseId: String
    ): TransactionDetailsV2Result {
        // Any exception raised in the block ends as UnknownError instead of propagating. This
        // covers a network error, a null error body, and error JSON that does not match
        // TransactionsErrorResponse.
        return runCatching {
            val response = apiService.getTransactionDetailsV2(purchaseId = purchaseId)
            val body = response.body()

            // A 2xx response with a null body also goes to the else branch. Retrofit gives a null
            // errorBody() for successful responses, so the !! throws there and the result becomes
            // UnknownError.
            if (response.isSuccessful && body != null) {
                body.toTransactionDetailsV2Result()
            } else {
                json.decodeFromString<TransactionsErrorResponse>(response.errorBody()!!.string())
                    .toTransactionDetailsV2Result()
            }
        }.getOrElse {
            TransactionDetailsV2Result.UnknownError(it)
        }
    }

    override suspend fun getSales(limit: Int, time: ZonedDateTime?): ResultOf<List<TransactionItem>, GetTransactionsException> {
        // The call throws on transport errors, non-2xx statuses and decoding failures. Each one is
        // caught here as a Throwable so the steps below can classify it.
        val result: ResultOf<List<TransactionItem>, Throwable> = try {
            ResultOf.Success(
                apiService.getTransactions(
                    userKind = UserKind.SELLER,
                    limit = limit,
                    createdAt = time?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                ).map { it.toTransactionItem() }
            )
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Cancellation must reach the calling coroutine instead of becoming a failure
        if (result is ResultOf.Failure && result.value is CancellationException) {
            throw result.value
        }
        // Only failures are converted here; a Success passes through unchanged with its mapped
        // items.
        val apiResult: ResultOf<List<TransactionItem>, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(List::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.toGetTransactionsException())
        }
    }

    /**
     * Runs the same pipeline as getSales, with UserKind.BUYER as the only difference.
     */
    override suspend fun getPurchases(limit: Int, time: ZonedDateTime?): ResultOf<List<TransactionItem>, GetTransactionsException> {
        val result: ResultOf<List<TransactionItem>, Throwable> = try {
            ResultOf.Success(
                apiService.getTransactions(
                    userKind = UserKind.BUYER,
                    limit = limit,
                    createdAt = time?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                ).map { it.toTransactionItem() }
            )
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Cancellation must reach the calling coroutine instead of becoming a failure
        if (result is ResultOf.Failure && result.value is CancellationException) {
            throw result.value
        }
        val apiResult: ResultOf<List<TransactionItem>, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(List::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.toGetTransactionsException())
        }
    }
}
