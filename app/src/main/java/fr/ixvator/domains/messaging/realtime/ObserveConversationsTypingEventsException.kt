/*
 * Wraps a failure seen while observing conversation typing events, keeping its cause.
 */
package fr.ixvator.domains.messaging.realtime

internal class ObserveConversationsTypingEventsException(cause: Throwable) :
    Exception(cause)
