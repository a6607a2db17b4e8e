/*
 * Picks the actionable call to action from purchase details, turns HTTP failures into location
 * errors carrying the server message, and classifies status codes into ResultKind values.
 */
package app.ui4

import app.delivery6.CallToAction
import app.delivery6.CtaType
import app.delivery6.TransactionPurchaseDetails
import app.result.FailureResult
import app.result.HttpError
import app.result.ResultKind
import app.serial.marker.GenericLocationError
import app.serial.marker.HttpLocationError
import app.serial.marker.LocationError
import fr.ixvator.location.LocationErrorResponse
import kotlinx.serialization.json.Json

fun TransactionPurchaseDetails.findActionItem(): Pair<CallToAction?, Nothing?> {
    val cta = callToActions.find { it.type == CtaType.ACTION } ?: return null to null
    // An ACTION item without a navigation flow counts as absent, and the second element is always
    // null.
    return if (cta.navigationFlow != null) cta to null else null to null
}

fun FailureResult.toErrorResult(): LocationError {
    if (this is HttpError) {
        val responseJson = throwable.response()?.errorBody()?.string() ?: ""

        return try {
            // 403 gives HttpLocationError and other codes GenericLocationError; if decoding
            // throws, the catch keeps the throwable but drops the message.
            when (code) {
                403 -> HttpLocationError(
                    Json.decodeFromString(LocationErrorResponse.serializer(), responseJson).errorMessage,
                    throwable
                )
                else -> GenericLocationError(
                    Json.decodeFromString(LocationErrorResponse.serializer(), responseJson).errorMessage,
                    throwable
                )
            }
        } catch (exception: Exception) {
            GenericLocationError(
                null,
                throwable
            )
        }
    }

    return GenericLocationError(
        null,
        throwable
    )
}

fun FailureResult.toHttpErrorKind(): ResultKind = when (this) {
    // Only 409, 410 and 429 get their own kind.
    !is HttpError -> ResultKind.Other
    else -> when (code) {
        409 -> ResultKind.Conflict
        410 -> ResultKind.Gone
        429 -> ResultKind.TooManyRequests
        else -> ResultKind.Other
    }
}
