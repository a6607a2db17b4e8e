package fr.ixvator.libraries.network.extensions

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/**
 * Runs a suspending API call and returns its value as a success, or the exception it threw as an
 * [ApiCallFailure]. A cancellation is thrown on, not caught. Callers chain
 * [detectJsonDecodingExceptions] with the response class themselves.
 */
suspend inline fun <T> safeApiCall(crossinline block: suspend () -> T): ResultOf<T, ApiCallFailure> =
    try {
        ResultOf.Success(block())
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        ResultOf.Failure(exception.toApiCallFailure())
    }

/**
 * [detectJsonDecodingExceptions] with the decoded class given by the caller; returns the receiver.
 */
fun <S> ResultOf<S, ApiCallFailure>.detectJsonDecodingExceptions(clazz: KClass<*>): ResultOf<S, ApiCallFailure> = apply {
    if (this is ResultOf.Failure) value.detectJsonDecodingExceptions(clazz)
}
