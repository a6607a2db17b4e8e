/*
 * Converts a network ApiCallFailure into the domain LandlordNorraVioError with one when over its
 * subtypes. IO and Timeout become Network. Parsing and Unknown become Unknown and keep their
 * throwable. Http is split further by status code.
 */
package fr.ixvator.repositories.seltavik.mappers.norravio

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioError

private const val HTTP_BAD_REQUEST = 400
private const val HTTP_UNAUTHORIZED = 401
private const val HTTP_ADVERT_GONE = 410

fun ApiCallFailure.toLandlordNorraVioError(): LandlordNorraVioError = when (this) {
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> LandlordNorraVioError.Network
    is ApiCallFailure.Parsing -> LandlordNorraVioError.Unknown(throwable)
    is ApiCallFailure.Unknown -> LandlordNorraVioError.Unknown(throwable)
    is ApiCallFailure.Http -> when (code) {
        // Only 401, 400 and 410 get a dedicated error; any other status, such as 500, falls
        // through to Unknown carrying the failure's throwable.
        HTTP_UNAUTHORIZED -> LandlordNorraVioError.UnauthorizedUser
        HTTP_BAD_REQUEST -> LandlordNorraVioError.MalformedJsonBody
        HTTP_ADVERT_GONE -> LandlordNorraVioError.AdIsGone
        else -> LandlordNorraVioError.Unknown(throwable)
    }
}
