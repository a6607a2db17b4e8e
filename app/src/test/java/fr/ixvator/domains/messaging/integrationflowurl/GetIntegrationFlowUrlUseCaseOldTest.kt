/*
 * Checks that GetIntegrationFlowUrlUseCaseOld, built with a fixed nullable user id, returns the
 * URL the repository builds for a conversation and an integration name. It returns null without
 * asking the repository when the user id is null.
 */
package fr.ixvator.domains.messaging.integrationflowurl

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.messagingcore.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetIntegrationFlowUrlUseCaseOldTest {

    private class RecordingRepository : MessagingConversationRepositoryOld {
        val asked = mutableListOf<List<String>>()
        override fun getConversation(userId: String, conversationRef: ConversationRef): Flow<GetConversationResult> = error("not called")
        override fun loadMoreMessages(userId: String, conversationId: String) = error("not called")
        /**
         * Records the arguments in the repository's order (conversation id, user id, integration
         * name) and answers with a URL ending in the integration name, so the result shows which
         * name was passed.
         */
        override suspend fun getIntegrationFlowUrl(conversationId: String, userId: String, integrationName: String): String {
            asked += listOf(conversationId, userId, integrationName)
            return "https://flow.example/$integrationName"
        }
        override suspend fun getConversation(conversationId: String?, itemId: String?, partnerId: String?): Conversation? = error("not called")
        override fun refreshConversation(userId: String, conversationRef: ConversationRef) = error("not called")
    }

    @Test
    fun `the flow url is asked for the signed in user and skipped without one`() = runBlocking {
        val repository = RecordingRepository()

        assertEquals(
            "https://flow.example/p2p",
            GetIntegrationFlowUrlUseCaseOld("user-1", repository)(conversationId = "conv-1", integrationName = "p2p"),
        )
        // A null user gives a null result rather than an exception.
        assertNull(GetIntegrationFlowUrlUseCaseOld(null, repository)(conversationId = "conv-1", integrationName = "p2p"))

        // Only the signed-in call reached the repository, with the user id in second place.
        assertEquals(listOf(listOf("conv-1", "user-1", "p2p")), repository.asked)
    }
}
