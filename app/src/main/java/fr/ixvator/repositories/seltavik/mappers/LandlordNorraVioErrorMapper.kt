/*
 * Converts an ApiCallFailure into a LandlordNorraVioError. Transport failures become Network, and
 * the HTTP statuses it recognises get their own cases. Anything else becomes Unknown with its
 * throwable.
 */
package fr.ixvator.repositories.seltavik.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioError

internal fun ApiCallFailure.toLandlordNorraVioError(): LandlordNorraVioError = when (this) {
    is ApiCallFailure.IO -> LandlordNorraVioError.Network
    is ApiCallFailure.Timeout -> LandlordNorraVioError.Network
    is ApiCallFailure.Http -> {
        when (code) {
            400 -> LandlordNorraVioError.MalformedJsonBody
            401 -> LandlordNorraVioError.UnauthorizedUser
            // Unlike the favorite mappers, this one also recognises 410 and reports it as
            // AdIsGone.
            410 -> LandlordNorraVioError.AdIsGone
            else -> LandlordNorraVioError.Unknown(throwable)
        }
    }
    is ApiCallFailure.Parsing -> LandlordNorraVioError.Unknown(throwable)
    is ApiCallFailure.Unknown -> LandlordNorraVioError.Unknown(throwable)
}
