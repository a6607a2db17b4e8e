/*
 * Checks that deleteConversation passes the api's delete answer on to the cache source through
 * populateRemovedConversation, with isSuccess carried as conversationIsDeleted.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxRepositoryTest {

    private class CacheSource : InboxDataSource {
        /**
         * Keeps the flag of every populateRemovedConversation call in order.
         */
        val removed = mutableListOf<Boolean>()

        override fun populateRemovedConversation(userId: String, conversationRequest: ConversationRequest, conversationIsDeleted: Boolean) {
            removed += conversationIsDeleted
        }
    }

    private class ApiSource : InboxDataSource {
        /**
         * Always answers that the delete succeeded.
         */
        override fun deleteConversation(userId: String, conversationRequest: ConversationRequest): Observable<DeleteConversationDTO> =
            Observable.just(DeleteConversationDTO(isSuccess = true))
    }

    @Test
    fun `a delete answered by the api is written back to the cache with its success flag`() {
        val cache = CacheSource()
        // The cache fake is both the first data source and the separate cache argument.
        val repository = InboxRepository(listOf(cache, ApiSource()), cache, MessagingRepositoryPattern.create())

        // Only completion is checked here; any emitted values are not.
        repository.deleteConversation("user", ConversationRequest("conversation")).test().assertComplete()

        // Exactly one write, carrying the api's true flag.
        assertEquals(listOf(true), cache.removed)
    }
}
