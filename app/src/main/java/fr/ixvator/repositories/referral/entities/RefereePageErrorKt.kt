/*
 * Maps a network call failure onto a referee page error, so callers handle only three cases: IO
 * and timeouts become Network, and any other non-HTTP failure becomes Technical.
 */
@file:JvmName("RefereePageErrorKt")

package fr.ixvator.repositories.referral.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.net.HttpURLConnection

public fun ApiCallFailure.toRefereePageError(): RefereePageError {
    return when (this) {
        is ApiCallFailure.Http -> {
            when (this.throwable.code()) {
                // Only HTTP 400 maps to CodeMissing; any other status, such as 500, becomes
                // Technical.
                HttpURLConnection.HTTP_BAD_REQUEST -> RefereePageError.CodeMissing
                else -> RefereePageError.Technical
            }
        }
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout -> RefereePageError.Network
        else -> RefereePageError.Technical
    }
}
