/*
 * Maps failure results to order events and extracts a request_id query parameter, returning
 * failure as Result.
 */
package app.ui4

import app.ids.IdParsing
import app.order3.ConnectionFailure
import app.order3.OrderEvent
import app.order3.UnknownFailure
import app.query.QueryParams
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError

object ResultMappers2 {

    /**
     * IO and timeout errors become ConnectionFailure; HTTP, parsing and unknown errors keep their
     * throwable.
     */
    fun toViewState(failure: FailureResult): OrderEvent = when (failure) {
        is IoError,
        is TimeoutError2 -> ConnectionFailure

        is HttpError,
        is ParsingError,
        is UnknownError -> UnknownFailure(failure.throwable)
    }

    /**
     * A null requestId or a null lookup yields Result.failure with IllegalArgumentException, never
     * a thrown exception.
     */
    fun parseRequestId(requestId: String?): Result<String> = runCatching {
        val orderId = requestId
            ?.let { QueryParams.getQueryParam("request_id", IdParsing.inlineId(it)) }

        orderId
            ?: throw IllegalArgumentException("Required value was null.")
    }
}
