/*
 * Wraps any Throwable as the cause of a conversation repository error.
 */
package fr.ixvator.repositories.messaging

class ConversationRepositoryException(throwable: Throwable) : Exception(throwable)
