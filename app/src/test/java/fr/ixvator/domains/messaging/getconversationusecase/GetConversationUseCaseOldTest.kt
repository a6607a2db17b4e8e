/*
 * Checks GetConversationUseCaseOld, which streams a conversation from the repository for the user
 * given by the provider lambda. The fake records (userId, ref) when the flow is created and
 * returns a flow of one default GetConversationResult. With a null user, the use case emits a
 * result that carries an authentication error and never calls the repository.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.domains.messaging.models.MessagingError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetConversationUseCaseOldTest {

    private val asked = mutableListOf<Pair<String, ConversationRef>>()

    /**
     * The recording happens in also, when getConversation is called, not when its flow is
     * collected.
     */
    private val repository = object : MessagingConversationRepositoryOld {
        override fun getConversation(userId: String, conversationRef: ConversationRef) =
            flowOf(GetConversationResult()).also { asked += userId to conversationRef }

        override fun loadMoreMessages(userId: String, conversationId: String) = error("not called")
        override suspend fun getIntegrationFlowUrl(conversationId: String, userId: String, integrationName: String) = error("not called")
        override suspend fun getConversation(conversationId: String?, itemId: String?, partnerId: String?) = error("not called")
        override fun refreshConversation(userId: String, conversationRef: ConversationRef) = error("not called")
    }

    @Test
    fun `the signed-in user's conversation is streamed from the repository`() = runBlocking {
        val ref = ConversationRef.Server("c1")

        // Equality with a default GetConversationResult shows the repository's value is emitted
        // unchanged.
        assertEquals(GetConversationResult(), GetConversationUseCaseOld({ "u1" }, repository)(ref).first())
        assertEquals(listOf("u1" to ref), asked)
    }

    @Test
    fun `without a signed-in user an authentication error is given and the repository is not asked`() = runBlocking {
        val result = GetConversationUseCaseOld({ null }, repository)(ConversationRef.Server("c1")).first()

        assertEquals(GetConversationResult(error = MessagingError.AuthenticationError), result)
        // The empty list proves the authentication error is produced without calling
        // getConversation.
        assertTrue(asked.isEmpty())
    }
}
