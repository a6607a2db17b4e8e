/*
 * Maps a network failure to a predefined messages exception, picking the subtype from the HTTP
 * status and copying the failing throwable's message and cause.
 */
package fr.ixvator.repositories.predefinedmessages

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.predefinedmessages.PredefinedMessagesException.DeletedAdException
import fr.ixvator.repositories.predefinedmessages.PredefinedMessagesException.GenericException

fun ApiCallFailure.toPredefinedMessagesException(): PredefinedMessagesException = when (this) {
    is ApiCallFailure.Http -> {
        // For example, an Http failure with code 410 gives DeletedAdException, while 404 or 500
        // gives GenericException.
        when (code) {
            // 410 Gone: the ad no longer exists
            410 -> {
                DeletedAdException(
                    throwable.message,
                    throwable.cause
                )
            }

            else -> GenericException(
                message = throwable.message,
                cause = throwable.cause
            )
        }
    }

    else -> {
        // Any non-Http failure also becomes GenericException.
        GenericException(
            message = throwable.message,
            cause = throwable.cause
        )
    }
}
