/*
 * Calls the e-wallet API for balance, withdrawal and history and returns each outcome as a
 * ResultOf. All three methods share one pipeline: run the call inside ResultOf.catch, rethrow
 * cancellation, convert the throwable to an ApiCallFailure, pass that failure to the JSON decoding
 * check for the expected type, then map it to the method's own error type.
 */
package fr.ixvator.repositories.ewallet

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse
import fr.ixvator.repositories.ewallet.entities.EWalletWithdrawFundsRequest
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.ewallet.errors.EWalletBalanceError
import fr.ixvator.repositories.ewallet.errors.EWalletHistoryResponseError
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError
import fr.ixvator.repositories.ewallet.mappers.toEWalletHistoryResponseError
import fr.ixvator.repositories.ewallet.mappers.toWithdrawFundsResponseError
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject

class EWalletRepositoryImpl @Inject constructor(
    private val api: EWalletApiService,
) : EWalletRepository {

    /**
     * Balance errors go through toEWalletBalanceError below, so an HTTP 404 becomes NotFound
     * instead of Technical.
     */
    override suspend fun getEWalletBalance(): ResultOf<EWalletBalanceResponse, EWalletBalanceError> = ResultOf.catch {
        // Cancellation is rethrown before any mapping, so a cancelled coroutine stops rather than
        // turning into an error result.
        api.getEWalletBalance()
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
    }.mapError { throwable ->
        throwable.toApiCallFailure()
    }.onFailure { apiCallFailure ->
        apiCallFailure.detectJsonDecodingExceptions(EWalletBalanceResponse::class)
    }.mapError { error ->
        toEWalletBalanceError(error)
    }

    /**
     * The amount is sent unchanged as a Long in the request body. No range check happens here, so
     * zero or negative values reach the API as given.
     */
    override suspend fun withdrawFunds(amount: Long): ResultOf<Unit, WithdrawFundsResponseError> = ResultOf.catch {
        api.withdrawFunds(
            body = EWalletWithdrawFundsRequest(amount = amount),
        )
        // Returning Unit discards whatever the API call yields and keeps the success type Unit,
        // which is why the decoding check uses Unit::class.
        Unit
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
    }.mapError { throwable ->
        throwable.toApiCallFailure()
    }.onFailure { apiCallFailure ->
        apiCallFailure.detectJsonDecodingExceptions(Unit::class)
    }.mapError { error ->
        error.toWithdrawFundsResponseError()
    }

    override suspend fun fetchEWalletHistory(
        offset: Int?,
        limit: Int?,
        filterTag: FilterTagEntity?,
    ): ResultOf<EWalletHistoryResponse, EWalletHistoryResponseError> = ResultOf.catch {
        // A null offset, limit or filterTag is forwarded as null, because this class sets no
        // defaults for paging or filtering.
        api.fetchEWalletHistory(
            offset = offset,
            limit = limit,
            filter = filterTag,
        )
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
    }.mapError { throwable ->
        throwable.toApiCallFailure()
    }.onFailure { apiCallFailure ->
        apiCallFailure.detectJsonDecodingExceptions(EWalletHistoryResponse::class)
    }.mapError { error ->
        error.toEWalletHistoryResponseError()
    }

    /**
     * Only an Http failure with code 404 counts as NotFound. For example, a 404 gives NotFound,
     * while a 500, an IO failure or a timeout gives Technical.
     */
    private fun toEWalletBalanceError(apiCallFailure: ApiCallFailure): EWalletBalanceError {
        return when {
            apiCallFailure is ApiCallFailure.Http && apiCallFailure.code == HttpURLConnection.HTTP_NOT_FOUND -> {
                EWalletBalanceError.NotFound
            }
            else -> EWalletBalanceError.Technical
        }
    }
}
