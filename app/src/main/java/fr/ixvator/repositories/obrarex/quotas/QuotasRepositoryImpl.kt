/*
 * Implements the quotas repository by calling the Retrofit service and folding every outcome into
 * a ResultOf whose failure side holds a Throwable. Both methods run the same pipeline in a fixed
 * order. They catch the call, rethrow cancellation, reject non-2xx responses or empty bodies, wrap
 * the error as an ApiCallFailure, pass it to detectJsonDecodingExceptions, and then unwrap its
 * throwable for the caller.
 */
package fr.ixvator.repositories.obrarex.quotas

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.quotas.entities.QuotasConsumptionsApiResponse
import fr.ixvator.repositories.obrarex.quotas.entities.QuotasStatusApiResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

public class QuotasRepositoryImpl @Inject constructor(
    private val authenticatedApiService: QuotasApiService
) : QuotasRepository {
    override suspend fun getConsumptions(): ResultOf<QuotasConsumptionsApiResponse, Throwable> {
        // Any throwable from the suspend call, such as an I/O or decoding error, becomes a Failure
        // here instead of escaping.
        val callResult: ResultOf<Response<QuotasConsumptionsApiResponse>, Throwable> = try {
            ResultOf.Success(authenticatedApiService.getConsumptions())
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Cancellation must propagate instead of being reported as a failure
        if (callResult is ResultOf.Failure && callResult.value is CancellationException) {
            throw callResult.value
        }
        val bodyResult: ResultOf<QuotasConsumptionsApiResponse, Throwable> = when (callResult) {
            is ResultOf.Success -> try {
                val response = callResult.value
                // A non-2xx response becomes an HttpException so that it joins the same failure
                // path as transport errors; for example, a 404 ends up in the catch below.
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                // requireNotNull throws IllegalArgumentException when a successful response has no
                // body, for example a 204, and the catch turns that into a Failure.
                ResultOf.Success(requireNotNull(response.body()))
            } catch (e: Throwable) {
                ResultOf.Failure(e)
            }
            is ResultOf.Failure -> ResultOf.Failure(callResult.value)
        }
        // Errors are wrapped as ApiCallFailure so the detection step can inspect them, and the
        // return unwraps them again. Callers therefore receive the throwable held by that
        // ApiCallFailure.
        val apiResult: ResultOf<QuotasConsumptionsApiResponse, ApiCallFailure> = when (bodyResult) {
            is ResultOf.Success -> ResultOf.Success(bodyResult.value)
            is ResultOf.Failure -> ResultOf.Failure(bodyResult.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            // This runs only for its side effect, with the class the body was expected to decode
            // to; the failure is still returned afterwards.
            apiResult.value.detectJsonDecodingExceptions(QuotasConsumptionsApiResponse::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value)
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.throwable)
        }
    }

    /**
     * Same pipeline as getConsumptions, with category sent as the query parameter of the status
     * request.
     */
    override suspend fun getStatus(category: Int): ResultOf<QuotasStatusApiResponse, Throwable> {
        val callResult: ResultOf<Response<QuotasStatusApiResponse>, Throwable> = try {
            ResultOf.Success(authenticatedApiService.getStatus(category = category))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Cancellation must propagate instead of being reported as a failure
        if (callResult is ResultOf.Failure && callResult.value is CancellationException) {
            throw callResult.value
        }
        val bodyResult: ResultOf<QuotasStatusApiResponse, Throwable> = when (callResult) {
            is ResultOf.Success -> try {
                val response = callResult.value
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                ResultOf.Success(requireNotNull(response.body()))
            } catch (e: Throwable) {
                ResultOf.Failure(e)
            }
            is ResultOf.Failure -> ResultOf.Failure(callResult.value)
        }
        val apiResult: ResultOf<QuotasStatusApiResponse, ApiCallFailure> = when (bodyResult) {
            is ResultOf.Success -> ResultOf.Success(bodyResult.value)
            is ResultOf.Failure -> ResultOf.Failure(bodyResult.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(QuotasStatusApiResponse::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value)
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.throwable)
        }
    }
}
