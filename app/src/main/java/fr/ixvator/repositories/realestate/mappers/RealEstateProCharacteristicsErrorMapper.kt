/*
 * Maps a network call failure to the pro contract characteristics error, separating network
 * problems, rejected requests and unexpected failures.
 */
package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.realestate.models.pro.RealEstateProContractCharacteristicsError

private const val HTTP_BAD_REQUEST = 400

/**
 * The when has no else branch, so it names every failure kind; adding a kind means adding a branch
 * here.
 */
internal fun ApiCallFailure.toRealEstateProCharacteristicsError(): RealEstateProContractCharacteristicsError {
    return when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> RealEstateProContractCharacteristicsError.Network

        is ApiCallFailure.Http -> {
            // Only status 400 becomes BadRequest; a 500, for example, falls to Unknown with the
            // failure's throwable.
            when (code) {
                HTTP_BAD_REQUEST -> RealEstateProContractCharacteristicsError.BadRequest
                else -> RealEstateProContractCharacteristicsError.Unknown(this.throwable)
            }
        }

        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> RealEstateProContractCharacteristicsError.Unknown(this.throwable)
    }
}
