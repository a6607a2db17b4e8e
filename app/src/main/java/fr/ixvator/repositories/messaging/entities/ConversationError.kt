/*
 * Converts an ApiCallFailure's throwable into a ConversationError, treating I/O, timeouts and HTTP
 * server errors as network problems.
 */
package fr.ixvator.repositories.messaging.entities

import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal fun ApiCallFailure.toConversationError(): ConversationError {
    val t = throwable
    return when {
        t is IOException || t is TimeoutException -> ConversationError.Network
        t is HttpException -> {
            // Example: 503 maps to Network, while 404 or 506 become Unknown carrying the
            // exception.
            if (t.code() in 500..505) ConversationError.Network
            else ConversationError.Unknown(t)
        }
        else -> ConversationError.Unknown(t)
    }
}
