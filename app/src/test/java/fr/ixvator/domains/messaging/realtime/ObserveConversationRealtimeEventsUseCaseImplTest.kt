/*
 * Checks ObserveConversationRealtimeEventsUseCaseImpl, which logs the current user into the
 * real-time repository and then watches three event streams for one conversation and one partner.
 * Incoming new messages trigger a refresh of the conversation, the partner's read receipts mark a
 * message as read, and the partner's presence updates their real-time status. Every side effect
 * goes into one shared calls log, and the returned flow is collected to its end with toList.
 * Events for other conversations or partners, outgoing messages, receipts without a message uri
 * and repeated events are expected to be dropped.
 */
package fr.ixvator.domains.messaging.realtime

import fr.ixvator.domains.messaging.MessagingConversationRepository
import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import fr.ixvator.domains.messaging.MessagingUserRepository
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockedUser
import fr.ixvator.domains.messaging.integrationflowurl.model.IntegrationFlow
import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.domains.messaging.realtime.models.NewInMessage
import fr.ixvator.domains.messaging.realtime.models.PartnerReceived
import fr.ixvator.domains.messaging.realtime.models.Presence
import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.Partner
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ObserveConversationRealtimeEventsUseCaseImplTest {

    /**
     * Shared log of the login, refresh, read and presence calls from all three fakes; the first
     * test relies on login being written first.
     */
    private val calls = mutableListOf<String>()

    private val realTime = object : MessagingRealTimeRepository {
        override suspend fun login(userId: String) { calls += "login $userId" }
        override suspend fun logout() = Unit
        override suspend fun composing(conversationId: String, itemId: String, isComposing: Boolean) = Unit
        // Returns a fixed stream chosen by the event type passed in. Each stream has an adjacent
        // duplicate, one event that its fields should exclude, and one event for another
        // conversation or partner. The unchecked cast is needed because the when branches are not
        // typed as Flow<T>.
        @Suppress("UNCHECKED_CAST")
        override fun <T : RealTimeEvent> registerForEvent(type: T): Flow<T> = when (type) {
            is NewInMessage -> flowOf(
                NewInMessage(conversationId = "c1", messageUri = "m1", isDirectionIn = true),
                NewInMessage(conversationId = "c1", messageUri = "m1", isDirectionIn = true),
                NewInMessage(conversationId = "c1", messageUri = "m2", isDirectionIn = false),
                NewInMessage(conversationId = "c2", messageUri = "m3", isDirectionIn = true),
            )
            is PartnerReceived -> flowOf(
                PartnerReceived(partnerId = "p1", messageUri = "m4"),
                PartnerReceived(partnerId = "p1", messageUri = "m4"),
                PartnerReceived(partnerId = "p1", messageUri = null),
                PartnerReceived(partnerId = "p2", messageUri = "m5"),
            )
            is Presence -> flowOf(Presence("p1", true), Presence("p1", true), Presence("p2", true), Presence("p1", null))
            else -> emptyFlow()
        } as Flow<T>
    }

    /**
     * refreshNewMessages and markMessageAsRead write to calls; observeConversation is empty and
     * the remaining members throw.
     */
    private val conversations = object : MessagingConversationRepository {
        override fun observeConversation(conversationRef: ConversationRef): Flow<Conversation> = emptyFlow()
        override suspend fun getIntegrationFlowUrl(integrationFlow: IntegrationFlow): ResultOf<String, ConversationError> = error("not called")
        override suspend fun refreshConversation(conversationRef: ConversationRef): ResultOf<Unit, ConversationError> = error("not called")
        override suspend fun refreshNewMessages(conversationId: String): ResultOf<Unit, ConversationError> =
            ResultOf.Success(Unit).also { calls += "refresh $conversationId" }
        override suspend fun loadMoreMessages(conversationId: String): ResultOf<Unit, ConversationError> = error("not called")
        override suspend fun markMessageAsRead(messageId: String) { calls += "read $messageId" }
    }

    /**
     * Only updateRealtimeStatus writes to calls; syncPartnerData is a silent no-op.
     */
    private val partners = object : MessagingUserRepository {
        override suspend fun syncPartnerData(partnerId: String, type: Partner.Type?) = Unit
        override suspend fun updateRealtimeStatus(partnerId: String, available: Boolean) { calls += "presence $partnerId $available" }
        override suspend fun blockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError> = error("not called")
        override suspend fun unblockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError> = error("not called")
        override suspend fun isUserBlocked(userId: String, blockedUserId: String): ResultOf<BlockedUser, BlockUserError> = error("not called")
    }

    @Test
    fun `the partner's new messages, read receipts and presence of this conversation are each handled once`() = runBlocking {
        // Collecting with toList runs the flow until all three finite streams complete.
        val results = ObserveConversationRealtimeEventsUseCaseImpl(Provider { "me" }, conversations, realTime, partners)("c1", "p1").toList()

        // Four emitted values, the same count as the handled events checked below.
        assertEquals(4, results.size)
        assertEquals("login me", calls.first())
        // Trace: c1/m1 arriving twice gives one refresh of c1, while m2 is outgoing and c2 is
        // another conversation. p1/m4 arriving twice gives one read of m4, while the null uri and
        // p2 are skipped. p1 true arriving twice gives one presence true, p2 is skipped, and p1
        // null becomes presence false. The list is sorted because the streams run together and
        // their order is not fixed.
        assertEquals(
            listOf("presence p1 false", "presence p1 true", "read m4", "refresh c1"),
            calls.drop(1).sorted()
        )
    }

    @Test
    fun `without a user the events are still handled, and a broken stream ends quietly`() = runBlocking {
        val signedOut = ObserveConversationRealtimeEventsUseCaseImpl(Provider { null }, conversations, realTime, partners)("c1", "p1").toList()
        assertEquals(4, signedOut.size)
        // No login was logged, so a null user skips login while the events are still handled.
        assertEquals(false, calls.any { it.startsWith("login") })

        val broken = object : MessagingRealTimeRepository by realTime {
            // Every stream fails as soon as it is collected.
            override fun <T : RealTimeEvent> registerForEvent(type: T): Flow<T> = flow { throw IllegalStateException("socket closed") }
        }
        // The result is an empty list and no exception is thrown: the failure ends the flow
        // without emitting anything.
        assertEquals(emptyList<Any>(), ObserveConversationRealtimeEventsUseCaseImpl(Provider { "me" }, conversations, broken, partners)("c1", "p1").toList())
    }
}
