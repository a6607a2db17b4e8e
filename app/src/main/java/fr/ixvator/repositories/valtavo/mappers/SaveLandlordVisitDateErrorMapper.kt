/*
 * Maps a failed save-landlord-visit-date call onto SaveLandlordVisitDateError. IO and Timeout
 * become Network, Http failures are sorted by status code, and Parsing or Unknown failures keep
 * their throwable in Unknown.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.SaveLandlordVisitDateError

fun ApiCallFailure.toSaveLandlordVisitDateError(): SaveLandlordVisitDateError =
    when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> SaveLandlordVisitDateError.Network

        is ApiCallFailure.Http -> when (code) {
            400 -> SaveLandlordVisitDateError.MalformedJsonBody
            401 -> SaveLandlordVisitDateError.UnauthorizedUser
            // The not-found case is keyed on 410, so a 404 has no case of its own and becomes
            // Unknown(throwable).
            410 -> SaveLandlordVisitDateError.TenantLandlordLinkNotFound
            500 -> SaveLandlordVisitDateError.BackendError
            else -> SaveLandlordVisitDateError.Unknown(throwable)
        }

        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> SaveLandlordVisitDateError.Unknown(throwable)
    }
