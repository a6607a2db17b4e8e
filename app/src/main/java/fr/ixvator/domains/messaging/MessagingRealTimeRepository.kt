package fr.ixvator.domains.messaging

import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent
import kotlinx.coroutines.flow.Flow

/**
 * The generic type ties each returned flow to the event type that was passed in.
 */
interface MessagingRealTimeRepository {

    suspend fun login(userId: String)

    suspend fun logout()

    suspend fun composing(conversationId: String, itemId: String, isComposing: Boolean)

    fun <T : RealTimeEvent> registerForEvent(type: T): Flow<T>
}
