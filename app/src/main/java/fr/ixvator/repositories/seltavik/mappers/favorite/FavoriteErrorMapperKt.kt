/*
 * Maps network failures to the add-to-favorite and remove-from-favorite domain errors, with both
 * functions applying the same rules so their results stay aligned.
 */
package fr.ixvator.repositories.seltavik.mappers.favorite

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.seltavik.model.favorite.AddToFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.RemoveFromFavoriteError

/**
 * Example: HTTP 401 yields LandlordCannotAddToFavorite, while HTTP 500 falls through to Unknown
 * with the failure's throwable.
 */
internal fun ApiCallFailure.toAddToFavoriteError() = when (this) {
    is ApiCallFailure.IO, is ApiCallFailure.Timeout -> AddToFavoriteError.Network
    is ApiCallFailure.Http -> when (code) {
        400 -> AddToFavoriteError.MalformedJsonBody
        401 -> AddToFavoriteError.LandlordCannotAddToFavorite
        else -> AddToFavoriteError.Unknown(throwable)
    }
    is ApiCallFailure.Parsing, is ApiCallFailure.Unknown -> AddToFavoriteError.Unknown(throwable)
}

/**
 * Mirrors the add mapping; keep the two in step when handling a new status code.
 */
internal fun ApiCallFailure.toRemoveFromFavoriteError() = when (this) {
    is ApiCallFailure.IO, is ApiCallFailure.Timeout -> RemoveFromFavoriteError.Network
    is ApiCallFailure.Http -> when (code) {
        400 -> RemoveFromFavoriteError.MalformedJsonBody
        401 -> RemoveFromFavoriteError.LandlordCannotRemoveFromFavorite
        else -> RemoveFromFavoriteError.Unknown(throwable)
    }
    is ApiCallFailure.Parsing, is ApiCallFailure.Unknown -> RemoveFromFavoriteError.Unknown(throwable)
}
