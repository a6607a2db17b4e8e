/*
 * Wraps an underlying failure as its cause, with no message.
 */
package fr.ixvator.repositories.messaging

class MessagingRealTimeRepositoryException(override val cause: Throwable?) : Exception()
