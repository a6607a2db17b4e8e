/*
 * Wraps a credentials flow so that each collection runs the source through a fresh
 * LoginFilterCollector, which gives a cold, filtered view of that source.
 */
package fr.ixvator.repositories.messaging

import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginFilterFlow(
    private val source: Flow<XmppCredentialsDTO>,
    private val repository: MessagingRealTimeRepositoryImpl
) : Flow<XmppCredentialsDTO> {

    override suspend fun collect(collector: FlowCollector<XmppCredentialsDTO>) {
        // The source is collected anew for every downstream collector.
        source.collect(
            collector = LoginFilterCollector(
                collector = collector,
                repository = repository
            )
        )
    }
}
