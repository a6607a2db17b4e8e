/*
 * Maps a network call failure to the program loading error: Network and ProgramNotFound come from
 * their instance members, while Unknown wraps the failure's throwable.
 */
package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError

private const val HTTP_ERROR_CODE_NOT_FOUND = 404

internal fun ApiCallFailure.toRealEstateProgramError(): RealEstateProgramError {
    return when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> RealEstateProgramError.Network.instance

        is ApiCallFailure.Http -> {
            // Only 404 means the program was not found; any other HTTP status, such as 500,
            // becomes Unknown.
            when (code) {
                HTTP_ERROR_CODE_NOT_FOUND -> RealEstateProgramError.ProgramNotFound.instance
                else -> RealEstateProgramError.Unknown(this.throwable)
            }
        }

        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> RealEstateProgramError.Unknown(throwable)
    }
}
