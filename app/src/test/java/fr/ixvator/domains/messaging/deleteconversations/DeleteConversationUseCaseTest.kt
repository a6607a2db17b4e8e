/*
 * Checks DeleteConversationUseCase, which deletes one conversation in the inbox for the user from
 * the provider and, only on success, clears the stored conversation of the matching ad through
 * DeleteContactedAdConversationIdUseCase. Two fakes record what was deleted and which ad ids were
 * cleared. A failed delete passes its error through, and a null user gives an authentication error
 * before the inbox is asked; in both cases no ad is cleared.
 */
package fr.ixvator.domains.messaging.deleteconversations

import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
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

class DeleteConversationUseCaseTest {

    /**
     * Inbox fake: records each deleteConversation as (userId, conversationId) and returns the
     * fixed result; the other members return empty flows or Unit.
     */
    private class FakeInbox(private val result: ResultOf<Unit, DeleteConversationError>) : MessagingInboxRepository {
        val deleted = mutableListOf<Pair<String, String>>()
        override fun getConversations(userId: String, isPro: Boolean, activitySector: Int?): Flow<LoadConversationsResult> = emptyFlow()
        override suspend fun getMoreConversations(userId: String, conversationId: String?) = Unit
        override suspend fun refreshConversations(userId: String, isPro: Boolean, activitySector: Int?) = Unit
        override fun getUnreadCounterTriggerFlow(): Flow<Unit> = emptyFlow()
        override suspend fun markConversationAsRead(userId: String, conversationId: String) = Unit
        override suspend fun deleteConversation(userId: String, conversationId: String): ResultOf<Unit, DeleteConversationError> {
            deleted += userId to conversationId
            return result
        }
    }

    /**
     * Contacted-ads fake: only removeConversationId is recorded; the batch removal used for
     * several conversations is a no-op here.
     */
    private class FakeContactedAds : RalraLorRepository {
        val removed = mutableListOf<String>()
        override fun getContacted(): Flow<List<RepliedAdInfo>> = emptyFlow()
        override suspend fun fetchContacted(): ResultOf<List<RepliedAdInfo>, RalraLorRepositoryError> = error("not called")
        override suspend fun add(adId: String, conversationId: String?) = Unit
        override suspend fun removeConversationId(adId: String) { removed += adId }
        override suspend fun removeConversationIds(adIds: List<String>) = Unit
        override suspend fun removeAll() = Unit
    }

    /**
     * Runs the use case on conversation "c1" with the given user and ad id, wiring the real
     * DeleteContactedAdConversationIdUseCase over the fake so the ad clearing passes through it.
     */
    private fun delete(inbox: FakeInbox, contactedAds: FakeContactedAds, userId: String?, itemId: String?) = runBlocking {
        DeleteConversationUseCase(Provider { userId }, inbox, DeleteContactedAdConversationIdUseCase(contactedAds))("c1", itemId)
    }

    @Test
    fun `a deleted conversation forgets the conversation of its ad`() {
        val inbox = FakeInbox(ResultOf.Success(Unit))
        val contactedAds = FakeContactedAds()

        assertEquals(ResultOf.Success(DeleteConversationsSuccess), delete(inbox, contactedAds, "user", "ad1"))
        assertEquals(listOf("user" to "c1"), inbox.deleted)
        // The ad id given with the conversation is the one cleared, together with the inbox delete
        // of ("user", "c1").
        assertEquals(listOf("ad1"), contactedAds.removed)
    }

    @Test
    fun `a failed delete or a missing user keeps the contacted ad`() {
        val contactedAds = FakeContactedAds()
        val failing = FakeInbox(ResultOf.Failure(DeleteConversationError.Network))
        assertEquals(ResultOf.Failure(DeleteConversationError.Network), delete(failing, contactedAds, "user", "ad1"))

        val unused = FakeInbox(ResultOf.Success(Unit))
        // The same contactedAds serves both cases, so the single empty check below covers both the
        // network failure and the missing user.
        assertEquals(ResultOf.Failure(DeleteConversationError.AuthenticationError), delete(unused, contactedAds, null, "ad1"))
        assertEquals(emptyList<Pair<String, String>>(), unused.deleted)
        assertEquals(emptyList<String>(), contactedAds.removed)
    }
}
