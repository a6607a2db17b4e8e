/*
 * Implements the welroren index upload by handing the multipart part to the authenticated Retrofit
 * service inside callApi. callApi runs the call and lets cancellation escape. It turns thrown
 * errors, unsuccessful statuses and null bodies into ResultOf.Failure, so callers get a value
 * instead of an exception.
 */
package fr.ixvator.repositories.obrarex.galnorex

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.galnorex.entities.WelrorenIndexFileApiResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.HttpException
import retrofit2.Response

class WelrorenIndexRepositoryImpl @Inject constructor(
    private val authenticatedApiService: WelrorenIndexApiService,
) : WelrorenIndexRepository {
    override suspend fun uploadFile(
        file: MultipartBody.Part
    ): ResultOf<WelrorenIndexFileApiResponse, Throwable> =
        callApi { authenticatedApiService.uploadFile(file) }
}

/**
 * Runs the call, rethrows cancellations, turns unsuccessful responses into [HttpException]
 * and requires a body unless [T] is [Unit].
 */
private inline fun <reified T : Any> callApi(call: () -> Response<T>): ResultOf<T, Throwable> {
    // Any throw from the call itself, such as a network error, becomes a Failure here instead of
    // leaving the function.
    val callResult: ResultOf<Response<T>, Throwable> = try {
        ResultOf.Success(call())
    } catch (e: Throwable) {
        ResultOf.Failure(e)
    }
    // Cancellation is rethrown so a cancelled coroutine stops rather than being reported as an
    // ordinary failure.
    if (callResult is ResultOf.Failure && callResult.value is CancellationException) {
        throw callResult.value
    }
    val bodyResult: ResultOf<T, Throwable> = when (callResult) {
        is ResultOf.Success -> try {
            val response = callResult.value
            // A status outside 200..299, for example 500, becomes an HttpException that the catch
            // below records as a Failure.
            if (!response.isSuccessful) throw HttpException(response)
            val body: T = if (Unit is T) Unit as T else requireNotNull(response.body())
            ResultOf.Success(body)
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        is ResultOf.Failure -> callResult
    }
    // Errors pass through toApiCallFailure and detectJsonDecodingExceptions, which receives T's
    // class, before the return unwraps them to a Throwable again.
    val apiResult: ResultOf<T, ApiCallFailure> = when (bodyResult) {
        is ResultOf.Success -> bodyResult
        is ResultOf.Failure -> ResultOf.Failure(bodyResult.value.toApiCallFailure())
    }
    if (apiResult is ResultOf.Failure) {
        apiResult.value.detectJsonDecodingExceptions(T::class)
    }
    return when (apiResult) {
        is ResultOf.Success -> apiResult
        is ResultOf.Failure -> ResultOf.Failure(apiResult.value.throwable)
    }
}
