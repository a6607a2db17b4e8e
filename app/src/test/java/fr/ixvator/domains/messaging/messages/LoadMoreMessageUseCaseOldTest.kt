/*
 * Checks that LoadMoreMessageUseCaseOld, built with a fixed nullable user id, asks the repository
 * to load older messages of a conversation for that user, and does nothing when the id is null.
 */
package fr.ixvator.domains.messaging.messages

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.messagingcore.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadMoreMessageUseCaseOldTest {

    /**
     * Records loadMoreMessages as (userId, conversationId); the other members return empty or
     * neutral values instead of throwing.
     */
    private class FakeRepository : MessagingConversationRepositoryOld {
        val loads = mutableListOf<Pair<String, String>>()
        override fun getConversation(userId: String, conversationRef: ConversationRef): Flow<GetConversationResult> = emptyFlow()
        override fun loadMoreMessages(userId: String, conversationId: String) {
            loads += userId to conversationId
        }
        override suspend fun getIntegrationFlowUrl(conversationId: String, userId: String, integrationName: String) = ""
        override suspend fun getConversation(conversationId: String?, itemId: String?, partnerId: String?): Conversation? = null
        override fun refreshConversation(userId: String, conversationRef: ConversationRef) = Unit
    }

    @Test
    fun `older messages are loaded for the signed-in user only`() {
        val repository = FakeRepository()

        // loadMoreMessages is not suspending here, so the use case is called directly without
        // runBlocking.
        LoadMoreMessageUseCaseOld(repository, "user-1")("conversation-9")
        LoadMoreMessageUseCaseOld(repository, null)("conversation-9")

        // The second call, made with a null user, left no record.
        assertEquals(listOf("user-1" to "conversation-9"), repository.loads)
    }
}
