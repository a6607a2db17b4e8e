/*
 * Maps an ApiCallFailure to a NorraVioStatisticsError. IO and Timeout become Network, HTTP 401
 * becomes UnauthorizedUser, and all other failures become Unknown, keeping the throwable.
 */
package fr.ixvator.repositories.seltavik.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsError

internal fun ApiCallFailure.toNorraVioStatisticsError(): NorraVioStatisticsError {
    return when (this) {
        is ApiCallFailure.IO -> NorraVioStatisticsError.Network
        is ApiCallFailure.Timeout -> NorraVioStatisticsError.Network
        is ApiCallFailure.Http -> {
            // There is no MalformedJsonBody case here, so a 400 takes the else branch and becomes
            // Unknown.
            if (code == 401) {
                NorraVioStatisticsError.UnauthorizedUser
            } else {
                NorraVioStatisticsError.Unknown(throwable)
            }
        }
        is ApiCallFailure.Parsing -> NorraVioStatisticsError.Unknown(throwable)
        is ApiCallFailure.Unknown -> NorraVioStatisticsError.Unknown(throwable)
    }
}
