/*
 * Maps a failed has-rental-profile call onto HasRentalProfileError. IO and Timeout become Network,
 * and every other failure, including Http at any status code, becomes Unknown with its throwable.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.HasRentalProfileError

fun ApiCallFailure.toHasRentalProfileError(): HasRentalProfileError =
    when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> HasRentalProfileError.Network

        is ApiCallFailure.Http,
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> HasRentalProfileError.Unknown(throwable)
    }
