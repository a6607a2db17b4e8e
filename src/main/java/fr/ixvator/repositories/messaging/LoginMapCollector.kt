/*
 * Turns each credentials value into a connection attempt on the repository's realtime connection
 * and emits that attempt's result downstream.
 */
package fr.ixvator.repositories.messaging

import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.remote.realtime.RealtimeConnectionError
import kotlinx.coroutines.flow.FlowCollector

class LoginMapCollector(
    private val collector: FlowCollector<ResultOf<Unit, RealtimeConnectionError>>,
    private val repository: MessagingRealTimeRepositoryImpl
) : FlowCollector<XmppCredentialsDTO> {

    override suspend fun emit(value: XmppCredentialsDTO) {
        // Attempts run one at a time, because the next value waits until this connect and its emit
        // both return.
        val result = repository.realtimeConnection.connect(credentials = value)

        collector.emit(result)
    }
}
