/*
 * Maps a failed tenant-landlord-links call onto TenantLandlordLinksError. IO and Timeout become
 * Network, Http failures are sorted by status code, and Parsing or Unknown failures keep their
 * throwable in Unknown.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.TenantLandlordLinksError

fun ApiCallFailure.toTenantLandlordLinksError(): TenantLandlordLinksError =
    when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> TenantLandlordLinksError.Network

        is ApiCallFailure.Http -> when (code) {
            // 204 is a success status, yet if it reaches this branch it yields
            // NoTenantLandlordLinks rather than Unknown; a 404, by contrast, becomes
            // Unknown(throwable).
            204 -> TenantLandlordLinksError.NoTenantLandlordLinks
            401 -> TenantLandlordLinksError.UnauthorizedUser
            500 -> TenantLandlordLinksError.BackendError
            else -> TenantLandlordLinksError.Unknown(throwable)
        }

        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> TenantLandlordLinksError.Unknown(throwable)
    }
