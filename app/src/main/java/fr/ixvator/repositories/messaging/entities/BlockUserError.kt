/*
 * Maps failures of a block-user call to BlockUserError values, once from a raw Throwable and once
 * from an ApiCallFailure's wrapped throwable. Both use the same rules for I/O, timeouts and HTTP
 * status codes.
 */
package fr.ixvator.repositories.messaging.entities

import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

/**
 * Example: an HttpException with code 500 reaches the inner else and gives Technical, and so does
 * any throwable that is not I/O, timeout or HTTP.
 */
fun Throwable.toBlockedUserError(): BlockUserError {
    return when {
        // TimeoutException needs its own check because it does not extend IOException.
        this is IOException || this is TimeoutException ->
            BlockUserError.Network
        this is HttpException ->
            when (code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> BlockUserError.AuthenticationError
                HttpURLConnection.HTTP_FORBIDDEN -> BlockUserError.IntegrationOnGoingError
                else -> BlockUserError.Technical
            }
        else -> BlockUserError.Technical
    }
}

internal fun ApiCallFailure.toBlockedUserError(): BlockUserError {
    // Copying the property into a local val lets the is-checks smart-cast it.
    val throwable = throwable
    // Unlike the Throwable version above, a cause that is not I/O, timeout or HTTP yields
    // UnknownError rather than Technical.
    return when {
        throwable is IOException || throwable is TimeoutException -> BlockUserError.Network
        throwable is HttpException -> {
            when (throwable.code()) {
                401 -> BlockUserError.AuthenticationError
                403 -> BlockUserError.IntegrationOnGoingError
                else -> BlockUserError.Technical
            }
        }
        else -> BlockUserError.UnknownError
    }
}
