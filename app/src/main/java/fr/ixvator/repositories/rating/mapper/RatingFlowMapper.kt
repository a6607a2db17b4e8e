/*
 * Maps an API call failure to a rating repository error based on its throwable.
 */
package fr.ixvator.repositories.rating.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.repositories.rating.entities.RatingFlowRepositoryError

/**
 * Network-related throwables give Network and all others give Technical; Mapping is never produced
 * here.
 */
internal fun mapToRepositoryError(error: ApiCallFailure) = when {
    error.throwable.isNetworkRelated -> {
        RatingFlowRepositoryError.Network
    }

    else -> {
        RatingFlowRepositoryError.Technical
    }
}
