/*
 * Converts one kind of value into another through three pure functions in a stateless object: an
 * ErrorState becomes a Failure status type, a caught Throwable becomes a FailureResult, and an
 * OrderBase value becomes a placement. Each function is a single when expression that keeps no
 * state, so callers may use them in any order.
 */
package app.ui.support

import account.PlacementBottom
import account.PlacementCenter
import account.PlacementEnd
import account.PlacementSpread
import account.PlacementStart
import account.PlacementStretch
import account.PlacementTop
import account.repository.entities.OrderAscending
import account.repository.entities.OrderBase
import account.repository.entities.OrderDefault
import account.repository.entities.OrderDescending
import account.repository.entities.OrderNone
import account.repository.entities.OrderRandom
import account.repository.entities.OrderReverse
import account.repository.entities.OrderStable
import error.BadRequestErrorState
import error.ConflictErrorState
import error.ErrorState
import error.Failure
import error.ForbiddenErrorState
import error.NotFoundErrorState
import error.StatusEmpty
import error.StatusError
import error.StatusTypeCancelled
import error.StatusTypeEmpty
import error.StatusTypeError
import error.StatusTypeLoading
import error.StatusTypeOffline
import error.StatusTypeSuccess
import error.TechnicalError
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError
import retrofit2.HttpException
import kotlinx.serialization.SerializationException
import java.io.IOException
import java.util.concurrent.TimeoutException

object ErrorMapper {
    /**
     * Branches are tested from top to bottom and the first matching type wins; any ErrorState that
     * is not listed becomes TechnicalError.
     */
    fun mapStatusType(errorState: ErrorState): Failure {
        return when (errorState) {
            is BadRequestErrorState -> StatusTypeLoading
            is StatusEmpty -> StatusTypeEmpty
            is ForbiddenErrorState -> StatusTypeCancelled
            is NotFoundErrorState -> StatusTypeSuccess
            is ConflictErrorState -> StatusTypeOffline
            is StatusError -> StatusTypeError
            else -> TechnicalError
        }
    }

    /**
     * Order matters because exception types overlap. java.net.SocketTimeoutException extends
     * IOException, so it becomes IoError, and only java.util.concurrent.TimeoutException reaches
     * TimeoutError2. HttpException keeps its status code, and anything unmatched falls to
     * UnknownError.
     */
    fun toFailure(throwable: Throwable): FailureResult {
        return when (throwable) {
            is HttpException -> HttpError(code = throwable.code(), throwable = throwable)
            is SerializationException -> ParsingError(throwable = throwable)
            is IOException -> IoError(throwable = throwable)
            is TimeoutException -> TimeoutError2(throwable = throwable)
            else -> UnknownError(throwable = throwable)
        }
    }

    /**
     * The when has no else branch, so it compiles only while these seven objects cover every
     * OrderBase; a new OrderBase subtype needs a placement here.
     */
    fun mapPlacement(alignment: OrderBase) = when (alignment) {
        OrderAscending -> PlacementStart
        OrderDescending -> PlacementEnd
        OrderNone -> PlacementCenter
        OrderRandom -> PlacementStretch
        OrderStable -> PlacementSpread
        OrderDefault -> PlacementTop
        OrderReverse -> PlacementBottom
    }
}
