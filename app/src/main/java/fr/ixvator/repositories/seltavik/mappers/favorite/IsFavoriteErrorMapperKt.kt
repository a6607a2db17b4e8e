/*
 * Maps favorite-status check failures: IO and timeouts become Network, and any HTTP, parsing or
 * unknown failure becomes Unknown.
 */
package fr.ixvator.repositories.seltavik.mappers.favorite

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.seltavik.model.favorite.IsFavoriteError

internal fun ApiCallFailure.toIsFavoriteError() = when (this) {
    is ApiCallFailure.IO, is ApiCallFailure.Timeout -> IsFavoriteError.Network
    is ApiCallFailure.Http, is ApiCallFailure.Parsing,
    is ApiCallFailure.Unknown -> IsFavoriteError.Unknown(throwable)
}
