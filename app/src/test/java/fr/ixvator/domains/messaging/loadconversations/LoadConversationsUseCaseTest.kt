package fr.ixvator.domains.messaging.loadconversations

import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadConversationsUseCaseTest {
    private val refreshed = mutableListOf<Triple<String, Boolean, Int?>>()

    private val repository = object : MessagingInboxRepository {
        override fun getConversations(userId: String, isPro: Boolean, activitySector: Int?): Flow<LoadConversationsResult> =
            error("not called")
        override suspend fun getMoreConversations(userId: String, conversationId: String?) = error("not called")
        override suspend fun refreshConversations(userId: String, isPro: Boolean, activitySector: Int?) {
            refreshed += Triple(userId, isPro, activitySector)
        }
        override fun getUnreadCounterTriggerFlow(): Flow<Unit> = error("not called")
        override suspend fun markConversationAsRead(userId: String, conversationId: String) = error("not called")
        override suspend fun deleteConversation(userId: String, conversationId: String): ResultOf<Unit, DeleteConversationError> =
            error("not called")
    }

    @Test
    fun `refresh passes the current user's pro flag and activity sector`() = runBlocking {
        val useCase = LoadConversationsUseCase(repository, { "u1" }, { true }, { 7 })

        useCase.refresh()

        assertEquals(listOf(Triple("u1", true, 7)), refreshed)
    }
}
