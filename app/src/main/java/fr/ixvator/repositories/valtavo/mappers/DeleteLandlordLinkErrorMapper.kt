/*
 * Maps a failed delete-tenant-landlord-link call onto DeleteTenantLandlordLinkError. IO and
 * Timeout become Network, Http failures are sorted by status code, and Parsing or Unknown failures
 * are wrapped with their throwable in Unknown.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.DeleteTenantLandlordLinkError

fun ApiCallFailure.toDeleteTenantLandlordLinkError(): DeleteTenantLandlordLinkError =
    when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> DeleteTenantLandlordLinkError.Network

        is ApiCallFailure.Http -> when (code) {
            // Codes 400, 401, 404 and 500 each get a named case; any other code, such as 422,
            // becomes Unknown(throwable).
            400 -> DeleteTenantLandlordLinkError.MalformedJsonBody
            401 -> DeleteTenantLandlordLinkError.UnauthorizedUser
            404 -> DeleteTenantLandlordLinkError.NoTenantLinkForThisAd
            500 -> DeleteTenantLandlordLinkError.BackendError
            else -> DeleteTenantLandlordLinkError.Unknown(throwable)
        }

        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> DeleteTenantLandlordLinkError.Unknown(throwable)
    }
