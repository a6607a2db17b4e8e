/*
 * Checks that checkCacheConversations asks the api source for the ids of conversations gone from
 * the server. It hands them all to the cache source in one call to delete, and answers whether any
 * were gone.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxRepositoryCheckCacheConversationsTest {

    /**
     * Overrides only the delete hook; the other members of InboxDataSource keep their default
     * bodies.
     */
    private class CacheSource : InboxDataSource {
        val deleted = mutableListOf<List<String>>()

        override fun populateDeleteConversations(conversationIdList: List<String>) {
            deleted += conversationIdList
        }
    }

    private class ApiSource(private val gone: List<String>) : InboxDataSource {
        val asked = mutableListOf<String>()

        override fun checkConversations(userId: String): Observable<List<String>> {
            asked += userId
            return Observable.just(gone)
        }
    }

    @Test
    fun `conversations the server no longer has are deleted from the cache, and none gone answers false`() {
        val cache = CacheSource()
        val api = ApiSource(listOf("c-1", "c-2"))

        // The same fake serves as the first data source and as the separate cache argument.
        InboxRepository(listOf(cache, api), cache, MessagingRepositoryPattern.create())
            .checkCacheConversations("user").test().assertValue(true)

        assertEquals(listOf("user"), api.asked)
        assertEquals(listOf(listOf("c-1", "c-2")), cache.deleted)

        // An empty list of gone ids gives false.
        InboxRepository(listOf(cache, ApiSource(emptyList())), cache, MessagingRepositoryPattern.create())
            .checkCacheConversations("user").test().assertValue(false)
    }
}
