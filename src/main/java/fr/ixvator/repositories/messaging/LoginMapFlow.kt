/*
 * Maps a flow of credentials to a flow of connection results. Collecting it collects the source
 * through a new LoginMapCollector, so connecting happens only while someone collects, once for
 * each credentials value emitted.
 */
package fr.ixvator.repositories.messaging

import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.remote.realtime.RealtimeConnectionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginMapFlow(
    private val source: Flow<XmppCredentialsDTO>,
    private val repository: MessagingRealTimeRepositoryImpl
) : Flow<ResultOf<Unit, RealtimeConnectionError>> {

    override suspend fun collect(
        collector: FlowCollector<ResultOf<Unit, RealtimeConnectionError>>
    ) {
        // Each call to collect reruns the source and so issues its connects again.
        source.collect(
            collector = LoginMapCollector(
                collector = collector,
                repository = repository
            )
        )
    }
}
