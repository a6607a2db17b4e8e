/*
 * Checks that RefreshConversationUseCaseOld asks the repository to refresh a conversation for the
 * user from the provider lambda, and does nothing when that lambda returns null. The call is plain
 * rather than suspending, so the test runs without runBlocking.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.messagingcore.Conversation
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Test

class RefreshConversationUseCaseOldTest {

    /**
     * Records each refreshConversation as (userId, ref); every other member throws, so any other
     * call fails the test.
     */
    private class RecordingRepository : MessagingConversationRepositoryOld {
        val refreshed = mutableListOf<Pair<String, ConversationRef>>()
        override fun getConversation(userId: String, conversationRef: ConversationRef): Flow<GetConversationResult> = error("not called")
        override fun loadMoreMessages(userId: String, conversationId: String) = error("not called")
        override suspend fun getIntegrationFlowUrl(conversationId: String, userId: String, integrationName: String): String = error("not called")
        override suspend fun getConversation(conversationId: String?, itemId: String?, partnerId: String?): Conversation? = error("not called")
        override fun refreshConversation(userId: String, conversationRef: ConversationRef) {
            refreshed += userId to conversationRef
        }
    }

    @Test
    fun `the conversation is refreshed for the signed in user and skipped without one`() {
        val repository = RecordingRepository()
        val ref = ConversationRef.Server("conv-1")

        // The user provider is passed as the trailing lambda.
        RefreshConversationUseCaseOld(repository) { "user-1" }(ref)
        RefreshConversationUseCaseOld(repository) { null }(ref)

        // There is one entry only: the call made with the null user left no trace.
        assertEquals(listOf("user-1" to ref), repository.refreshed)
    }
}
