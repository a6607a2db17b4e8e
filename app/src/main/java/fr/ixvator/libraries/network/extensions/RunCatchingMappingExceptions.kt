package fr.ixvator.libraries.network.extensions

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException

/**
 * Runs an API call and returns its value as a success, or the exception it threw as an
 * [ApiCallFailure]; JSON decoding failures are reported. A cancellation is thrown on, not caught.
 */
inline fun <reified T> runCatchingMappingExceptions(block: () -> T): ResultOf<T, ApiCallFailure> {
    val result: ResultOf<T, Throwable> = try {
        ResultOf.Success(block())
    } catch (exception: Throwable) {
        ResultOf.Failure(exception)
    }
    if (result is ResultOf.Failure && result.value is CancellationException) throw result.value
    val apiResult: ResultOf<T, ApiCallFailure> = when (result) {
        is ResultOf.Success -> result
        is ResultOf.Failure -> ResultOf.Failure(result.value.toApiCallFailure())
    }
    return apiResult.detectJsonDecodingExceptions()
}
