/*
 * Translates a generic ApiCallFailure into an ActivateApplicationReadError. IO and Timeout both
 * become Network, HTTP 400 and 401 get their own cases, and every other failure becomes Unknown
 * with its throwable.
 */
package fr.ixvator.repositories.seltavik.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.seltavik.entities.applicationread.ActivateApplicationReadError

internal fun ApiCallFailure.toActivateApplicationReadError(): ActivateApplicationReadError {
    return when (this) {
        is ApiCallFailure.IO -> ActivateApplicationReadError.Network
        is ApiCallFailure.Timeout -> ActivateApplicationReadError.Network
        is ApiCallFailure.Http -> {
            // Only 400 and 401 are singled out, so any other status, such as 404 or 500, becomes
            // Unknown carrying the failure's throwable.
            when (code) {
                400 -> ActivateApplicationReadError.MalformedJsonBody
                401 -> ActivateApplicationReadError.LandlordCannotActivateApplicationRead
                else -> ActivateApplicationReadError.Unknown(throwable)
            }
        }
        is ApiCallFailure.Parsing -> ActivateApplicationReadError.Unknown(throwable)
        is ApiCallFailure.Unknown -> ActivateApplicationReadError.Unknown(throwable)
    }
}
