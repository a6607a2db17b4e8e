/*
 * Maps a failed takeout API call to a use-case error: network failures give Network, HTTP 429
 * gives AlreadySent, and anything else gives Technical.
 */
package fr.ixvator.repositories.takeout.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutError
import retrofit2.HttpException

internal fun mapToError(error: ApiCallFailure): UserDataTakeoutError {
    val throwable = error.throwable
    return if (throwable.isNetworkRelated) {
        UserDataTakeoutError.Network
    } else {
        // The network check runs first, so it wins over this status test.
        if (throwable is HttpException && throwable.code() == 429) {
            UserDataTakeoutError.AlreadySent
        } else {
            UserDataTakeoutError.Technical
        }
    }
}
