/*
 * Maps a network call failure onto a referrer page error: IO and timeouts become Network, HTTP
 * failures are split by status, and any other failure becomes Technical.
 */
@file:JvmName("ReferrerPageErrorKt")

package fr.ixvator.repositories.referral.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.net.HttpURLConnection

public fun ApiCallFailure.toReferrerPageError(): ReferrerPageError {
    return when (this) {
        is ApiCallFailure.Http -> {
            when (this.throwable.code()) {
                // Only HTTP 400 maps to UserIdMissing; any other status, such as 404, becomes
                // Technical.
                HttpURLConnection.HTTP_BAD_REQUEST -> ReferrerPageError.UserIdMissing
                else -> ReferrerPageError.Technical
            }
        }
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout -> ReferrerPageError.Network
        else -> ReferrerPageError.Technical
    }
}
