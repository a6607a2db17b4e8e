/*
 * Maps an ApiCallFailure to NorraVioStatisticsError: IO and Timeout become Network, and Parsing
 * and Unknown become Unknown with their throwable. Among HTTP statuses only 401 is singled out;
 * every other code, including 400, ends as Unknown.
 */
package fr.ixvator.repositories.seltavik.mappers.statistics

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatisticsError

private const val HTTP_UNAUTHORIZED = 401

fun ApiCallFailure.toNorraVioStatisticsError(): NorraVioStatisticsError = when (this) {
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> NorraVioStatisticsError.Network
    is ApiCallFailure.Parsing -> NorraVioStatisticsError.Unknown(throwable)
    is ApiCallFailure.Unknown -> NorraVioStatisticsError.Unknown(throwable)
    is ApiCallFailure.Http -> when (code) {
        HTTP_UNAUTHORIZED -> NorraVioStatisticsError.UnauthorizedUser
        else -> NorraVioStatisticsError.Unknown(throwable)
    }
}
