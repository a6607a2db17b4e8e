/*
 * Wraps two FollowMeApiService calls so they return ResultOf values instead of throwing. Each call
 * runs through safeResultOfCall, which catches exceptions, rethrows cancellation and converts
 * other throwables into ApiCallFailure. logErrorAndMapFailure then logs selected HTTP failures and
 * maps every failure to a FollowMeApiError. Successful responses pass through unchanged.
 */
package fr.ixvator.repositories.followme

import com.fenlelia.libraries.logger.Logger.Priority.ERROR
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.log as logcat

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.followme.api.FollowMeApiError
import fr.ixvator.repositories.followme.api.FollowMeApiService
import fr.ixvator.repositories.followme.entities.PublicAdsDto

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class FollowMeRepositoryImpl @Inject constructor(
    private val apiService: FollowMeApiService
) : FollowMeRepository {

    override suspend fun getClassifiedListingFromMivaVan(
        offset: Int,
        limit: Int
    ): ResultOf<PublicAdsDto, FollowMeApiError> =
        safeResultOfCall { apiService.getClassifiedListingFromMivaVan(offset, limit) }
            .logErrorAndMapFailure()

    override suspend fun getLatestClassifiedListingFromMivaVan(): ResultOf<List<String>, FollowMeApiError> =
        safeResultOfCall { apiService.getLatestClassifiedListingFromMivaVan() }
            .logErrorAndMapFailure()

    /**
     * Logs before mapping because the log needs the original ApiCallFailure and its throwable,
     * which the resulting FollowMeApiError no longer carries.
     */
    private inline fun <T> ResultOf<T, ApiCallFailure>.logErrorAndMapFailure(): ResultOf<T, FollowMeApiError> =
        mapFailure {
            logError(it)
            it.toFollowMeApiError()
        }

    /**
     * Reified so the expected response class can be passed to detectJsonDecodingExceptions; any
     * Throwable thrown by call, not only network or HTTP errors, becomes a Failure.
     */
    private inline fun <reified T : Any> safeResultOfCall(call: () -> T): ResultOf<T, ApiCallFailure> {
        val result: ResultOf<T, Throwable> = try {
            ResultOf.Success(call())
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Cancellation must propagate instead of being turned into an API failure
        if (result is ResultOf.Failure) {
            val throwable = result.value
            if (throwable is CancellationException) throw throwable
        }
        val apiResult = result.mapFailure { it.toApiCallFailure() }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(T::class)
        }
        return apiResult
    }

    private fun logError(apiCallFailure: ApiCallFailure) {
        // Only HTTP failures are logged, and 401 is skipped; network, decoding and other non-HTTP
        // failures reach the caller without a log line.
        if (apiCallFailure is ApiCallFailure.Http && apiCallFailure.code != 401) {
            logcat(ERROR) { apiCallFailure.throwable.asLog() }
        }
    }

    private fun ApiCallFailure.toFollowMeApiError(): FollowMeApiError = when (this) {
        is ApiCallFailure.Http -> when (this.code) {
            400 -> FollowMeApiError.InvalidUserId
            401 -> FollowMeApiError.Unauthorized
            500 -> FollowMeApiError.ServerError
            else -> FollowMeApiError.Other
        }

        else -> FollowMeApiError.Other
    }
}
