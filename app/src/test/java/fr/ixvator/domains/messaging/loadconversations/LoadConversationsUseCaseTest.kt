/*
 * Checks LoadConversationsUseCase against a recording inbox. Both refresh and invoke pass the user
 * id, the pro flag and the activity sector from the three provider lambdas straight to the
 * repository. When the user is null, invoke emits an authentication error result instead of asking
 * the repository.
 */
package fr.ixvator.domains.messaging.loadconversations

import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadConversationsUseCaseTest {
    /**
     * Each refreshConversations call is kept as (userId, isPro, activitySector).
     */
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
        // The constructor order here is repository, user id, pro flag, activity sector, so the
        // expected triple is ("u1", true, 7).
        val useCase = LoadConversationsUseCase(repository, { "u1" }, { true }, { 7 })

        useCase.refresh()

        assertEquals(listOf(Triple("u1", true, 7)), refreshed)
    }

    @Test
    fun `the inbox is loaded for the current user with its profile, and without a user it is an authentication error`() = runBlocking {
        val asked = mutableListOf<Triple<String, Boolean, Int?>>()
        val page = LoadConversationsResult(canLoadMore = true)
        // Delegates everything to the throwing repository except getConversations, which records
        // its arguments and returns a one-item flow of page.
        val inbox = object : MessagingInboxRepository by repository {
            override fun getConversations(userId: String, isPro: Boolean, activitySector: Int?): Flow<LoadConversationsResult> {
                asked += Triple(userId, isPro, activitySector)
                return flowOf(page)
            }
        }

        // canLoadMore = true makes page differ from a default result, so equality shows the
        // repository's value is emitted as it is.
        assertEquals(page, LoadConversationsUseCase(inbox, { "u1" }, { false }, { 3 })().first())
        assertEquals(
            LoadConversationsResult(error = MessagingError.AuthenticationError),
            LoadConversationsUseCase(inbox, { null }, { false }, { 3 })().first(),
        )
        // Only the first construction reached the inbox; the null-user one produced its error
        // without the repository.
        assertEquals(listOf(Triple("u1", false, 3)), asked)
    }
}
