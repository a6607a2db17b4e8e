/*
 * Wraps realtime observation failures in typed exceptions and logs them through CrashReporter;
 * both methods suspend, so callers need a coroutine.
 */
package fr.ixvator.domains.messaging.realtime

import reporting.CrashReporter

object RealtimeErrorReporter {
    suspend fun reportConversationRealtimeError(cause: Throwable) {
        CrashReporter.logger()
            .logException(ObserveConversationRealtimeEventsException(cause))
    }

    suspend fun reportConversationsTypingError(cause: Throwable) {
        CrashReporter.logger()
            .logException(ObserveConversationsTypingEventsException(cause))
    }
}
