/*
 * Maps a network call failure to an OrderException: an HTTP 409 conflict means the order already
 * exists, and every other HTTP code or non-HTTP failure becomes TechnicalException.
 */
package fr.ixvator.repositories.lanvonia.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.lanvonia.exception.OrderException
import java.net.HttpURLConnection

internal fun ApiCallFailure.toOrderException(): OrderException {
    return when (this) {
        is ApiCallFailure.Http -> when (code) {
            HttpURLConnection.HTTP_CONFLICT -> OrderException.OrderAlreadyExists
            else -> OrderException.TechnicalException
        }

        else -> OrderException.TechnicalException
    }
}
