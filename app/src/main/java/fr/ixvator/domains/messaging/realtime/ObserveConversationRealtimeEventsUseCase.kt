package fr.ixvator.domains.messaging.realtime

import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

/**
 * Events are scoped to one conversation and one partner; failures arrive as ConversationError
 * values inside the flow.
 */
interface ObserveConversationRealtimeEventsUseCase {

    /**
     * Observes events about a conversation.
     *
     * @return a Flow of [ResultOf] with Unit type.
     */
    operator fun invoke(conversationId: String, partnerId: String): Flow<ResultOf<Unit, ConversationError>>
}
