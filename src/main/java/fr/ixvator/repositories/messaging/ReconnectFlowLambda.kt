/*
 * Flow body that reconnects under the repository's shared timeout and signals success with a
 * single Unit.
 */
package fr.ixvator.repositories.messaging

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class ReconnectFlowLambda(
    private val repository: MessagingRealTimeRepositoryImpl
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // withTimeout cancels the block and throws if the timeout elapses, so Unit is emitted only
        // after the reconnect completes in time.
        withTimeout(timeout = MessagingRealTimeRepositoryImpl.timeout, block = ReconnectConnectionBlock(repository))
        collector.emit(Unit)
    }
}
