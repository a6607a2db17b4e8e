package fr.ixvator.libraries.resultof

import java.util.concurrent.CancellationException

/**
 * Runs [block] and returns its value as a success, or what it threw as a failure; a cancellation
 * is thrown on, so a cancelled coroutine still stops.
 */
inline fun <S> runCatchingCancellable(block: () -> S): ResultOf<S, Throwable> =
    try {
        ResultOf.Success(block())
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        ResultOf.Failure(exception)
    }
