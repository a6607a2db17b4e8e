/*
 * Maps a message-sending failure to a send error tagged with the message's local id.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.workers.model.SendMessageError

import java.io.IOException
import java.util.concurrent.TimeoutException

import org.jetbrains.annotations.VisibleForTesting

/**
 * Only IOException and TimeoutException, including their subclasses, are retryable.
 */
@VisibleForTesting
internal fun Throwable.toSendMessageError(messageLocalId: Long): SendMessageError = when (this) {
    is IOException,
    is TimeoutException -> SendMessageError.RetryableError(messageLocalId)

    else -> SendMessageError.NonRetryableError(messageLocalId)
}
