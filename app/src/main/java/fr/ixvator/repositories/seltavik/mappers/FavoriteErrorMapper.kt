/*
 * Two parallel mappers turn an ApiCallFailure into the error type for adding or removing a
 * favorite. Both work the same way: IO and Timeout become Network, HTTP 400 and 401 get their own
 * cases, and parsing failures, unknown failures and other HTTP statuses become Unknown with the
 * throwable.
 */
package fr.ixvator.repositories.seltavik.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.seltavik.entities.favorite.AddToFavoriteError
import fr.ixvator.repositories.seltavik.entities.favorite.RemoveFromFavoriteError

internal fun ApiCallFailure.toAddToFavoriteError(): AddToFavoriteError = when (this) {
    is ApiCallFailure.IO -> AddToFavoriteError.Network
    is ApiCallFailure.Timeout -> AddToFavoriteError.Network
    is ApiCallFailure.Http -> {
        // A 401 is reported as the landlord not being allowed to add a favorite, not as a general
        // authorization error.
        when (code) {
            400 -> AddToFavoriteError.MalformedJsonBody
            401 -> AddToFavoriteError.LandlordCannotAddToFavorite
            else -> AddToFavoriteError.Unknown(throwable)
        }
    }
    is ApiCallFailure.Parsing -> AddToFavoriteError.Unknown(throwable)
    is ApiCallFailure.Unknown -> AddToFavoriteError.Unknown(throwable)
}

internal fun ApiCallFailure.toRemoveFromFavoriteError(): RemoveFromFavoriteError = when (this) {
    is ApiCallFailure.IO -> RemoveFromFavoriteError.Network
    is ApiCallFailure.Timeout -> RemoveFromFavoriteError.Network
    is ApiCallFailure.Http -> {
        // This matches the add mapper, so a 403 here, for example, also ends up as Unknown.
        when (code) {
            400 -> RemoveFromFavoriteError.MalformedJsonBody
            401 -> RemoveFromFavoriteError.LandlordCannotRemoveFromFavorite
            else -> RemoveFromFavoriteError.Unknown(throwable)
        }
    }
    is ApiCallFailure.Parsing -> RemoveFromFavoriteError.Unknown(throwable)
    is ApiCallFailure.Unknown -> RemoveFromFavoriteError.Unknown(throwable)
}
