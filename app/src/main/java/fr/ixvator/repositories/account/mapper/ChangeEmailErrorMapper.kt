/*
 * Converts a network ApiCallFailure into the ChangeEmailError shown by the email-change flow. IO
 * and Timeout become Network, Parsing and Unknown become Technical, and HTTP failures are sorted
 * by status code.
 */
package fr.ixvator.repositories.account.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.account.errors.ChangeEmailError

fun ApiCallFailure.toChangeEmailError(): ChangeEmailError = when (this) {
    is ApiCallFailure.IO -> ChangeEmailError.Network
    is ApiCallFailure.Timeout -> ChangeEmailError.Network
    is ApiCallFailure.Parsing -> ChangeEmailError.Technical
    is ApiCallFailure.Unknown -> ChangeEmailError.Technical
    is ApiCallFailure.Http -> when (this.code) {
        // Only these eight codes get a dedicated error; any other status, such as 500 or 502,
        // falls to Technical.
        400 -> ChangeEmailError.BadRequest
        401 -> ChangeEmailError.Unauthorized
        403 -> ChangeEmailError.Forbidden
        404 -> ChangeEmailError.NotFound
        409 -> ChangeEmailError.ConflictEmail
        422 -> ChangeEmailError.UnprocessedEntity
        429 -> ChangeEmailError.TooManyRequest
        503 -> ChangeEmailError.ServiceUnavailable
        else -> ChangeEmailError.Technical
    }
}
