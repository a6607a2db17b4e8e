/*
 * Function object run with each connection result. It writes an INFO log line when that level is
 * enabled, then suspends until a connected message has been emitted on the repository's events
 * flow.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.domain.messaging.model.rtm.`in`.RtmConnectedInMessage
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.remote.realtime.RealtimeConnectionError

/**
 * Publishes an [RtmConnectedInMessage] on the events flow for each connection result.
 */
internal class LoginConnectedAction(
    private val repository: MessagingRealTimeRepositoryImpl
) : suspend (ResultOf<Unit, RealtimeConnectionError>) -> Unit {

    override suspend fun invoke(result: ResultOf<Unit, RealtimeConnectionError>) {
        val priority = Logger.Priority.INFO
        val loggerInstance = Logger.instance
        // The isLoggable check keeps the tag lookup and message building off the path when INFO is
        // disabled. The emit below runs in both cases.
        if (loggerInstance.isLoggable(priority)) {
            loggerInstance.log(priority, tag(repository), "RTM RtmConnectedInMessage sent")
        }
        repository.eventsFlow.emit(RtmConnectedInMessage())
    }
}
