/*
 * Wraps any underlying throwable as the cause of a messaging exception.
 */
package fr.ixvator.repositories.messaging

class MessagingRepositoryException(throwable: Throwable) : Exception(throwable)
