/*
 * Checks DeleteConversationsUseCase over a list of (conversation id, ItemId) pairs. Each
 * conversation is deleted in the inbox, the ad ids of the successful ones are cleared in one batch
 * call, and any failure is reported as a DeleteConversationsError holding the failed conversation
 * ids. With no user, every conversation counts as failed.
 */
package fr.ixvator.domains.messaging.deleteconversations

import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationsError
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationsSuccess
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ralralor.RalraLorRepository
import fr.ixvator.repositories.ralralor.entities.RalraLorRepositoryError
import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import fr.ixvator.usecases.ralralor.DeleteContactedAdConversationIdUseCase
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DeleteConversationsUseCaseTest {

    /**
     * Fails deleteConversation with a network error for each id in failing and succeeds for every
     * other id.
     */
    private class FakeInbox(val failing: Set<String>) : MessagingInboxRepository {
        override fun getConversations(userId: String, isPro: Boolean, activitySector: Int?): Flow<LoadConversationsResult> = emptyFlow()
        override suspend fun getMoreConversations(userId: String, conversationId: String?) = Unit
        override suspend fun refreshConversations(userId: String, isPro: Boolean, activitySector: Int?) = Unit
        override fun getUnreadCounterTriggerFlow(): Flow<Unit> = emptyFlow()
        override suspend fun markConversationAsRead(userId: String, conversationId: String) = Unit
        override suspend fun deleteConversation(userId: String, conversationId: String): ResultOf<Unit, DeleteConversationError> =
            if (conversationId in failing) ResultOf.Failure(DeleteConversationError.Network) else ResultOf.Success(Unit)
    }

    /**
     * Records each removeConversationIds batch as a whole list, so the tests can tell one call
     * with three ids from three separate calls.
     */
    private class FakeContactedAds : RalraLorRepository {
        val removed = mutableListOf<List<String>>()
        override fun getContacted(): Flow<List<RepliedAdInfo>> = emptyFlow()
        override suspend fun fetchContacted(): ResultOf<List<RepliedAdInfo>, RalraLorRepositoryError> = error("not called")
        override suspend fun add(adId: String, conversationId: String?) = Unit
        override suspend fun removeConversationId(adId: String) = Unit
        override suspend fun removeConversationIds(adIds: List<String>) { removed += adIds }
        override suspend fun removeAll() = Unit
    }

    /**
     * Three conversations, each tied to its own ad: c1 to ad1, c2 to ad2, c3 to ad3.
     */
    private val request = listOf("c1" to ItemId("ad1"), "c2" to ItemId("ad2"), "c3" to ItemId("ad3"))

    private fun delete(failing: Set<String>, contactedAds: FakeContactedAds, userId: String? = "user") = runBlocking {
        // The provider returns String? but the use case takes Provider<String>; the unchecked cast
        // lets the test hand it a null user, and the cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        DeleteConversationsUseCase(Provider { userId } as Provider<String>, FakeInbox(failing), DeleteContactedAdConversationIdUseCase(contactedAds))(request)
    }

    @Test
    fun `deleted conversations forget their contacted ads`() {
        val contactedAds = FakeContactedAds()
        assertEquals(ResultOf.Success(DeleteConversationsSuccess), delete(emptySet(), contactedAds))
        assertEquals(listOf(listOf("ad1", "ad2", "ad3")), contactedAds.removed)
    }

    @Test
    fun `a partial failure lists the failed conversations and keeps their contacted ads`() {
        val contactedAds = FakeContactedAds()
        // With c2 failing, only c2 is listed as failed, and ad2 is left out of the single batch,
        // leaving ad1 and ad3.
        assertEquals(ResultOf.Failure(DeleteConversationsError(listOf("c2"))), delete(setOf("c2"), contactedAds))
        assertEquals(listOf(listOf("ad1", "ad3")), contactedAds.removed)

        val loggedOut = delete(emptySet(), FakeContactedAds(), userId = null)
        // Compared as a set, because this test does not fix the order of the failed ids.
        assertEquals(setOf("c1", "c2", "c3"), (loggedOut as ResultOf.Failure).value.failedConversationIds.toSet())
    }
}
