/*
 * Translates a failed request into four parallel forms (a screen error state, a UI parameter
 * failure, a domain exception and an error status) by reading the status code when the failure is
 * an HttpError. Each function matches the same six codes (400, 401, 403, 404, 409 and 422). Each
 * falls back to its unknown or generic value for any other code, or for a failure that is not an
 * HttpError. The functions share no state and can be called in any order.
 */
package u40

import app.delivery5.ConflictErrorUi
import app.delivery5.ForbiddenErrorUi
import app.delivery5.InvalidParameter
import app.delivery5.NotFoundErrorUi
import app.delivery5.ParameterFailure
import app.delivery5.UnauthorizedErrorUi
import app.delivery5.UnknownErrorUi
import app.delivery5.UnprocessableErrorUi
import app.order.BadRequestStatus
import app.order.ConflictStatus
import app.order.ErrorStatus
import app.order.ForbiddenStatus
import app.order.NotFoundStatus
import app.order.UnauthorizedStatus
import app.order.UnknownStatus
import app.order.ValidatedStatus
import app.result.FailureResult
import app.result.HttpError
import error.BadRequestErrorState
import error.ConflictErrorState
import error.ErrorState
import error.ForbiddenErrorState
import error.NotFoundErrorState
import error.StatusEmpty
import error.StatusError
import error.UnknownErrorState
import fr.ixvator.domains.purchase.models.PurchaseException

/** Domain exceptions keyed by HTTP status code. */
private val purchaseExceptionsByStatusCode = mapOf(
    400 to PurchaseException.InvalidParameterException,
    401 to PurchaseException.MissingAuthTokenException,
    403 to PurchaseException.ActionNotAllowedException,
    404 to PurchaseException.PurchaseNotFoundException,
    422 to PurchaseException.MissingActionMappingException,
    409 to PurchaseException.ConflictActionException,
)

/** Maps the HTTP status code of a [FailureResult] to an [ErrorState]. */
fun FailureResult.toPurchaseErrorState(): ErrorState =
    when ((this as? HttpError)?.code) {
        // A failure that is not an HttpError yields a null code from the safe cast, so it reaches
        // the else branch and becomes UnknownErrorState.
        400 -> BadRequestErrorState
        // 401 maps to StatusEmpty here, while the other three mappers give UnauthorizedErrorUi,
        // MissingAuthTokenException and UnauthorizedStatus.
        401 -> StatusEmpty
        403 -> ForbiddenErrorState
        404 -> NotFoundErrorState
        409 -> ConflictErrorState
        // 422 maps to StatusError here, while the sibling mappers give UnprocessableErrorUi,
        // MissingActionMappingException and ValidatedStatus.
        422 -> StatusError
        else -> UnknownErrorState
    }

/** Maps the HTTP status code of a [FailureResult] to a [ParameterFailure]. */
fun FailureResult.toPurchaseErrorUi(): ParameterFailure =
    when ((this as? HttpError)?.code) {
        // Codes outside the six listed, such as 500, fall through to UnknownErrorUi.
        400 -> InvalidParameter
        401 -> UnauthorizedErrorUi
        403 -> ForbiddenErrorUi
        404 -> NotFoundErrorUi
        409 -> ConflictErrorUi
        422 -> UnprocessableErrorUi
        else -> UnknownErrorUi
    }

/** Maps the HTTP status code of a [FailureResult] to a [PurchaseException]. */
fun FailureResult.toPurchaseException(): PurchaseException =
    when ((this as? HttpError)?.code) {
        // These code-to-exception pairs match purchaseExceptionsByStatusCode entry for entry, but
        // this function uses its own when rather than that map.
        400 -> PurchaseException.InvalidParameterException
        401 -> PurchaseException.MissingAuthTokenException
        403 -> PurchaseException.ActionNotAllowedException
        404 -> PurchaseException.PurchaseNotFoundException
        409 -> PurchaseException.ConflictActionException
        422 -> PurchaseException.MissingActionMappingException
        else -> PurchaseException.GenericException
    }

/** Maps the HTTP status code of a [FailureResult] to an [ErrorStatus]. */
fun FailureResult.toPurchaseErrorAction(): ErrorStatus =
    when ((this as? HttpError)?.code) {
        // Same code set as the other mappers; any other code, or a failure without one, gives
        // UnknownStatus.
        400 -> BadRequestStatus
        401 -> UnauthorizedStatus
        403 -> ForbiddenStatus
        404 -> NotFoundStatus
        409 -> ConflictStatus
        422 -> ValidatedStatus
        else -> UnknownStatus
    }
