/*
 * Acts as a flow collector whose behaviour is fixed by the variant given at construction. Each
 * emitted value is cast to that variant's event type, an operation is run for key, and a result is
 * passed to the upstream collector. Variant 0 forwards the fetched new messages. The other
 * branches run their side effect first, then emit Success(Unit).
 */
package app.flow10

import app.ads.callbacks.PartnerUpdater
import kotlinx.coroutines.flow.FlowCollector
import app.messaging.contactform.MessagingRepository
import app.messaging.events.BlockedUserEvent
import app.messaging.events.NewInMessageEvent
import app.messaging.events.UnavailablePresence
import app.messaging.repository.ConversationRepositoryHolder
import app.navigation2.RoomQueryHelper
import app.outcome.Outcome.Success
import app.pipeline.RealEstateDataAdapter
import com.google.android.gms.internal.ads.aB_2
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase

class MessagingFlowEmitter(
    val upstream: FlowCollector<Any?>,
    val repositoryHolder: aB_2,
    val key: String,
    val variant: Int
) : FlowCollector<Any> {

    /**
     * Any variant other than 0 or 1 takes the else branch; a value of the wrong event type for the
     * variant makes the cast throw ClassCastException before anything is emitted.
     */
    override suspend fun emit(value: Any) {
        when (variant) {
            0 -> {
                // variant 0: fetch the new messages for the key and emit the result
                val event = value as NewInMessageEvent
                val repository = repositoryHolder.b_4 as MessagingRepository
                upstream.emit(repository.fetchNewMessages(key))
            }
            1 -> {
                // variant 1: pass the blocked state for the key on, then emit Success(Unit)
                val event = value as BlockedUserEvent
                val holder = repositoryHolder.d as ConversationRepositoryHolder
                val adapter = holder.realEstateDataAdapter as RealEstateDataAdapter
                // The blocked state is applied before Success is emitted, so the upstream
                // collector sees Success only after this call returns.
                adapter.observeMessagingState(key, event.isBlocked)
                upstream.emit(Success(Unit))
            }
            else -> {
                // variant 2: run the partner update on the messaging database, then emit Success(Unit)
                val event = value as UnavailablePresence
                val holder = repositoryHolder.d as ConversationRepositoryHolder
                val adapter = holder.realEstateDataAdapter as RealEstateDataAdapter
                val messagingDatabase = adapter.source as MessagingDatabase
                // Success below is emitted only after this call completes; if it throws, nothing
                // reaches the upstream collector.
                RoomQueryHelper.execute(
                    dao = messagingDatabase.partnerDao.database,
                    access = PartnerUpdater(false, key, 2),
                    transactionMode = false,
                    shouldYield = true
                )
                upstream.emit(Success(Unit))
            }
        }
    }
}
