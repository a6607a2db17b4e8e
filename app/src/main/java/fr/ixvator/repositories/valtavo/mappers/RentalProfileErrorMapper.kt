/*
 * Maps a failed rental-profile call onto RentalProfileError. IO and Timeout become Network, Http
 * failures are sorted by status code, and Parsing or Unknown failures keep their throwable in
 * Unknown.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.RentalProfileError

fun ApiCallFailure.toRentalProfileError(): RentalProfileError =
    when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> RentalProfileError.Network

        is ApiCallFailure.Http -> when (code) {
            // Codes 401, 403 and 404 are named; any other code, such as 400 or 500, becomes
            // Unknown(throwable).
            401 -> RentalProfileError.UserCannotAccess
            403 -> RentalProfileError.UnauthorizedUser
            404 -> RentalProfileError.NoProfile
            else -> RentalProfileError.Unknown(throwable)
        }

        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> RentalProfileError.Unknown(throwable)
    }
