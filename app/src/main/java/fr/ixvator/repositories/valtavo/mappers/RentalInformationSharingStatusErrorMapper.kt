/*
 * Maps a failed rental-information-sharing-status call onto RentalInformationSharingStatusError.
 * IO and Timeout become Network, Http failures are sorted by status code, and Parsing or Unknown
 * failures keep their throwable in Unknown.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.RentalInformationSharingStatusError

fun ApiCallFailure.toRentalInformationSharingStatusError(): RentalInformationSharingStatusError =
    when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> RentalInformationSharingStatusError.Network

        is ApiCallFailure.Http -> when (code) {
            // Only 400 and 401 are named here, so a 404 or a 500, for example, becomes
            // Unknown(throwable).
            400 -> RentalInformationSharingStatusError.InvalidLandlordUserId
            401 -> RentalInformationSharingStatusError.UnauthorizedUser
            else -> RentalInformationSharingStatusError.Unknown(throwable)
        }

        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> RentalInformationSharingStatusError.Unknown(throwable)
    }
