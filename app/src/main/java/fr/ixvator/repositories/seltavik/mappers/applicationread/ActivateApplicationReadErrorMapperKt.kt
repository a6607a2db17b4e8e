/*
 * Translates a network call failure into the activate-application-read domain error: IO and
 * timeouts become Network, HTTP 400 and 401 get their own errors, and any other HTTP code, parsing
 * or unknown failure becomes Unknown carrying the throwable.
 */
package fr.ixvator.repositories.seltavik.mappers.applicationread

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadError

internal fun ApiCallFailure.toActivateApplicationReadError() = when (this) {
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> ActivateApplicationReadError.Network
    is ApiCallFailure.Http -> when (code) {
        400 -> ActivateApplicationReadError.MalformedJsonBody
        401 -> ActivateApplicationReadError.LandlordCannotActivateApplicationRead
        else -> ActivateApplicationReadError.Unknown(throwable)
    }
    is ApiCallFailure.Parsing,
    is ApiCallFailure.Unknown -> ActivateApplicationReadError.Unknown(throwable)
}
