/*
 * Fetches and updates the lucid id through LucidIdApiService and turns each call into a ResultOf
 * that holds either a domain value or a LucidIdError. Both methods follow the same sequence. They
 * catch any throwable from the call and rethrow coroutine cancellation. They convert other
 * failures to ApiCallFailure and pass them to detectJsonDecodingExceptions with the expected body
 * type. They then map them through toLucidIdError.
 */
package com.fenlelia.repositories.lucididrepository

import com.fenlelia.domains.getlucididusecase.model.LucidId
import com.fenlelia.domains.getlucididusecase.model.LucidIdError
import com.fenlelia.domains.getlucididusecase.repository.LucidIdRepository
import com.fenlelia.repositories.lucididrepository.entities.LucidIdBody
import com.fenlelia.repositories.lucididrepository.entities.LucidIdResponse
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

internal class LucidIdRepositoryImpl @Inject constructor(
    private val api: LucidIdApiService
) : LucidIdRepository {

    /**
     * On success the response's value field is wrapped in LucidId. For example, a failure that
     * maps to an Http ApiCallFailure with code 404 becomes LucidIdError.NotExist, and any other
     * failure becomes LucidIdError.Technical.
     */
    override suspend fun getLucidId(): ResultOf<LucidId, LucidIdError> {
        @Suppress("TooGenericExceptionCaught")
        val response: ResultOf<LucidIdResponse, Throwable> = try {
            ResultOf.Success(api.get())
        } catch (t: Throwable) {
            ResultOf.Failure(t)
        }
        // Cancellation is rethrown rather than returned as a Failure, so the calling coroutine
        // still stops when it is cancelled.
        if (response is ResultOf.Failure && response.value is CancellationException) {
            throw response.value
        }
        val apiResponse: ResultOf<LucidIdResponse, ApiCallFailure> = when (response) {
            is ResultOf.Success -> response
            is ResultOf.Failure -> ResultOf.Failure(response.value.toApiCallFailure())
        }
        if (apiResponse is ResultOf.Failure) {
            apiResponse.value.detectJsonDecodingExceptions(LucidIdResponse::class)
        }
        return when (apiResponse) {
            is ResultOf.Success -> ResultOf.Success(LucidId(apiResponse.value.value))
            is ResultOf.Failure -> ResultOf.Failure(apiResponse.value.toLucidIdError())
        }
    }

    /**
     * A null value is sent as is inside LucidIdBody. The result carries only success or a
     * LucidIdError, with no response body.
     */
    override suspend fun updateLucidId(value: String?): ResultOf<Unit, LucidIdError> {
        @Suppress("TooGenericExceptionCaught")
        val response: ResultOf<Response<Unit>, Throwable> = try {
            ResultOf.Success(api.update(LucidIdBody(value)))
        } catch (t: Throwable) {
            ResultOf.Failure(t)
        }
        if (response is ResultOf.Failure && response.value is CancellationException) {
            throw response.value
        }
        val checkedResponse: ResultOf<Unit, Throwable> = when (response) {
            is ResultOf.Success -> {
                // A Retrofit Response return type does not fail on error codes, so an
                // HttpException is produced here for unsuccessful responses.
                @Suppress("TooGenericExceptionCaught")
                try {
                    // Throwing and catching here routes a non-2xx response, such as a 500, into
                    // the same Failure path as network errors, so it reaches toApiCallFailure and
                    // toLucidIdError.
                    if (!response.value.isSuccessful) {
                        throw HttpException(response.value)
                    }
                    ResultOf.Success(Unit)
                } catch (t: Throwable) {
                    ResultOf.Failure(t)
                }
            }
            is ResultOf.Failure -> response
        }
        val apiResponse: ResultOf<Unit, ApiCallFailure> = when (checkedResponse) {
            is ResultOf.Success -> checkedResponse
            is ResultOf.Failure -> ResultOf.Failure(checkedResponse.value.toApiCallFailure())
        }
        if (apiResponse is ResultOf.Failure) {
            // Unit::class is passed as the expected type because this call has no response body to
            // decode.
            apiResponse.value.detectJsonDecodingExceptions(Unit::class)
        }
        return when (apiResponse) {
            is ResultOf.Success -> apiResponse
            is ResultOf.Failure -> ResultOf.Failure(apiResponse.value.toLucidIdError())
        }
    }
}
