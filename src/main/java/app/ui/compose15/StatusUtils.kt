/*
 * Helpers that run a function on an executor as a ListenableFuture, read eight bits out of an Int,
 * and map failure results to a step status.
 */
package app.ui.compose15

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.contract2.StepListener
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

public fun <T> Executor.runAsync(function: () -> T): ListenableFuture<T> {
    // The function's result, or any Throwable it throws, completes the future; the returned null
    // is only the adapter's debug tag.
    return CallbackToFutureAdapter.getFuture { completer ->
        execute {
            try {
                completer.set(function())
            } catch (throwable: Throwable) {
                completer.setException(throwable)
            }
        }
        null
    };
}

/**
 * index is a bit shift, not a byte number: 0x12345678.extractByte(8) is 0x56.
 */
public inline fun Int.extractByte(index: Int): Int {
    return (this shr index and 255);
}

/**
 * HTTP 412 becomes Conflict and any other HTTP code Failure, while timeout and IO errors become
 * Retry.
 */
public fun FailureResult.toStatus(): StepListener {
    return when (this) {
        is TimeoutError2, is IoError -> StepListener.Retry
        is ParsingError, is UnknownError -> StepListener.Failure
        is HttpError -> if (code == 412) StepListener.Conflict else StepListener.Failure
    }
}
