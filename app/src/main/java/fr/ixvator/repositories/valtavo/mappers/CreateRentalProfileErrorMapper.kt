/*
 * Maps a failed create-rental-profile call onto CreateRentalProfileError. IO and Timeout become
 * Network, Http failures are sorted by status code, and Parsing or Unknown failures keep their
 * throwable inside Unknown.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.CreateRentalProfileError

fun ApiCallFailure.toCreateRentalProfileError(): CreateRentalProfileError =
    when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> CreateRentalProfileError.Network

        is ApiCallFailure.Http -> when (code) {
            // Only these five codes get a named case; any other code, such as 403, lands in
            // Unknown(throwable).
            400 -> CreateRentalProfileError.MalformedJsonBody
            401 -> CreateRentalProfileError.UnauthorizedUserAccess
            404 -> CreateRentalProfileError.NoExistingProfile
            422 -> CreateRentalProfileError.ProfileAlreadyExists
            500 -> CreateRentalProfileError.BackendError
            else -> CreateRentalProfileError.Unknown(throwable)
        }

        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> CreateRentalProfileError.Unknown(throwable)
    }
