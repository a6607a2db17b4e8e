/*
 * Sorts failures for UI code: one check decides whether a throwable came from connecting, host
 * lookup, a timeout or an HTTP response, another maps a FailureResult to an error code, and a
 * third tests whether an intent has a handler. The methods share no state, so they can be called
 * in any order.
 */
package app.ui.support

import android.content.Context
import android.content.Intent
import errors.ErrorCodeBadRequest
import errors.ErrorCodeBase
import errors.ErrorCodeNetwork
import errors.ErrorCodeNotFound
import errors.ErrorCodeServer
import errors.ErrorCodeTooManyRequests
import errors.ErrorCodeUnknown
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

object NetworkErrors {
    /**
     * The HTTP exception is matched by its exact qualified class name, so a subclass of it returns
     * false.
     */
    fun isNetworkError(throwable: Throwable): Boolean =
        when (throwable) {
            is ConnectException,
            is UnknownHostException,
            is SocketTimeoutException,
            is TimeoutException -> true

            // HttpException is recognised by its class name
            else -> if (throwable::class.qualifiedName == "retrofit2.HttpException") true else false
        }

    /**
     * This is false when no installed activity can handle the intent, which would make
     * startActivity throw.
     */
    fun canResolveIntent(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    /**
     * Only statuses 404, 400, 429 and 500 get their own codes, so a 503 falls through to
     * ErrorCodeUnknown.
     */
    fun FailureResult.toErrorCode(): ErrorCodeBase = when (this) {
        is HttpError if code == 404 -> ErrorCodeNotFound
        is HttpError if code == 400 -> ErrorCodeBadRequest
        is HttpError if code == 429 -> ErrorCodeTooManyRequests
        is HttpError if code == 500 -> ErrorCodeServer
        is TimeoutError2,
        is IoError ->  ErrorCodeNetwork

        else -> ErrorCodeUnknown
    }
}
