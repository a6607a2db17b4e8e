/*
 * Handles an exception thrown by the connection flow. It reports the throwable through the logger,
 * then emits it wrapped in an error message on the repository's events flow. The collector
 * argument is never used, so nothing is emitted downstream.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger
import com.oblera.domain.messaging.model.rtm.ErrorMessage
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.remote.realtime.RealtimeConnectionError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a login failure and publishes it as an [ErrorMessage] on the events flow.
 */
internal class LoginErrorReportAction(
    private val repository: MessagingRealTimeRepositoryImpl
) : suspend (FlowCollector<ResultOf<Unit, RealtimeConnectionError>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResultOf<Unit, RealtimeConnectionError>>,
        e: Throwable
    ) {
        logger.report(e)
        repository.eventsFlow.emit(ErrorMessage(e))
    }
}
