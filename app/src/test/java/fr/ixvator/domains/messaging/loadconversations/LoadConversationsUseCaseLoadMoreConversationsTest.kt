/*
 * Checks that LoadConversationsUseCase.loadMoreConversations asks the inbox for the page after a
 * given conversation id for the user from the provider, and skips the call when the provider
 * returns null.
 */
package fr.ixvator.domains.messaging.loadconversations

import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadConversationsUseCaseLoadMoreConversationsTest {
    /**
     * Each getMoreConversations call is stored as (userId, conversationId).
     */
    private val loadedMore = mutableListOf<Pair<String, String?>>()

    /**
     * Only getMoreConversations records; every other member throws, so loading more must not fetch
     * or refresh the inbox.
     */
    private val repository = object : MessagingInboxRepository {
        override fun getConversations(userId: String, isPro: Boolean, activitySector: Int?): Flow<LoadConversationsResult> =
            error("not called")
        override suspend fun getMoreConversations(userId: String, conversationId: String?) {
            loadedMore += userId to conversationId
        }
        override suspend fun refreshConversations(userId: String, isPro: Boolean, activitySector: Int?) = error("not called")
        override fun getUnreadCounterTriggerFlow(): Flow<Unit> = error("not called")
        override suspend fun markConversationAsRead(userId: String, conversationId: String) = error("not called")
        override suspend fun deleteConversation(userId: String, conversationId: String): ResultOf<Unit, DeleteConversationError> =
            error("not called")
    }

    @Test
    fun `more conversations are loaded after the last one for the current user, none without a user`() = runBlocking {
        // The two trailing lambdas, false and 0, fill the other constructor arguments and play no
        // part in this test.
        LoadConversationsUseCase(repository, { "u1" }, { false }, { 0 }).loadMoreConversations("c9")
        LoadConversationsUseCase(repository, { null }, { false }, { 0 }).loadMoreConversations("c9")

        // The null-user call added nothing, leaving only ("u1", "c9").
        assertEquals(listOf<Pair<String, String?>>("u1" to "c9"), loadedMore)
    }
}
