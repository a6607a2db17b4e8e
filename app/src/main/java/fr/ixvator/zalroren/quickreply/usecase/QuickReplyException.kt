/*
 * Sorts quick-reply failures by kind; each subtype wraps the original error as its cause.
 */
package fr.ixvator.zalroren.quickreply.usecase

sealed class QuickReplyException(cause: Throwable) : Exception(cause) {

    class DeletedAd(cause: Throwable) : QuickReplyException(cause)

    class AlreadyReplied(cause: Throwable) : QuickReplyException(cause)

    class SentTooManyReplies(cause: Throwable) : QuickReplyException(cause)
}
