/*
 * Maps an ApiCallFailure to IsFavoriteError with just two outcomes. IO and Timeout become Network,
 * and every other failure, any HTTP status included, becomes Unknown carrying its throwable.
 */
package fr.ixvator.repositories.seltavik.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteError

internal fun ApiCallFailure.toIsFavoriteError(): IsFavoriteError = when (this) {
    is ApiCallFailure.IO -> IsFavoriteError.Network
    is ApiCallFailure.Timeout -> IsFavoriteError.Network
    is ApiCallFailure.Http -> IsFavoriteError.Unknown(throwable)
    is ApiCallFailure.Parsing -> IsFavoriteError.Unknown(throwable)
    is ApiCallFailure.Unknown -> IsFavoriteError.Unknown(throwable)
}
