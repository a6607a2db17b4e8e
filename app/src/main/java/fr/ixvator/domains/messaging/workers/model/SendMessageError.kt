/*
 * Failed message-send outcome, either retryable or not, keyed by the message's local id.
 */
package fr.ixvator.domains.messaging.workers.model

internal sealed class SendMessageError {
    data class RetryableError(val messageLocalId: Long) : SendMessageError()
    data class NonRetryableError(val messageLocalId: Long) : SendMessageError()
}
